/*
 * Holds the index-letter TextView of a section title row in an indexable list. It finds the view
 * once at construction, so binds reuse the reference.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;

public class IndexableItemTitleViewHolder extends RecyclerView.ViewHolder{
    public  TextView indexView;

    public IndexableItemTitleViewHolder(View itemView) {
        super(itemView);

        indexView = (TextView) itemView.findViewById(R.id.index_view);
    }
}
