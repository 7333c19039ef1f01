/*
 * Full-screen viewer that takes one image URL from the launching intent, wraps it in a
 * PhotoPagerBean and shows it in a ViewPager whose pages each hold a BigImageView. onCreate builds
 * the bean and then calls initView, which inflates the layout, attaches the adapter, jumps to the
 * saved page and wires ScalePhotoView's drag-to-dismiss. For each page the adapter decides whether
 * the path is local, resolving it to a MediaStore content Uri, or remote, showing it directly or
 * after a thumbnail. An empty URL gets a bundled drawable instead. Subclasses extend it through
 * init, initLayoutMain, clickItemPhoto and setCustomView, and currentPosition follows the selected
 * page.
 */
package com.solvitor.commonlib.photopick.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.R;
import com.solvitor.commonlib.photo.BigImageViewer.GlideImageViewFactory;
import com.solvitor.commonlib.photo.BigImageViewer.ProgressPieIndicator;
import com.solvitor.commonlib.photo.BigImageViewer.subscaleview.SubsamplingScaleImageView;
import com.solvitor.commonlib.photo.BigImageViewer.view.BigImageView;
import com.solvitor.commonlib.photo.BigImageViewer.view.ImageSaveCallback;
import com.solvitor.commonlib.photopick.PhotoPagerBean;
import com.solvitor.commonlib.photopick.widget.ScalePhotoView;
import com.solvitor.commonlib.util.NumberUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 使用 BigImageView 库加载大图的图片浏览页
 */
