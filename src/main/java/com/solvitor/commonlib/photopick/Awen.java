/*
 * Holds the Application passed to init in a static field; getApp returns null until init runs.
 */
package com.solvitor.commonlib.photopick;

import android.app.Application;

/**
 * 图片浏览模块的入口：保存 Application 供其使用
 */
public class Awen {

    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
