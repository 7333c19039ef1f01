package com.solvitor.commonlib;

import android.app.Application;

/**
 * Base Application; keeps the running instance for code that has no Context at hand.
 */
public class App extends Application {
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static App getApp() {
        return app;
    }
}
