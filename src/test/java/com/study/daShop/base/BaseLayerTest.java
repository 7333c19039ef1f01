/*
 * Tests the shared layers directly, without any screen. It checks stored settings, the HTTP result
 * flow into LiveData, the session kept after a code login, and how failure codes reach both the
 * result and HttpCodeResultManager's listeners. api is one RetrofitService taken from HttpService
 * and used by every request here.
 */
package com.study.daShop.base;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.commonlib.http.HttpCodeResultManager;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.SPUtils;
import com.study.daShop.JobTest;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.RetrofitService;
import com.study.daShop.httpdata.model.LoginInfoModel;
import com.study.daShop.httpdata.param.CaptchaLoginParam;
import com.study.daShop.server.StubServer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shared base the jobs rest on: the HTTP result flow, the session, the stored settings. */
public class BaseLayerTest extends JobTest {
    private final RetrofitService api = HttpService.getRetrofitService();

    @Test
    public void settingsRoundTripAndMissingKeysGiveNoNull() {
        // A key that was never stored reads back as an empty string, not null.
        assertEquals("", SPUtils.getString("ACCESS_TOKEN"));
        SPUtils.putString("k", "v");
        SPUtils.putInt("n", 3);
        SPUtils.putBoolean("b", true);
        assertEquals("v", SPUtils.getString("k"));
        assertEquals(3, SPUtils.getInt("n", 0));
        assertTrue(SPUtils.getBoolean("b"));
        // Storing null also reads back as an empty string.
        SPUtils.putString("k", null);
        assertEquals("", SPUtils.getString("k"));
        // clear() removes every key, so the int falls back to the given default of 0.
        SPUtils.clear();
        assertEquals(0, SPUtils.getInt("n", 0));
    }

    @Test
    public void smsLoginStoresTheSessionAndSendsItBack() {
        String phone = "13800000001";
        List<HttpResult<LoginInfoModel>> seen = new ArrayList<>();
        MutableLiveData<HttpResult<LoginInfoModel>> data = new MutableLiveData<>();
        // The list collects every value posted to data in order, so index 0 is the load state and
        // index 1 is the login result.
        data.observeForever(seen::add);

        HttpResult<?> r = HttpUtil.excuteHttp(api.getLoginCaptcha(phone));
        assertTrue(r.getCode() + " " + r.getMsg(), r.isSuccess());
        HttpUtil.sendLoad(data);
        // sendLoad is checked right after the call, so its load state is already in the list.
        assertTrue(seen.get(0).isLoad());
        // The login uses the last code the server issued for this phone and runs through
        // HttpService.executeHttp, so its result arrives later and the test waits for a second
        // item.
        HttpService.executeHttp(() -> HttpUtil.sendResult(data, api.captchaLogin(new CaptchaLoginParam(server.lastCode(phone), phone))));
        waitFor(() -> seen.size() == 2);
        assertTrue(seen.get(1).isSuccess());
        assertEquals(server.userId(phone), (long) seen.get(1).getData().getUserId());
        assertNotEquals("", SPUtils.getString("ACCESS_TOKEN"));
        // A request made after login succeeds using the session that login stored.
        assertTrue(HttpUtil.excuteHttp(api.getUserInfo()).isSuccess());
    }

    @Test
    public void wrongCodeAndLoggedOutRepliesReachTheResult() {
        String phone = "13800000002";
        assertTrue(HttpUtil.excuteHttp(api.getLoginCaptcha(phone)).isSuccess());
        // The code has a letter appended, and the failed reply must still carry a message.
        HttpResult<LoginInfoModel> wrong = HttpUtil.excuteHttp(api.captchaLogin(new CaptchaLoginParam("000000x", phone)));
        assertFalse(wrong.isSuccess());
        assertFalse(wrong.getMsg().isEmpty());

        List<Integer> codes = new ArrayList<>();
        HttpCodeResultManager.getInstance().addListener(codes::add);
        // No login succeeded in this test, so the user-info request comes back as
        // StubServer.LOGGED_OUT with no data.
        HttpResult<?> out = HttpUtil.excuteHttp(api.getUserInfo());
        assertFalse(out.isSuccess());
        assertEquals(StubServer.LOGGED_OUT, out.getCode());
        // The same code also reaches the manager's listener, but possibly later, hence the wait.
        waitFor(() -> codes.contains(StubServer.LOGGED_OUT));
        assertNull(out.getData());
    }
}
