/*
 * Holds a fixed index key, index title and list of items for extra rows placed above the indexed
 * list. All three are set once in the constructor and returned as given. Subclasses create and
 * bind the row views and report the view type.
 */
package com.study.daShop.view.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Extra rows shown above the indexed list under their own index entry.
 *
 * @param <T> 自定义实体类
 */
public abstract class IndexableHeaderAdapter<T> {

    private final String index;
    private final String indexTitle;
    private final List<T> datas;

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas;
    }

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /**
     * A single view type for all rows of this adapter, so it can be told apart from other row
     * types.
     */
    public abstract int getItemViewType();

    public String getIndex() {
        return index;
    }

    public String getIndexTitle() {
        return indexTitle;
    }

    public List<T> getDatas() {
        return datas;
    }
}
