/*
 * Starts the base viewer on one image URL, passed as the APP_URL extra that onCreate reads.
 */
package com.solvitor.commonlib.photopick.ui;

import android.content.Context;
import android.content.Intent;

public class PhotoShowActivity extends BasePhotoPagerActivity {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, PhotoShowActivity.class);
        intent.putExtra(APP_URL, url);
        context.startActivity(intent);
    }
}
