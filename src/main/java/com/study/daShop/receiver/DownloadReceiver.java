/*
 * When a download finishes, checks that it is the one whose id is in Config.downloadId. It then
 * asks DownloadManager for that file's URI and starts a view intent typed as an Android package
 * archive.
 */
package com.study.daShop.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.study.daShop.constants.Config;
import com.solvitor.commonlib.LogUtil;

public class DownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        long completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        // -1 is the fallback when the extra is missing, and broadcasts for any other download are
        // ignored.
        if (completedId == -1L || completedId != Config.downloadId) {
            return;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Intent install = new Intent(Intent.ACTION_VIEW);
        // Needed because the context given to a receiver is not an activity.
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri downloadFileUri = manager.getUriForDownloadedFile(Config.downloadId);
        LogUtil.v("apk存储路径 : " + downloadFileUri);
        install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
        // Without a URI there is nothing to open, so no activity starts.
        if (downloadFileUri != null) {
            // From Android N on, the receiving app needs this grant to read the content URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            context.startActivity(install);
        }
    }

}
