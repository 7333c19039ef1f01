/*
 * Row holder for BaseAdapter that caches child views by id in a SparseArray, so a recycled row
 * skips findViewById on later binds.
 */
package com.solvitor.commonlib.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The item's view with this id, looked up once and then cached.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        // An id not found stores null and is searched for again on the next call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public BaseHolder setText(int id, CharSequence text) {
        // The unchecked cast fails here if the id is not a TextView, and a missing id gives a
        // NullPointerException.
        TextView textView = getView(id);
        textView.setText(text);
        return this;
    }
}
