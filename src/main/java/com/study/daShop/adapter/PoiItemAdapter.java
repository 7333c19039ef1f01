/*
 * Lists PoiItemData entries as radio-style rows with a title and an address, marking at most one
 * row as selected through selectIndex. A tap stores the row's position, hands that entry to
 * SelectAreaListener and redraws every row so the old radio icon is cleared.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.ImageView;

import com.study.daShop.R;
import com.study.daShop.adapter.data.PoiItemData;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class PoiItemAdapter extends BaseAdapter<PoiItemData> {
    /**
     * -1 means no row is selected; the field is public, so callers can preset or read it directly.
     */
    public int selectIndex = -1;
    private SelectAreaListener listener;

    public PoiItemAdapter(List<PoiItemData> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_poi_item;
    }

    @Override
    protected void convert(final BaseHolder helper, final PoiItemData item) {
        // The title is whatever toString of the wrapped POI item returns.
        helper.setText(R.id.text_title, item.getPoiItem().toString());
        helper.setText(R.id.text_info, item.getAddress());
        ImageView imgSelect = (ImageView) helper.getView(R.id.img_select);
        if (helper.getAbsoluteAdapterPosition() == selectIndex) {
            imgSelect.setImageResource(R.drawable.ic_radio_true);
        } else {
            imgSelect.setImageResource(R.drawable.ic_radio_false);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = helper.getAbsoluteAdapterPosition();
                if (listener != null) {
                    listener.select(data.get(selectIndex));
                }
                // A full refresh is used because the previously selected position is not kept
                // anywhere.
                notifyDataSetChanged();
            }
        });

    }

    public void setListener(SelectAreaListener listener) {
        this.listener = listener;
    }

    public interface SelectAreaListener {
        void select(PoiItemData item);
    }
}
