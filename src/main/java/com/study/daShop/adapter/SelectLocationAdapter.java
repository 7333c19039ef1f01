/*
 * Supplies the views for an indexable city list. Section headers show an index title, and content
 * rows show a SelectCityModel's name. Headers and content rows inflate separate layouts. Each bind
 * method casts the holder back to the type its matching create method returned, so title binds
 * must receive title holders and content binds content holders.
 */
package com.study.daShop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.adapter.data.SelectCityModel;
import com.study.daShop.view.indexablerv.IndexableAdapter;

public class SelectLocationAdapter extends IndexableAdapter<SelectCityModel> {
    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.indexable_item_title, parent, false);
        return new SelectLocationAdapter.IndexableItemTitleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.indexable_item_content, parent, false);
        return new SelectLocationAdapter.IndexableItemContentViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        SelectLocationAdapter.IndexableItemTitleViewHolder vh = (SelectLocationAdapter.IndexableItemTitleViewHolder) holder;
        vh.indexView.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, SelectCityModel entity) {
        // A null entity is skipped, leaving the row's earlier text in place.
        if (entity == null) {
            return;
        }
        SelectLocationAdapter.IndexableItemContentViewHolder vh = (SelectLocationAdapter.IndexableItemContentViewHolder) holder;
        vh.textCityName.setText(entity.getName());
    }
}