public class BasePhotoPagerActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener,
        View.OnLongClickListener {
    private final String TAG = BasePhotoPagerActivity.class.getSimpleName();

    private ViewPager viewPager;
    protected PhotoPagerBean photoPagerBean;
    protected FrameLayout layoutMain;
    protected int currentPosition;
    /**
     * Bundle key holding the page index that onCreate restores after recreation.
     */
    private final String STATE_POSITION = "STATE_POSITION";
    private BasePhotoPagerActivity context;
    /**
     * Cleared by the first onPageScrolled callback.
     */
    private boolean isFirstIn = true;
    private ScalePhotoView scalePhotoView;
    private FrameLayout rootLayout;
    private View customView;
    private BigImageView mBigImageView;

    /**
     * A resId of -1 means no overlay. Otherwise the layout is inflated without a parent, added on
     * top of the pager inside rootLayout, and then init runs. rootLayout must already exist, so
     * this only works after initView.
     */
    protected void setCustomView(@LayoutRes int resId) {
        if (resId == -1) return;
        customView =  LayoutInflater.from(this).inflate(resId, null);
        rootLayout.addView(customView);
        init();
    }

    /**
     * Hook for subclasses; setCustomView calls it once the custom view is in place.
     */
    protected void init() {

    }
    /**
     * Hook that receives the layout_main container before the pager adapter is attached.
     */
    protected void initLayoutMain(FrameLayout layoutMain) {

    }

    /**
     * Returns the caller's bundle stored under "extra_user_bundle", or null if the intent has
     * none.
     */
    protected Bundle getBundle (){
        return getIntent().getBundleExtra("extra_user_bundle");
    }

    public static final int REQUEST_CODE_PERMISSION_SD = 200;

    public static final String APP_URL = "APP_URL" ;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        getIntent().getBundleExtra("extra_pager_bundle");
        // A missing extra still adds one null entry, so the list is never empty here; the adapter
        // sees that null as empty and shows the default drawable.
        String url = getIntent().getStringExtra(APP_URL);
        photoPagerBean = new PhotoPagerBean();
        List<String> list = new ArrayList<>();
        list.add(url);
        photoPagerBean.setBigImgUrls(list);
        if (savedInstanceState != null) {
            photoPagerBean.setPagePosition(savedInstanceState.getInt(STATE_POSITION));
        }
        if (photoPagerBean.getBigImgUrls() == null || photoPagerBean.getBigImgUrls().isEmpty()) {
            return;
        }
        LogUtil.v(TAG, "url:" + photoPagerBean.getBigImgUrls().get(0));
        initView();
    }

    public void initView() {
        rootLayout = new FrameLayout(this);
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        rootLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // With a root given, inflate attaches the layout to rootLayout and returns rootLayout, so
        // the lookups below search the whole tree.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_base_photo_detail_pager, rootLayout);

        setContentView(rootLayout);
        layoutMain = (FrameLayout) inflate.findViewById(R.id.layout_main);
        // Set here because onPageSelected fires only on later page changes, not for this initial
        // page.
        currentPosition = photoPagerBean.getPagePosition();
        initLayoutMain(layoutMain);
        viewPager = (ViewPager) inflate.findViewById(R.id.pager);
        viewPager.setAdapter(new SamplePagerAdapter());
        // Runs before the listener is added so the first jump cannot reach onPageSelected, which
        // uses scalePhotoView; that field is only assigned a few lines below.
        viewPager.setCurrentItem(photoPagerBean.getPagePosition());
        viewPager.addOnPageChangeListener(this);
        setCustomView(-1);
        scalePhotoView = (ScalePhotoView) inflate.findViewById(R.id.scalePhotoView);
        scalePhotoView.setOpenDownAnimate(photoPagerBean.isOpenDownAnimate());
        // With the down animation on, a finished drag closes the activity with no transition.
        if (photoPagerBean.isOpenDownAnimate()) {
            scalePhotoView.setOnViewTouchListener(new ScalePhotoView.onViewTouchListener() {
                @Override
                public void onMoving(float soucreX, float soucreY) {
                }

                @Override
                public void onFinishStart() {
                }

                @Override
                public void onFinish() {
                    BasePhotoPagerActivity.this.finish();
                    BasePhotoPagerActivity.this.overridePendingTransition(0, 0);
                }
            });
        }
    }

    public void clickItemPhoto() {

    }

    @Override
    public boolean onLongClick(View v) {

        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (isFirstIn) {
            isFirstIn = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps getCurrentImgUrl pointing at the visible page.
        currentPosition = position;
        scalePhotoView.setScaleFinish(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private boolean checkIsLocalImg(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return false;
        }
        LogUtil.v("checkIsLocalImg", imgPath);
        if (imgPath.length() < 4)
            return false;
        String temp = imgPath.substring(0, 4);
        if (TextUtils.equals("http", temp)) {
            return false;
        } else {
            return true;
        }
    }

    private Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    private class SamplePagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return photoPagerBean.getBigImgUrls() == null ? 0 : photoPagerBean.getBigImgUrls().size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            FrameLayout frameLayout = new FrameLayout(container.getContext());
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            final BigImageView bigImageView = new BigImageView(container.getContext());
            // Holds whichever page was created last, which may be a neighbour that ViewPager
            // preloads rather than the visible one.
            mBigImageView = bigImageView;
            if (photoPagerBean != null) {
                bigImageView.setFailureShowSmall(photoPagerBean.isFailureShowSmall());
            }
            bigImageView.setImageSaveCallback(new ImageSaveCallback() {
                @Override
                public void onSuccess(String uri) {
                }

                @Override
                public void onFail(Throwable t) {

                    t.printStackTrace();
                }
            });
            bigImageView.setOnLongClickListener(BasePhotoPagerActivity.this);
            bigImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickItemPhoto();
                }
            });
            bigImageView.setImageViewFactory(new GlideImageViewFactory());
            bigImageView.setProgressIndicator(new ProgressPieIndicator());
            String bigImgUrl = photoPagerBean.getBigImgUrls().get(position);
            String smallImgUrl = null;
            // A thumbnail is used only when this index is valid in the small-image list.
            if (NumberUtil.checkIndexToList(position, photoPagerBean.getSmallImgUrls())) {
                smallImgUrl = photoPagerBean.getSmallImgUrls().get(position);
            }
            if (!TextUtils.isEmpty(bigImgUrl)) {
                if (checkIsLocalImg(bigImgUrl)) {
                    Uri imageContentUri = getImageContentUri(context, new File(bigImgUrl));
                    bigImageView.showImage(imageContentUri);
                } else {
                    if (smallImgUrl == null) {
                        bigImageView.showImage(Uri.parse(bigImgUrl));
                    } else {
                        // Loads the thumbnail first, then the full image.
                        bigImageView.showImage(Uri.parse(smallImgUrl), Uri.parse(bigImgUrl));
                    }
                }
            } else {
                Resources r = context.getResources();
                String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + r.getResourcePackageName(R.drawable.ic_default)
                        + "/" + r.getResourceTypeName(R.drawable.ic_default)
                        + "/" + r.getResourceEntryName(R.drawable.ic_default);
                bigImageView.showImage(Uri.parse(uriPath));
            }
            frameLayout.addView(bigImageView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            // The wrapper added here is also the returned key, which isViewFromObject compares by
            // identity.
            container.addView(frameLayout);

            return frameLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, final Object object) {
            if (photoPagerBean != null) {
                // Finds a child tagged with the boxed position and, if it is a
                // SubsamplingScaleImageView, frees its bitmaps before the wrapper is removed.
                if (photoPagerBean.getBigImgUrls().size() > 0 && position < photoPagerBean.getBigImgUrls().size()) {
                    View view = ((FrameLayout) object).findViewWithTag(position);
                    if (view != null) {
                        if (view instanceof SubsamplingScaleImageView) {
                            ((SubsamplingScaleImageView) view).recycle();
                        }
                    }
                }
            }
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Page key and page view are the same object, as instantiateItem returns the wrapper
            // it added.
            return view == o;
        }
    }

    /**
     * Returns "" for a missing bean or list, an empty list, or a position past the end; for
     * example, one URL with currentPosition 1 gives "".
     */
    private String getCurrentImgUrl() {
        if (photoPagerBean == null) return "";
        if (photoPagerBean.getBigImgUrls() == null) return "";
        if (photoPagerBean.getBigImgUrls().size() == 0) return "";
        if (photoPagerBean.getBigImgUrls().size() <= currentPosition) return "";
        return photoPagerBean.getBigImgUrls().get(currentPosition);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * Rebuilds the whole view hierarchy through initView.
     */
    private void startPermissionSDSuccess() {
        initView();
        Log.e(TAG, "startPermissionSuccess");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the listener and the adapter drops the pager's references back to this
        // activity.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.setAdapter(null);
            viewPager = null;
        }
        // destroyItem checks the bean for null, so pages torn down after this skip the recycle
        // step.
        photoPagerBean = null;
    }

    @Override
    public void onBackPressed() {
        // Replaces the default exit animation with image_pager_exit_animation.
        finish();
        overridePendingTransition(0, R.anim.image_pager_exit_animation);
        super.onBackPressed();
    }


}
