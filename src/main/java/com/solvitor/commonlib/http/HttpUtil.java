/*
 * Wraps blocking Retrofit calls. sendLoad publishes a loading state. sendResult runs the call on
 * the caller's thread and posts the resulting HttpResult. excuteHttp maps transport errors, HTTP
 * status and the envelope's code to success or failure, and it also forwards codes 506 and 509 to
 * HttpCodeResultManager on the main thread.
 */
package com.solvitor.commonlib.http;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs Retrofit calls synchronously (callers are already on the network executor) and turns the
 * reply envelope into HttpResult states.
 */
public class HttpUtil {
    public static final int SUCCESS_CODE = 2000;
    public static final int ERROR_CODE = -1;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static <T> void sendLoad(MutableLiveData<HttpResult<T>> liveData) {
        // setValue may only be called on the main thread, where it makes the loading state visible
        // at once; other threads must use postValue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(HttpResult.<T>createLoad());
        } else {
            liveData.postValue(HttpResult.<T>createLoad());
        }
    }

    public static <T> void sendResult(MutableLiveData<HttpResult<T>> liveData, Call<Model<T>> call) {
        // Blocks the calling thread for the whole request; postValue is safe from any thread.
        liveData.postValue(excuteHttp(call));
    }

    /**
     * Returns the raw response with no envelope check, or null on any exception.
     */
    public static <T> Response<T> excute(Call<T> call) {
        try {
            return call.execute();
        } catch (Exception e) {
            LogUtil.v("请求失败:" + e);
            return null;
        }
    }

    public static <T> HttpResult<T> excuteHttp(Call<Model<T>> call) {
        Response<Model<T>> response;
        try {
            response = call.execute();
        } catch (IOException | RuntimeException e) {
            LogUtil.v("请求失败:" + e);
            return HttpResult.createFailure(ERROR_CODE, "网络异常，请稍后重试");
        }
        Model<T> body = response.body();
        // A non-2xx reply or empty body fails with the HTTP status, e.g. 500 gives code 500 and
        // the status in brackets in the message.
        if (!response.isSuccessful() || body == null) {
            return HttpResult.createFailure(response.code(), "请求失败(" + response.code() + ")");
        }
        // Success needs envelope code 2000 as well; HTTP 200 with code 401 becomes failure 401
        // with the server's message.
        if (body.getCode() == SUCCESS_CODE) {
            return HttpResult.createSuccess(body.getData(), body.getCode(), body.getMsg());
        }
        reportCode(body.getCode());
        return HttpResult.createFailure(body.getCode(), body.getMsg());
    }

    private static void reportCode(final int code) {
        if (code != 506 && code != 509) {
            return;
        }
        // Posted so listeners run on the main thread, after this request's result is built.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                HttpCodeResultManager.getInstance().onHttpCode(code);
            }
        });
    }
}
