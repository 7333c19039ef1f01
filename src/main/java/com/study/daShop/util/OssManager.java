/*
 * Uploads local files to Alibaba Cloud OSS with temporary STS credentials requested from the app's
 * backend. A credentials call stores the bucket name and parses the returned JSON array of object
 * keys. The call runs either asynchronously through HttpService.executeHttp or blocking on the
 * calling thread. On its first success it builds the OSS client, and after that it only swaps the
 * client's credential provider. uploadFile reads the shared bucketName and oss, so a credentials
 * call must have succeeded first; after the upload it asks the backend for the key's URL and hands
 * that to UploadFileListener. uploadFileSync runs fetch, upload and URL lookup on the calling
 * thread and returns the key, and cancelAllTask cancels every task uploadFile started.
 */
package com.study.daShop.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CredentialsModel;
import com.study.daShop.httpdata.model.FileUrlModel;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.LoadingUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * OSS上传管理，使用STS方式
 */

public class OssManager {

    /**
     * volatile so that a thread reading it after the unlocked null check in getInstance sees a
     * fully built object.
     */
    private static volatile OssManager instance;
    /**
     * Holds the application context rather than the caller's, so the long-lived singleton keeps no
     * Activity alive.
     */
    private Context context;
    /**
     * Null until the first successful credentials response; uploadFile and uploadFileSync
     * dereference it.
     */
    private OSS oss;
    private String bucketName;
    /**
     * Only the most recently started upload; every task is also kept in allTaskList.
     */
    private OSSAsyncTask task;
    /**
     * Filled by uploadFile and walked by cancelAllTask; entries stay after they finish or are
     * cancelled.
     */
    private List<OSSAsyncTask> allTaskList;

    public OssManager(Context context) {
        this.context = context.getApplicationContext();
        allTaskList = new ArrayList<>();
    }

