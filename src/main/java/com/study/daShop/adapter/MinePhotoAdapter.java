/*
 * Shows a grid of photo and video thumbnails, plus "add" placeholder items. Each thumbnail is
 * forced to the size given by setItemWidth and setItemHeight. Both the thumbnail and its delete
 * icon carry the adapter position under R.id.tag_index. Two shared listeners read that tag: the
 * delete icon reports deletePhoto, while the thumbnail reports addPhoto for an add item and
 * clickPhoto for anything else.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.study.daShop.R;
import com.study.daShop.adapter.data.PhotoViewItemData;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;

import java.util.List;

public class MinePhotoAdapter extends BaseAdapter<PhotoViewItemData> {

    /**
     * Both sizes start at 0 until their setters run, and convert copies them into every
     * thumbnail's layout params, so callers set them before the list binds.
     */
    private int itemWidth;
    private int itemHeight;


    public MinePhotoAdapter(List<PhotoViewItemData> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, PhotoViewItemData item) {
        helper.getView(R.id.rlPic);
        ImageView ivPhoto = (ImageView) helper.getView(R.id.ivPhoto);
        ImageView ivDelete = (ImageView) helper.getView(R.id.ivDelete);

        // The cast requires ivPhoto's parent in photo_adapter_item to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPhoto.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        ivPhoto.setLayoutParams(layoutParams);

        // The absolute adapter position is stored so the click handlers can index straight into
        // data.
        ivDelete.setTag(R.id.tag_index, helper.getAbsoluteAdapterPosition());
        ivDelete.setOnClickListener(delClick);

        ivPhoto.setOnClickListener(imgClick);
        ivPhoto.setTag(R.id.tag_index, helper.getAbsoluteAdapterPosition());
        // Add items show the upload placeholder and no delete icon. Video and photo items both
        // load their URL as an image and show the delete icon.
        if (item.getType() == PhotoViewItemData.TYPE_ADD) {
            ivDelete.setVisibility(View.GONE);
            ivPhoto.setImageResource(R.drawable.iv_upload_default);
            ivDelete.setVisibility(View.GONE);
        } else if (item.getType() == PhotoViewItemData.TYPE_VIDEO) {
            ivDelete.setVisibility(View.VISIBLE);
            AppImageUtil.load(ivPhoto.getContext(), ivPhoto, item.getUrl());
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            AppImageUtil.load(ivPhoto.getContext(), ivPhoto, item.getUrl());
        }
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }


    private View.OnClickListener delClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag(R.id.tag_index);
            if (onHandlePhotoListener != null) {
                onHandlePhotoListener.deletePhoto(index);
            }
        }
    };

    private View.OnClickListener imgClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onHandlePhotoListener == null) {
                return;
            }

            int index = (int) v.getTag(R.id.tag_index);
            // The item is looked up by the index stored at bind time, so data must still hold that
            // index when the click arrives.
            PhotoViewItemData item = data.get(index);
            if (item.getType() == PhotoViewItemData.TYPE_ADD) {
                onHandlePhotoListener.addPhoto();
            } else {
                onHandlePhotoListener.clickPhoto(index);
            }
        }
    };


    /**
     * Callbacks go through PhotoAdapter.OnHandlePhotoListener. The interface nested below declares
     * the same three methods.
     */
    private PhotoAdapter.OnHandlePhotoListener onHandlePhotoListener;

    public void setOnHandlePhotoListener(PhotoAdapter.OnHandlePhotoListener onHandlePhotoListener) {
        this.onHandlePhotoListener = onHandlePhotoListener;
    }

    public interface OnHandlePhotoListener {
        void deletePhoto(int index);

        void clickPhoto(int index);

        void addPhoto();
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.photo_adapter_item;
    }
}
