/*
 * Backs the mine tab fragment. Each public request method runs inside HttpService.executeHttp and
 * posts a load state and then the call's outcome into its own MutableLiveData field. initObserver
 * subscribes to each field with the fragment (owner) as lifecycle owner and routes each outcome to
 * a matching fragment callback. A failed user-info request whose code AppUserUtil treats as a
 * logout code also signs the user out. downApkLoad works apart from the LiveData: it hands an APK
 * download to the system DownloadManager and keeps one completion receiver for the life of the
 * activity.
 */
package com.study.daShop.viewModel;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.study.daShop.R;
import com.study.daShop.constants.Config;
import com.study.daShop.event.ChangeAppTyeEvent;
import com.study.daShop.fragment.MineTabFragment;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.AppVersionModel;
import com.study.daShop.httpdata.model.ContactModel;
import com.study.daShop.httpdata.model.CustomCourseModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.StudentOrderStatusCountModel;
import com.study.daShop.httpdata.model.UserInfoModel;
import com.study.daShop.httpdata.param.EmergencyParam;
import com.study.daShop.receiver.DownloadReceiver;
import com.study.daShop.ui.activity.WebActivity;
import com.study.daShop.util.AppUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class MineTabViewModel extends BaseViewModel<MineTabFragment> {
    private View view;
    private MutableLiveData<HttpResult<UserInfoModel>> getUserInfoModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getAddEmergencyModel = new MutableLiveData<>();
    /**
     * Both contact requests carry a ContactModel but use separate LiveData fields, so a
     * customer-service reply reaches only its own callback and a business-cooperation reply
     * reaches only its own.
     */
    private MutableLiveData<HttpResult<ContactModel>> getCsContactModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<ContactModel>> getBcContactModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<AppVersionModel>> getAppVersionModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<String>> getConfiguration = new MutableLiveData<>();
    private MutableLiveData<HttpResult<List<StudentOrderStatusCountModel>>> getStudentOrderStatusCountModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Pager<CustomCourseModel>>> getStudentCustomCourseModel = new MutableLiveData<>();
    /**
     * Completion receiver for downloads. It is non-null only while registered, and the destroy
     * hook below sets it back to null.
     */
    private DownloadReceiver downloadReceiver;

    @Override
    protected void initObserver() {
        getUserInfoModel.observe(owner, new Observer<HttpResult<UserInfoModel>>() {
            @Override
            public void onChanged(HttpResult<UserInfoModel> result) {
                handleDefaultLoad(result);
                // Load-state results stop here after handleDefaultLoad, so the success and logout
                // branches only see final results.
                if (result.isLoad()) {
                    return;
                }

                if (result.isSuccess()) {
                    owner.getUserInfoSuccess(result.getData());
                } else if (AppUserUtil.isLoginOutCode(result.getCode())) {
                    // The logout runs in this order: clear the session, call changeStuType,
                    // broadcast ChangeAppTyeEvent, then tell the fragment, which receives null.
                    AppUserUtil.getInstance().loginOut();
                    AppUtil.get().changeStuType();
                    ChangeAppTyeEvent.post();
                    owner.loginOutEvent(null);
                }
            }
        });
        // Results of addEmergency are observed, but no fragment callback follows from them.
        getAddEmergencyModel.observe(owner, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> model) {
            }
        });
        getCsContactModel.observe(owner, new Observer<HttpResult<ContactModel>>() {
            @Override
            public void onChanged(HttpResult<ContactModel> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    owner.getCustomerServiceContactSuccess(result.getData());
                }
            }
        });
        getBcContactModel.observe(owner, new Observer<HttpResult<ContactModel>>() {
            @Override
            public void onChanged(HttpResult<ContactModel> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    owner.getBusinessCooperationContactSuccess(result.getData());
                }
            }
        });
        getAppVersionModel.observe(owner, new Observer<HttpResult<AppVersionModel>>() {
            @Override
            public void onChanged(HttpResult<AppVersionModel> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    owner.getAppVersionSuccess(result.getData());
                }
            }
        });
        getConfiguration.observe(owner, new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    // The returned string is opened as a page in WebActivity with an empty title.
                    WebActivity.start(owner.getContext(), result.getData(), "");
                }
            }
        });
        getStudentOrderStatusCountModel.observe(owner, new Observer<HttpResult<List<StudentOrderStatusCountModel>>>() {
            @Override
            public void onChanged(HttpResult<List<StudentOrderStatusCountModel>> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    owner.getStudentOrderStatusCountSuccess(result.getData());
                }
            }
        });
        getStudentCustomCourseModel.observe(owner, new Observer<HttpResult<Pager<CustomCourseModel>>>() {
            @Override
            public void onChanged(HttpResult<Pager<CustomCourseModel>> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    owner.getStudentCustomCourseSuccess(result.getData());
                }
            }
        });
    }

    /**
     * Requests the configuration URL for the given type and passes the type through unchanged. On
     * success the observer above opens the URL.
     */
    public void getConfigUrl(final int type) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                sendLoad(getConfiguration);
                BaseViewModel.sendResult(getConfiguration, HttpService.getRetrofitService().getConfigurationUrl(type));
            }
        });
    }

    /**
     * Cleared by the first getUserInfo task, so only that first request posts a load state; later
     * refreshes update without one. It is read and written inside the executeHttp task.
     */
    private boolean isFirst = true;

    public void getUserInfo() {
        HttpService.executeHttp(() -> {
            if (isFirst) {
                HttpUtil.sendLoad(getUserInfoModel);
                isFirst = false;
            }
            Call<Model<UserInfoModel>> call = HttpService.getRetrofitService().getUserInfo();
            HttpUtil.sendResult(getUserInfoModel, call);
        });
    }

    /**
     * The coordinates are copied into the EmergencyParam before the task is queued, and the lambda
     * captures that param.
     */
    public void addEmergency(String latitude, String longitude) {
        EmergencyParam param = new EmergencyParam();
        param.setLatitude(latitude);
        param.setLongitude(longitude);
        HttpService.executeHttp(() -> {
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().addEmergency(param);
            HttpUtil.sendResult(getAddEmergencyModel, call);
        });
    }

    public void getCustomerServiceContact() {
        HttpService.executeHttp(() -> {
            // Type 1 is requested here and type 3 in getBusinessCooperationContact. Neither method
            // posts a load state before the call.
            Call<Model<ContactModel>> call = HttpService.getRetrofitService().getContactByType(1);
            HttpUtil.sendResult(getCsContactModel, call);
        });
    }

    public void getBusinessCooperationContact() {
        HttpService.executeHttp(() -> {
            Call<Model<ContactModel>> call = HttpService.getRetrofitService().getContactByType(3);
            HttpUtil.sendResult(getBcContactModel, call);
        });
    }

    public void getAppVersion() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getAppVersionModel);
            Call<Model<AppVersionModel>> call = HttpService.getRetrofitService().getAppVersion();
            HttpUtil.sendResult(getAppVersionModel, call);
        });
    }

    /**
     * Enqueues the file at url with the system DownloadManager, saving it in the app's external
     * Downloads directory, then shows a toast. DownloadManager.Request accepts only http and https
     * URIs, so any other scheme throws before anything is enqueued.
     */
    public void downApkLoad(String url) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        //设置允许使用的网络类型，这里是移动网络和wifi都可以
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);

        //下载中及下载完成后显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is R.string.app_name plus ".apk", so every call targets the same name.
        request.setDestinationInExternalFilesDir(owner.getContext(), Environment.DIRECTORY_DOWNLOADS, owner.getResources().getString(R.string.app_name) + ".apk");

        request.setTitle(owner.getResources().getString(R.string.app_name));
        request.setDescription("下载中");
        request.setMimeType("application/vnd.android.package-archive");
        request.setVisibleInDownloadsUi(true);
        // The id returned by enqueue is written to the shared Config.downloadId, replacing the id
        // from any earlier call.
        Config.downloadId = ((DownloadManager) owner.getActivity().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);

        //注册广播接收者，监听下载完成
        if (downloadReceiver == null) {
            // The activity and the receiver are held in final locals. This lets the destroy hook
            // unregister exactly this receiver from the context it was registered on, even if the
            // field changes.
            final Context activity = owner.getActivity();
            final DownloadReceiver receiver = new DownloadReceiver();
            downloadReceiver = receiver;
            activity.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            // Unregistering on ON_DESTROY pairs with registerReceiver above; without it the
            // destroyed activity would still hold a registered receiver.
            owner.getActivity().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    activity.unregisterReceiver(receiver);
                    // The field is cleared only if it still points to this receiver, so a later
                    // call registers a fresh one.
                    if (downloadReceiver == receiver) {
                        downloadReceiver = null;
                    }
                }
            });
        }
        toast("下载中,您可以在通知栏查看进度!");
    }

    public void getStudentOrderStatusCount() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getStudentOrderStatusCountModel);
            Call<Model<List<StudentOrderStatusCountModel>>> call = HttpService.getRetrofitService().getStudentCourseOrderStatusCount();
            HttpUtil.sendResult(getStudentOrderStatusCountModel, call);
        });
    }

    public void getStudentCustomCourse() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getStudentCustomCourseModel);
            // The fixed arguments 1, 10 and 0 are always sent; this method takes no paging input.
            Call<Model<Pager<CustomCourseModel>>> call = HttpService.getRetrofitService().getCustomCourseList(1, 10, 0);
            HttpUtil.sendResult(getStudentCustomCourseModel, call);
        });
    }
}
