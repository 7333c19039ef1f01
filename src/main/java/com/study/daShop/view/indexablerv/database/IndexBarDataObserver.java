/*
 * Observer with one empty onChanged callback, for a subclass to override.
 */
package com.study.daShop.view.indexablerv.database;

public class IndexBarDataObserver {
    public void onChanged() {
    }
}
