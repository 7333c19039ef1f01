/*
 * Header adapter that shows extra entries with the same row layout as the main list. It keeps the
 * IndexableAdapter passed to its constructor and forwards creating and binding each content view
 * holder to that adapter. It reports Integer.MAX_VALUE as its view type.
 */
package com.study.daShop.view.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.view.indexablerv.database.IndexableEntity;

import java.util.List;

/**
 * 复用IndexableAdapter内容布局的顶部Adapter
 *
 * @param <T> 自定义实体类
 */
public class SimpleHeaderAdapter<T extends IndexableEntity> extends IndexableHeaderAdapter<T> {

    private IndexableAdapter<T> mAdapter;

    /**
     * index, text and the entity list go to the IndexableHeaderAdapter constructor; adapter is
     * only used afterwards to create and bind rows.
     */
    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String text, List<T> auxiliaryData) {
        super(index, text, auxiliaryData);
        mAdapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return mAdapter.onCreateContentViewHolder(parent);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity) {
        mAdapter.onBindContentViewHolder(holder, entity);
    }

    /**
     * 使用最大的viewType
     */
    @Override
    public int getItemViewType() {
        return Integer.MAX_VALUE;
    }
}
