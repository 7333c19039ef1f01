/*
 * Builds one shared Retrofit service for the app's API and one shared AppExecutors, each made on
 * the first call and reused after that. Each call made through the service passes a Chuck
 * interceptor and then a session interceptor. The session interceptor adds the stored cookie and
 * access token to the request, and on the way back it saves any new cookie or token from the
 * response. Both values live in SPUtils under "Set-Cookie" and "ACCESS_TOKEN", so what one
 * response writes is read by the next request. Responses are parsed with Gson.
 */
package com.study.daShop.httpdata;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.AppExecutors;
import com.solvitor.commonlib.http.LiveDataCallAdapterFactory;
import com.solvitor.commonlib.util.SPUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpService {
    private static final String TAG = HttpService.class.getSimpleName();

    private static RetrofitService retrofitService;
    private static AppExecutors appExecutors;

    /**
     * Built once, on the first call; later calls return the same instance, so the base URL,
     * converter, adapter and client set here apply to every request.
     */
    public static RetrofitService getRetrofitService() {
        if (retrofitService == null) {
            retrofitService = new Retrofit.Builder()
                    .baseUrl(ApiURL.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    .client(getOkHttpClient())
                    .build()
                    .create(RetrofitService.class);
        }
        return retrofitService;
    }

    public static AppExecutors getAppExecutors() {
        if (appExecutors == null) {
            appExecutors = new AppExecutors();
        }
        return appExecutors;
    }

    /**
     * Called only from getRetrofitService, so one client is built for the one service instance.
     */
    private static OkHttpClient getOkHttpClient() {
        // Adds the stored session cookie and access token to every request
        Interceptor tokenInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                String accessToken = SPUtils.getString("ACCESS_TOKEN");
                String setCookie = SPUtils.getString("Set-Cookie");

                LogUtil.v("请求 intercept accessToken present = " + (accessToken != null));
                LogUtil.v("请求 Set-Cookie present = " + (setCookie != null));
                Request.Builder requestBuilder = chain.request().newBuilder();
                // header() replaces any Cookie value already on the request instead of adding a
                // second one; when no value is stored the request is sent without it.
                if (setCookie != null) {
                    requestBuilder.header("Cookie", setCookie);
                }
                if (accessToken != null) {
                    requestBuilder.header("x-access-token", accessToken);
                }
                Request request = requestBuilder.build();

                // saveSession runs after proceed, so a response's cookie and token are stored
                // before the caller gets the response and are sent with the next request.
                Response response = chain.proceed(request);
                saveSession(response);
                return response;
            }
        };
        // Connecting and reading each give up after 30 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        // Application interceptors run in the order they are added, so Chuck sees the request
        // before the session headers are set and sees the response after saveSession has run.
        builder.addInterceptor(new ChuckInterceptor(App.getApp()));

        builder.addInterceptor(tokenInterceptor);

        return builder.build();
    }

    /**
     * Keeps the session the server hands out at login under the keys the interceptor sends back:
     * the name=value part of each Set-Cookie header, and the x-access-token header.
     */
    private static void saveSession(Response response) {
        List<String> setCookies = response.headers("Set-Cookie");
        // The stored cookie is overwritten only when the response carries Set-Cookie, so a
        // response without that header keeps the earlier value.
        if (!setCookies.isEmpty()) {
            StringBuilder cookie = new StringBuilder();
            for (String setCookie : setCookies) {
                if (cookie.length() > 0) {
                    cookie.append("; ");
                }
                // Each header is cut at its first ';', so "SID=abc; Path=/; HttpOnly" and
                // "lang=en" join as "SID=abc; lang=en"; a header with no ';' is kept whole.
                cookie.append(setCookie.split(";", 2)[0]);
            }
            SPUtils.putString("Set-Cookie", cookie.toString());
        }
        String accessToken = response.header("x-access-token");
        // Likewise, the stored token stays unchanged when the header is absent.
        if (accessToken != null) {
            SPUtils.putString("ACCESS_TOKEN", accessToken);
        }
    }

    public static Executor networkIO() {
        return getAppExecutors().networkIO();
    }

    /**
     * Runs the task on the shared network IO executor and returns nothing, so the runnable must
     * hand back any result itself.
     */
    public static void executeHttp(Runnable runnable) {
        getAppExecutors().networkIO().execute(runnable);
    }
}
