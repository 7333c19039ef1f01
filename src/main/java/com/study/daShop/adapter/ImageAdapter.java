/*
 * Shows a list of image URLs, loading each one into the ivCover view of its row through
 * AppImageUtil. The rows carry no click handling and no other state.
 */
package com.study.daShop.adapter;

import android.widget.ImageView;

import com.study.daShop.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;

import java.util.List;

public class ImageAdapter extends BaseAdapter<String> {

    public ImageAdapter(List<String> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.layout_image_item;
    }

    @Override
    protected void convert(BaseHolder holder, String url) {
        ImageView imageView = (ImageView) holder.getView(R.id.ivCover);
        AppImageUtil.load(imageView.getContext(), imageView, url);
    }
}
