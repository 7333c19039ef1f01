/*
 * Application entry that, after the base App setup, initialises the Awen photo-pick library and
 * then Bugly crash reporting with debug mode on.
 */
package com.study.daShop;

import com.tencent.bugly.crashreport.CrashReport;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.photopick.Awen;

public class DaStudyApp extends App {

    @Override
    public void onCreate() {
        super.onCreate();
        Awen.init(this);
        //Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

}
