package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.ui.DefActivity;

/**
 * 关于我们
 */
public class AboutUsActivity extends DefActivity {

    @BindView(R.id.tvVersion)
    TextView tvVersion;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (versionName != null) {
                tvVersion.setText("当前版本 v" + versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