    /**
     * Only the context from the first call is used; later calls return the same instance whatever
     * context they pass.
     */
    public static OssManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OssManager.class) {
                if (instance == null) {
                    instance = new OssManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取阿里云OSS约的key用于上传文件
     */
    public void getCredentials(int type, OnCredentialsListener listener) {
        // Shortcut for a batch of one key; the listener still gets a list, empty on any failure.
        getCredentialsWithBatch(type, 1, listener);
    }

    /**
     * 获取阿里云OSS约的key用于上传文件
     *
     * @return key，key为空时返回null
     */
    public List<String> getOneCredentialsWithBatch(int type, int num) {

        // Blocks the calling thread for the backend request and writes the shared bucketName and
        // oss, just like the asynchronous variant.
        HttpResult httpResult = HttpUtil.excuteHttp(HttpService.getRetrofitService().getCredentialsWithBatch(type, num));
        if (httpResult.isSuccess()) {
            CredentialsModel credentials = (CredentialsModel) httpResult.getData();
            if (credentials != null) {
                bucketName = credentials.getBucketName();
                // The first success creates the client with initOss; later ones keep that client
                // and its configuration and only replace the STS token, so an endpoint in a later
                // response is not applied.
                if (oss == null) {
                    initOss(credentials);
                } else {
                    oss.updateCredentialProvider(new OSSStsTokenCredentialProvider(credentials.getAccessKeyId(),
                            credentials.getAccessKeySecret(), credentials.getSecurityToken()));
                }

                String keys = credentials.getKeys();
                LogUtil.v("keys = " + keys);
                List<String> keyList = new ArrayList<>();
                // Returns null when the request fails, data is missing or keys is empty. Otherwise
                // keys is parsed as a JSON array of strings: ["k1","k2"] gives a two-element list,
                // and a JSONException returns whatever was added before it.
                if (!TextUtils.isEmpty(keys)) {
                    try {
                        JSONArray jsonArray = new JSONArray(keys);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String key = (String) jsonArray.opt(i);
                            LogUtil.v("getCredentialsWithBatch key = " + key);
                            keyList.add(key);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return keyList;
                }
            }
        }

        return null;
    }

    /**
     * 获取阿里云OSS约的key用于上传文件
     */
    public void getCredentialsWithBatch(int type, int num, OnCredentialsListener listener) {

        // The request, the client update and the listener call all run inside the lambda passed to
        // executeHttp, so the listener is called from there rather than from this method.
        HttpService.executeHttp(() -> {
            HttpResult httpResult = HttpUtil.excuteHttp(HttpService.getRetrofitService().getCredentialsWithBatch(type, num));
            if (httpResult.isSuccess()) {
                CredentialsModel credentials = (CredentialsModel) httpResult.getData();
                if (credentials != null) {
                    bucketName = credentials.getBucketName();
                    if (oss == null) {
                        initOss(credentials);
                    } else {
                        oss.updateCredentialProvider(new OSSStsTokenCredentialProvider(credentials.getAccessKeyId(),
                                credentials.getAccessKeySecret(), credentials.getSecurityToken()));
                    }
                    // The listener receives the parsed keys; when the request fails, data is missing
                    // or keys is empty, it receives an empty list.
                    if (listener != null) {

                        String keys = credentials.getKeys();
                        LogUtil.v("keys = " + keys);
                        List<String> keyList = new ArrayList<>();
                        if (!TextUtils.isEmpty(keys)) {
                            try {
                                JSONArray jsonArray = new JSONArray(keys);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String key = (String) jsonArray.opt(i);
                                    LogUtil.v("getCredentialsWithBatch key = " + key);
                                    keyList.add(key);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } finally {
                                // Calling from finally gives the listener exactly one callback
                                // even when parsing fails, carrying the keys read before the
                                // failure.
                                listener.onSuccess(keyList);
                            }
                        } else {
                            listener.onSuccess(keyList);
                        }
                    }
                } else if (listener != null) {
                    listener.onSuccess(new ArrayList<>());
                }
            } else if (listener != null) {
                listener.onSuccess(new ArrayList<>());
            }
        });
    }


    /**
     * 初始化OSS
     */
    private void initOss(CredentialsModel credentials) {
        OSSStsTokenCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(credentials.getAccessKeyId(), credentials.getAccessKeySecret(),
                        credentials.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // Socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        // The endpoint comes from the first credentials response only. OSSLog.enableLog turns on
        // the SDK's own logging.
        oss = new OSSClient(context, credentials.getEndPoint(), credentialProvider, conf);
        OSSLog.enableLog();
    }

    /**
     * 上传文件
     */
    public void uploadFile(String fileKey, String uploadFileUrl,UploadFileListener uploadFileListener) {


        // Requires an earlier successful credentials call: bucketName and oss come from it, and
        // fileKey should be one of the keys it returned. uploadFileUrl is passed as the local file
        // path to upload.
        PutObjectRequest put = new PutObjectRequest(bucketName, fileKey, uploadFileUrl);

        // On success the callback does not report the key; it chains getFileUrl so that
        // uploadSuccess receives the URL the backend resolves for it.
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.v( "onSuccess");

                getFileUrl(fileKey,uploadFileListener);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                // A failed upload is logged and passed on to uploadFileListener.
                String message = serviceException != null ? serviceException.getMessage()
                        : (clientExcepion != null ? clientExcepion.getMessage() : null);
                LogUtil.v( "onFailure exception = " + message);
                if (uploadFileListener != null) {
                    uploadFileListener.uploadFailure(message);
                }
            }
        });
        if (allTaskList == null) {
            allTaskList = new ArrayList<>();
        }
        // Recorded right after starting, so cancelAllTask can reach it while it is still running.
        allTaskList.add(task);
    }

    /**
     * 同步上传
     */
    public String uploadFileSync(String uploadFileUrl){

        // Requests a fresh single key with type 3 on each call, which also refreshes the shared
        // credentials and bucket.
        List<String> onekeyList = getOneCredentialsWithBatch(3, 1);
        if(onekeyList != null && !onekeyList.isEmpty()){
            String key = onekeyList.get(0);
            LogUtil.v("上传key:" + key);
            PutObjectRequest put = new PutObjectRequest(bucketName, key, uploadFileUrl);
            try {
                // Blocking upload; a ClientException or ServiceException is printed and the method
                // falls through to return null.
                PutObjectResult result = oss.putObject(put);
                if(result == null){
                    return null;
                }

                // The URL is only checked for presence and logged; the method returns the object
                // key, not the URL. A failed or empty URL response also ends in null.
                HttpResult httpResult = HttpUtil.excuteHttp(HttpService.getRetrofitService().getFileUrl(key));
                if(httpResult.isSuccess()){
                    FileUrlModel fileUrl = (FileUrlModel) httpResult.getData();
                    if (fileUrl != null) {
                        LogUtil.v( "url = " + fileUrl.getUrl());
                        return key;
                    }
                }
            } catch (ClientException e) {
                e.printStackTrace();
            } catch (ServiceException e) {
                e.printStackTrace();
            }
        }else{
            LogUtil.v("同步上传，创建key失败");
        }
        return null;
    }

    /**
     * 获取上传文件的url
     *
     * @param fileKey 文件key
     */
    private void getFileUrl(String fileKey,UploadFileListener uploadFileListener) {

        // A failed response is passed to the listener; an empty one does not call it.
        HttpService.executeHttp(() -> {
            // Runs after the upload callback, so uploadSuccess is only reached once both the
            // upload and this lookup succeed.
            HttpResult httpResult = HttpUtil.excuteHttp(HttpService.getRetrofitService().getFileUrl(fileKey));
            if (httpResult.isSuccess()) {
                FileUrlModel fileUrl = (FileUrlModel) httpResult.getData();
                if (fileUrl != null) {
                    String url = fileUrl.getUrl();
                    LogUtil.v( "url = " + url);
                    if (uploadFileListener != null) {
                        uploadFileListener.uploadSuccess(url);
                    }
                }
            } else if (uploadFileListener != null) {
                uploadFileListener.uploadFailure(httpResult.getMsg());
            }
        });
    }

    /**
     * 取消所有任务
     */
    public void cancelAllTask() {

        // Calls cancel on every recorded task, including ones that already finished; the list is
        // left as is, so repeated calls cancel them again.
        if (allTaskList != null && allTaskList.size() > 0) {
            for (OSSAsyncTask task : allTaskList) {
                task.cancel();
            }
        }

    }



    public interface UploadFileListener {

        /**
         * Receives the backend URL of the uploaded object, not its key.
         */
        void uploadSuccess(String url);

        /**
         * The upload or its URL request failed: by default the loading dialog closes and the
         * reason is shown.
         */
        default void uploadFailure(String message) {
            LoadingUtil.hide();
            AppToastUtil.toast(message);
        }
    }

    public interface OnCredentialsListener {

        /**
         * Gets the object keys to upload under; an empty list means the request failed or returned
         * no data or no keys.
         */
        void onSuccess(List<String> keyList);
    }
}
