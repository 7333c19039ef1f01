/*
 * Holds the city-name TextView of a content row in an indexable list. It looks the view up once in
 * the constructor, so binding code can set the text directly.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;

public class IndexableItemContentViewHolder extends RecyclerView.ViewHolder{
    public TextView textCityName;

    public IndexableItemContentViewHolder(View itemView) {
        super(itemView);

        textCityName = (TextView) itemView.findViewById(R.id.text_city_name);
    }
}
