/*
 * Base observer whose three callbacks are all empty, so a subclass overrides only the ones it
 * needs.
 */
package com.study.daShop.view.indexablerv.database;

public class DataObserver {
    public void onChanged() {
    }

    public void onSetListener(int mode) {
    }

    public void onInited() {

    }
}
