package com.study.daShop.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.study.daShop.JobTest;
import com.study.daShop.R;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.SelectCourseHourModel;
import com.study.daShop.httpdata.model.SelectCourseTimeModel;
import com.study.daShop.httpdata.model.SubmitCourseOrderResultModel;
import com.study.daShop.httpdata.param.SubmitCourseOrderParam;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.home.CourseDetailActivity;
import com.study.daShop.ui.activity.home.CourseOrderConfirmActivity;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the ordering and wallet tests: the way to an order's confirm screen, the time picker, orders made through the app's HTTP layer. */
abstract class OrderJobTest extends JobTest {
    static final String STUDENT = "13800000001";

    /** Logs in and opens the main screen. */
    static MainActivity home(String phone) {
        loginAs(phone);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        return launch(MainActivity.class, new Intent());
    }

    /** From the main screen to a course's detail, then its buy button, to the confirm screen with the course loaded. */
    static CourseOrderConfirmActivity confirm(MainActivity main, long courseId) {
        CourseDetailActivity.start(main, courseId);
        CourseDetailActivity detail = next(CourseDetailActivity.class);
        waitFor(() -> {
            detail.findViewById(R.id.tvBuyClass).performClick();
            return shadowOf(detail.getApplication()).peekNextStartedActivity() != null;
        });
        CourseOrderConfirmActivity confirm = next(CourseOrderConfirmActivity.class);
        waitFor(() -> text(confirm, R.id.tvCourseName).length() > 0);
        return confirm;
    }

    /** Waits for the screen the app starts after a server reply, then starts it. */
    static <A extends Activity> A await(Class<A> cls) {
        waitFor(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(cls);
    }

    /** The dialog fragment of this class the screen shows now (after idle). */
    static <D extends androidx.fragment.app.DialogFragment> D dialog(androidx.fragment.app.FragmentActivity a, Class<D> cls) {
        D d = cls.cast(a.getSupportFragmentManager().findFragmentByTag(cls.getSimpleName()));
        assertTrue("no " + cls.getSimpleName(), d != null && d.getDialog() != null && d.getDialog().isShowing());
        return d;
    }

    static boolean dialogShown(androidx.fragment.app.FragmentActivity a) {
        idle();
        androidx.fragment.app.Fragment f = a.getSupportFragmentManager().findFragmentByTag("PayPasswordDialog");
        return f != null && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing();
    }

    /** Types the pay password into the dialog's field. */
    static void type(View dialogRoot, String password) {
        ((android.widget.EditText) dialogRoot.findViewById(R.id.etPayPassword)).setText(password);
        idle();
    }

    static String right(Activity a, int id) {
        return ((com.study.daShop.view.TextViewItemLayout) a.findViewById(id)).getRightTextView().getText().toString();
    }

    /** Every text shown under the view, in order, for lists. */
    static String texts(View v) {
        if (v instanceof android.widget.TextView) {
            return ((android.widget.TextView) v).getText() + "|";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** Binds a withdrawal card for the logged-in user through the app's HTTP layer, with the code the stand-in sent. */
    static void bindCard(String phone) {
        com.study.daShop.httpdata.RetrofitService api = HttpService.getRetrofitService();
        call(api.getUpdateBankCardCaptcha());
        com.study.daShop.httpdata.param.UpdateBankCardParam p = new com.study.daShop.httpdata.param.UpdateBankCardParam();
        p.setAccountName("张小明");
        p.setBankCardNo("6222020200112233445");
        p.setBankCode(call(api.getBankNameList()).get(0).getBankCode());
        p.setCaptcha(server.lastCode(phone));
        call(api.updateBankCard(p));
    }

    /** A day in the coming month, so its hours lie ahead. */
    static LocalDate ahead(int day) {
        return new LocalDate().plusMonths(1).withDayOfMonth(day);
    }

    static <T> T call(retrofit2.Call<com.solvitor.commonlib.http.resultBean.Model<T>> call) {
        HttpResult<T> r = HttpUtil.excuteHttp(call);
        assertTrue(r.getMsg(), r.isSuccess());
        return r.getData();
    }

    /** Submits an order for a tutoring course through the app's HTTP layer, one class per given day at the given hour. */
    static SubmitCourseOrderResultModel order(long courseId, int hour, LocalDate... days) {
        List<SelectCourseHourModel> items = new ArrayList<>();
        for (LocalDate d : days) {
            SelectCourseHourModel item = new SelectCourseHourModel();
            item.setCourseDate(d.toDate().getTime());
            item.setCourseTimes(new ArrayList<>(Collections.singletonList(d.toLocalDateTime(new org.joda.time.LocalTime(hour, 0)).toDate().getTime())));
            items.add(item);
        }
        SelectCourseTimeModel times = new SelectCourseTimeModel();
        times.setItems(items);
        SubmitCourseOrderParam p = new SubmitCourseOrderParam();
        p.setCourseId(courseId);
        p.setTeachingMethods(1);
        p.setType(1);
        p.setChannel(2);
        p.setUserName("测试学员");
        p.setUserPhone(STUDENT);
        p.setUserCourseTimeCreateReq(times);
        return call(HttpService.getRetrofitService().submitCourseOrder(p));
    }
}
