/*
 * A photo-picking grid: the constructor inflates layout_upload_view and reads attributes, with
 * defaults of maxSize 1, two columns, 108dp items and delete icons shown. The grid itself is built
 * later, in init, posted from onFinishInflate so the RecyclerView has a measured width. A
 * PhotoAdapter is then created around the shared photoList, and its add, delete and click events
 * are forwarded to the caller's listeners. setSelectPhoto and refresh do nothing until that
 * adapter exists, and InitPhotoListListener is fired at the end of init to signal that point.
 * Separately, upResult maps each local path to its uploaded address.
 */
package com.study.daShop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.adapter.PhotoAdapter;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc: 上传图片view
 */

public class UploadView extends FrameLayout {
    /**
     * The same list instance is handed to PhotoAdapter and later changed in place by
     * setSelectPhoto and deletePhoto, followed by an adapter refresh.
     */
    public List<String> photoList = new ArrayList<>();
    private RecyclerView rvContent;
    private PhotoAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    //集合长度
    private int maxSize;

    public int cropX = 2;
    public int cropY = 1;


    //每行个数
    private int itemCount;
    //是否显示删除按钮
    private boolean showDeleteIcon;
    //控制宽高
    private int itemWidth;
    private int itemHeight;
    //上传结果 key 本地地址 value 线上地址
    public Map<String, String> upResult = new HashMap<>();

    public void putUpResult(String localPath, String netPath) {
        upResult.put(localPath, netPath);
    }

    /**
     * Returns a new list on every call, empty rather than null when nothing has been recorded.
     */
    public List<String> getUpFileResultValue() {
        List<String> netData = new ArrayList<>();
        Collection<String> values = upResult.values();
        if (values == null || values.isEmpty()) {
            return netData;
        }
        for (String value : upResult.values()) {
            netData.add(value);
        }
        return netData;
    }


    /**
     * Returns null when no upload result exists; otherwise the first value in map iteration order.
     */
    public String getTopUpFileResultValue() {
        List<String> netData = getUpFileResultValue();
        if (netData == null || netData.isEmpty()) {
            return null;
        }
        return netData.get(0);
    }

    /**
     * A path recorded with a null address counts as not uploaded.
     */
    public boolean isUpSuccess(String localPath) {
        return upResult.get(localPath) != null;
    }

    public UploadView(@NonNull Context context) {
        this(context, null);
    }

    public UploadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * obtainStyledAttributes with null attrs, as passed from the one-argument constructor, yields
     * only the defaults below.
     */
    public UploadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_upload_view, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UploadView);
        maxSize = typedArray.getInt(R.styleable.UploadView_maxSize, 1);
        itemCount = typedArray.getInt(R.styleable.UploadView_itemCount, 2);
        itemWidth = typedArray.getDimensionPixelSize(R.styleable.UploadView_itemWidth, DensityUtil.dp2px(context, 108f));
        itemHeight = typedArray.getDimensionPixelSize(R.styleable.UploadView_itemHeight, DensityUtil.dp2px(context, 108f));
        showDeleteIcon = typedArray.getBoolean(R.styleable.UploadView_showDeleteIcon, true);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (photoList == null) {
            photoList = new ArrayList<>();
        }
        rvContent = findViewById(R.id.rvContent);
        // Posting delays init until after the view is laid out; called directly here, getWidth
        // would still be 0.
        rvContent.post(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });
    }

    private void init() {

        int width = rvContent.getWidth();
        // Takes the larger of the fitted column count and the configured one: width 1080 and
        // itemWidth 324 give 3, which beats 2; width 500 gives 1, so 2 is kept.
        itemCount = width / itemWidth < itemCount ? itemCount : width / itemWidth;
        LogUtil.v("width = " + width + " itemWidth = " + itemWidth + " itemCount = " + itemCount);

        adapter = new PhotoAdapter(maxSize, photoList);
        adapter.setItemWidth(itemWidth);
        adapter.setItemHeight(itemHeight);
        adapter.setShowDeleteIcon(showDeleteIcon);
        gridLayoutManager = new GridLayoutManager(rvContent.getContext(), itemCount);
        rvContent.setLayoutManager(gridLayoutManager);
        rvContent.setAdapter(adapter);
        adapter.setOnHandlePhotoListener(new PhotoAdapter.OnHandlePhotoListener() {
            @Override
            public void addPhoto() {

                LogUtil.v("addPhoto maxSize = " + maxSize + " photoSize = " + photoList.size());

                // Number of photos still allowed, e.g. maxSize 9 with 4 photos asks for 5; when
                // the list is full it asks for 1, which with maxSize 1 replaces the current photo
                // in setSelectPhoto.
                int currentUpNum = maxSize - photoList.size();
                if (onUploadPhotoListener != null) {
                    onUploadPhotoListener.onUpload(currentUpNum <= 0 ? 1 : currentUpNum);
                }

            }

            @Override
            public void deletePhoto(int position) {
                // The photo is removed before delete is called, so the listener gets the index the
                // item had before removal.
                photoList.remove(position);
                adapter.setPhotoList(photoList);
                if (onUploadPhotoListener != null) {
                    onUploadPhotoListener.delete(position);
                }
            }

            @Override
            public void clickPhoto(int position) {
                if (clickItemListener != null) {
                    clickItemListener.clickItem(position);
                }

            }
        });
        // Fires once per init, after the adapter exists, so the caller can load existing photos
        // with setSelectPhoto from here.
        if (initPhotoListListener != null) {
            initPhotoListListener.initPhoto();
        }

    }

    public void setInitPhotoListListener(InitPhotoListListener initPhotoListListener) {
        this.initPhotoListListener = initPhotoListListener;
    }

    //初始化图片列表回调
    private InitPhotoListListener initPhotoListListener;

    public void setClickItemListener(ClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    //item点击回调
    private ClickItemListener clickItemListener;

    /**
     * Only affects the grid when called before the posted init runs, since init reads itemCount
     * and builds the layout manager once.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    //上传
    private OnUploadPhotoListener onUploadPhotoListener;

    public void setOnUploadPhotoListener(OnUploadPhotoListener onUploadPhotoListener) {
        this.onUploadPhotoListener = onUploadPhotoListener;
    }

    public void setSelectPhoto(List<String> data) {
        if (adapter == null || photoList == null || data == null) {
            return;
        }
        // With a single slot, a new selection replaces the old photo; for any larger maxSize the
        // items are appended as given.
        if (maxSize == 1) {
            photoList.clear();
        }
        photoList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    //刷新
    public void refresh() {
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 上传回调
     */
    public interface OnUploadPhotoListener {
        void onUpload(int maxNum);

        void delete(int index);
    }

    public interface InitPhotoListListener {
        void initPhoto();
    }

    public interface ClickItemListener {
        void clickItem(int position);
    }

    public List<String> getPhotoList() {
        return photoList;
    }
}
