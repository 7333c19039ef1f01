/*
 * Shows a list of photo thumbnails followed by one add tile while fewer than maxSize photos are
 * held. getItemCount decides whether the add tile exists, and onBindViewHolder treats the position
 * equal to the list size as that tile. Every tile is resized to itemWidth by itemHeight, so the
 * size setters should be called before the first bind. Taps are forwarded to one
 * OnHandlePhotoListener as add, delete or click events that carry the bound position.
 */
package com.study.daShop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.solvitor.commonlib.util.AppImageUtil;

import java.util.List;

public class PhotoAdapter  extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    /**
     * Kept by reference and not copied, so changes the caller makes to this list appear on the
     * next bind, but only after a notify call such as the one in setPhotoList.
     */
    private List<String> photoList;
    private int maxSize;
    /**
     * Both sizes start at 0 and are applied to every tile on bind; their setters do not refresh
     * rows already on screen.
     */
    private int itemWidth;
    private int itemHeight;
    private boolean isShowDeleteIcon;
    private OnHandlePhotoListener onHandlePhotoListener;

    public PhotoAdapter(int maxSize, List<String> photoList) {
        this.maxSize = maxSize;
        this.photoList = photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PhotoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.photo_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoAdapter.ViewHolder holder, int position) {
        // The cast requires ivPhoto to sit inside a RelativeLayout in photo_adapter_item,
        // otherwise a ClassCastException is thrown.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.ivPic.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        holder.ivPic.setLayoutParams(layoutParams);

        // Only reachable when getItemCount added the extra slot; e.g. with 3 photos and maxSize 9
        // there are 4 items, and position 3 is the add tile.
        if (position == photoList.size()) {
            holder.ivPic.setImageResource(R.drawable.iv_upload_default);
            holder.ivDeletePhoto.setVisibility(View.GONE);
            holder.ivPic.setOnClickListener(view -> {
                if (onHandlePhotoListener != null && holder.ivDeletePhoto.getVisibility() == View.GONE) {
                    onHandlePhotoListener.addPhoto();
                }
            });
        } else {
            String photo = photoList.get(position);
            if (photo.startsWith("http")) {
                //网络图片显示
                holder.ivDeletePhoto.setVisibility(View.GONE);
            } else {
                //显示本地图片
                holder.ivDeletePhoto.setVisibility(View.VISIBLE);
            }

            AppImageUtil.loadFitCenter(holder.itemView.getContext(), holder.ivPic, photo);
            // For photo rows, the delete icon's visibility ends up following isShowDeleteIcon.
            holder.ivDeletePhoto.setVisibility(isShowDeleteIcon ? View.VISIBLE : View.GONE);

            // The position is captured at bind time, so the listener receives the index the row
            // had when it was last bound.
            holder.ivDeletePhoto.setOnClickListener(v -> {
                if (onHandlePhotoListener != null) {
                    onHandlePhotoListener.deletePhoto(position);
                }
            });

            holder.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onHandlePhotoListener != null) {
                        onHandlePhotoListener.clickPhoto(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With maxSize 9, 8 photos give 9 items (8 plus the add tile), while 9 photos give 9 items
        // and no add tile; a list at or above maxSize never shows the add tile.
        if (photoList.size() < maxSize) {
            return photoList.size() + 1;
        } else {
            return photoList.size();
        }
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setShowDeleteIcon(boolean showDeleteIcon) {
        isShowDeleteIcon = showDeleteIcon;
    }

    public void setOnHandlePhotoListener(OnHandlePhotoListener onHandlePhotoListener) {
        this.onHandlePhotoListener = onHandlePhotoListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View rlPic;
        ImageView ivPic;
        ImageView ivDeletePhoto;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlPic = itemView.findViewById(R.id.rlPic);
            ivPic = itemView.findViewById(R.id.ivPhoto);
            ivDeletePhoto = itemView.findViewById(R.id.ivDelete);
        }
    }

    public interface OnHandlePhotoListener {
        void addPhoto();
        void deletePhoto(int position);
        void clickPhoto(int position);
    }
}
