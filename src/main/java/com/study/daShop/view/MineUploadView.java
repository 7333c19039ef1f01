/*
 * Shows a grid of chosen photos and videos for upload, ending in a shared addItem entry that is
 * kept only while fewer than maxSize items are held. initView reads the settings from XML. After
 * inflation, init is posted so it runs once rvContent has a width; it picks the column count,
 * builds the adapter over photoList and wires the add, delete and click callbacks. Picking is left
 * to the caller: addPhoto reports to onUploadPhotoListener how many items may still be chosen, and
 * the results come back through setSelectPhoto or setSelectVideo. Upload results are kept
 * separately in upResult, keyed by a path or tag the caller chooses.
 */
package com.study.daShop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.adapter.MinePhotoAdapter;
import com.study.daShop.adapter.PhotoAdapter;
import com.study.daShop.adapter.data.PhotoViewItemData;
import com.study.daShop.ui.activity.home.VideoPlayActivity;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.photopick.ui.PhotoShowActivity;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更新照片，图片
 *
 */
public class MineUploadView extends FrameLayout {
    /**
     * 配置一行放几个
     */
    private int itemCount;
    /**
     * item width
     */
    private int itemWidth;
    /**
     * item height
     */
    private int itemHeight;
    /**
     * 照片
     */
    public List<PhotoViewItemData> photoList = new ArrayList<>();

    private RecyclerView rvContent;
    private MinePhotoAdapter adapter;
    /**
     * 最大数
     */
    private int maxSize;

    /**
     * One shared entry that stands for the add button; the list methods find it with contains and
     * remove rather than by position.
     */
    private PhotoViewItemData addItem = new PhotoViewItemData();
    private GridLayoutManager gridLayoutManager;
    /**
     * show delete icon
     */
    private boolean showDeleteIcon;

    private UploadView.InitPhotoListListener initPhotoListListener;
    private UploadView.ClickItemListener clickItemListener;
    private UploadView.OnUploadPhotoListener onUploadPhotoListener;
    /**
     * 裁剪比例 默认 2:1
     */
    public int cropX = 2;
    public int cropY = 1;
    //后台上传的结果关联
    public Map<String,String> upResult = new HashMap<>();



    public MineUploadView(Context context) {
        super(context);
        initView(context, null);
    }

    public MineUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MineUploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Records the uploaded url for a path; a second call with the same path replaces the earlier
     * url.
     */
    public void putUpResult(String path, String url){
        upResult.put(path, url);
    }

    /**
     * Copies the urls out in HashMap iteration order, which is not the order of the putUpResult
     * calls; an empty map gives an empty list rather than null.
     */
    public List<String> getUpFileResultValue(){
        List<String> values = new ArrayList<>();
        Collection<String> upFileList = upResult.values();

        if (upFileList == null || upFileList.isEmpty()){
            return values;
        }

        for(String url : upResult.values()){
            values.add(url);
        }

        return values;
    }

    //取出第一个上传结果
    public String getTopUpFileResultValue(){
        // Because the list follows HashMap order, this "first" result is not necessarily the first
        // one stored; null is returned when nothing is stored.
        List<String> values = getUpFileResultValue();
        if (values == null || values.isEmpty()){
            return null;
        }else {
            return values.get(0);
        }
    }

    /**
     * True only when a non-null url is stored under tag.
     */
    public boolean isUpSuccess(String tag){
        return upResult.get(tag) != null;
    }


