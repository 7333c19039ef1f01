package com.study.daShop.view.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.view.indexablerv.database.DataObserver;
import com.study.daShop.view.indexablerv.database.IndexableEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Data side of IndexableLayout: holds the entities and creates and binds the index title rows and
 * the content rows. The layout groups and sorts the entities itself.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    private final List<DataObserver> observers = new ArrayList<>();
    private List<T> datas;
    private OnItemContentClickListener<T> onItemContentClickListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return datas;
    }

    public void notifyDataSetChanged() {
        for (DataObserver observer : observers) {
            observer.onChanged();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.onItemContentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return onItemContentClickListener;
    }

    void registerDataObserver(DataObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    void unregisterDataObserver(DataObserver observer) {
        observers.remove(observer);
    }

    public interface OnItemContentClickListener<T> {
        /**
         * @param section  index of the letter group the row sits in
         * @param position position of the entity in the list given to setDatas
         */
        void onItemClick(View v, int section, int position, T entity);
    }

    public static class IndexableItemTitleViewHolder extends com.study.daShop.adapter.IndexableItemTitleViewHolder {
        public IndexableItemTitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class IndexableItemContentViewHolder extends com.study.daShop.adapter.IndexableItemContentViewHolder {
        public IndexableItemContentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
