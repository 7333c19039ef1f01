/*
 * Generic observer for header and footer adapter changes; each of its three callbacks is empty, so
 * a subclass overrides only what it handles.
 */
package com.study.daShop.view.indexablerv.database;

public class HeaderFooterDataObserver<T> {
    public void onAdd(boolean isHeader, T adapter, final T addTo) {
    }

    public void onRemove(boolean isHeader, final T adapter) {
    }

    public void onChanged() {
    }
}