    public void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_upload_view, this, true);
        // Read from the UploadView styleable. Defaults are max 1, 2 per row, 108dp items
        // and a shown delete icon.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UploadView);
        maxSize = typedArray.getInt(R.styleable.UploadView_maxSize, 1);
        itemCount = typedArray.getInt(R.styleable.UploadView_itemCount, 2);
        itemWidth = typedArray.getDimensionPixelSize(R.styleable.UploadView_itemWidth, DensityUtil.dp2px(context, 108));
        itemHeight = typedArray.getDimensionPixelSize(R.styleable.UploadView_itemHeight, DensityUtil.dp2px(context, 108));

        showDeleteIcon = typedArray.getBoolean(R.styleable.UploadView_showDeleteIcon, true);

        typedArray.recycle();

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        rvContent = (RecyclerView) findViewById(R.id.rvContent);
        // Deferred with post so that rvContent has been laid out and getWidth returns its real
        // width when init computes the column count.
        rvContent.post(() -> init());
    }

    private void init() {
        final int width = rvContent.getWidth();

        final int count = width/ itemWidth;
        // Keeps the larger of the XML itemCount and the number of items that fit. A 1080 px width
        // with 324 px items fits 3, which replaces a default of 2, while a 500 px width fits 1 and
        // the 2 is kept.
        itemCount = count < itemCount ? itemCount: count;
        LogUtil.v("width = " + width + " itemWidth = "+itemWidth + " itemCount = "+itemCount);
        // photoList starts with only the add entry, so the grid first shows a single add cell.
        photoList.add(addItem);
        adapter = new MinePhotoAdapter(photoList);
        adapter.setItemWidth(itemWidth);
        adapter.setItemHeight(itemHeight);
        gridLayoutManager = new GridLayoutManager(rvContent.getContext(), itemCount);
        rvContent.setLayoutManager(gridLayoutManager);

        rvContent.setAdapter(adapter);
        adapter.setOnHandlePhotoListener(new PhotoAdapter.OnHandlePhotoListener() {
            @Override
            public void addPhoto() {
                int photoSize = photoList.contains(addItem) ? photoList.size() - 1 : photoList.size();
                LogUtil.v("addPhoto maxSize = "+maxSize + " photoSize = "+photoSize);
                // The add entry is not counted as a photo. maxSize 9 with only the add entry gives 9.
                // The picker is never asked for fewer than 1.
                int canSelectPhotoSize = maxSize  - photoSize;
                if (onUploadPhotoListener != null) {
                    onUploadPhotoListener.onUpload(canSelectPhotoSize <= 0 ? 1: canSelectPhotoSize);
                }
            }

            @Override
            public void deletePhoto(int position) {
                PhotoViewItemData itemData = photoList.get(position);
                // upResult is cleared by the item's url, so a result stored with putUpResult is
                // dropped here only when its key equals that url.
                upResult.remove(itemData.getUrl());
                photoList.remove(position);
                // Deleting from a full list brings the add entry back at the end.
                if (!photoList.contains(addItem)) {
                    photoList.add(addItem);
                }
                adapter.setData(photoList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void clickPhoto(int position) {
                // A caller's ClickItemListener replaces the default preview. Without one, video
                // items open VideoPlayActivity and all others open PhotoShowActivity, both with
                // the item's url.
                if (clickItemListener != null) {
                    clickItemListener.clickItem(position);
                } else {
                    PhotoViewItemData itemData = photoList.get(position);
                    if (itemData.getType() == PhotoViewItemData.TYPE_VIDEO) {
                        VideoPlayActivity.start(getContext(), itemData.getUrl());
                    }else {
                        PhotoShowActivity.start(getContext(), itemData.getUrl());
                    }

                }
            }
        });

        // Runs last, after the adapter is attached, so a listener that calls setSelectPhoto or
        // setSelectVideo gets past their null-adapter check.
        if (initPhotoListListener != null) {
            initPhotoListListener.initPhoto();
        }
    }

    public void setInitPhotoListListener(UploadView.InitPhotoListListener initPhotoListListener) {
        this.initPhotoListListener = initPhotoListListener;
    }

    public void setClickItemListener(UploadView.ClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    /**
     * The column count is read only in init, so a change takes effect only if it is made before
     * the posted init runs.
     */
    public void setItemCount(int itemCount){
        this.itemCount = itemCount;
    }

    public void setOnUploadPhotoListener(UploadView.OnUploadPhotoListener onUploadPhotoListener) {
        this.onUploadPhotoListener = onUploadPhotoListener;
    }

    /**
     * Ignored until init has created the adapter. New items are appended, the add entry is taken
     * out, and it is put back last only if the total is below maxSize. With maxSize 3, [add] plus
     * two photos becomes [p1, p2, add], and adding a third photo later leaves [p1, p2, p3].
     */
    public void setSelectPhoto(List<String> photos) {
        if (adapter == null || photoList == null || photos == null) {
            return;
        }
        for (String photo : photos) {
            photoList.add(new PhotoViewItemData(photo));
        }
        photoList.remove(addItem);
        if (photoList.size() < maxSize) {
            photoList.add(addItem);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same flow as setSelectPhoto, except that each path is stored as a TYPE_VIDEO item.
     */
    public void setSelectVideo(List<String> videos) {
        if (adapter == null || photoList == null || videos == null) {
            return;
        }
        for (String video : videos) {
            photoList.add(new PhotoViewItemData(video, PhotoViewItemData.TYPE_VIDEO));
        }
        photoList.remove(addItem);
        if (photoList.size() < maxSize) {
            photoList.add(addItem);
        }
        adapter.notifyDataSetChanged();
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public interface InitPhotoListListener {
        void initPhoto();
    }

    public interface ClickItemListener {
        void clickItem(int position);
    }

    public List<PhotoViewItemData> getPhotoList() {
        return photoList;
    }

    /**
     * get upload item photo url
     */
    public List<String> getUpUrl() {
        // Collects the url of every entry whose url is non-empty, in list order.
        List<String> photo = new ArrayList<>();
        for (PhotoViewItemData photoViewItemData : photoList) {
            if (TextUtils.isEmpty(photoViewItemData.getUrl())) {
                continue;
            }
            photo.add(photoViewItemData.getUrl());
        }
        return photo;
    }

    public interface OnUploadPhotoListener {
        /**
         * 添加照片
         *
         * @param menuCount 选取数目
         */
        void onUpload(int menuCount);
    }
}
