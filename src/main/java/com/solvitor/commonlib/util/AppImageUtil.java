/*
 * Loads remote URLs, files and URIs into ImageViews through Glide. Each loader first skips the
 * load when its context is null or a destroyed or finishing activity, then applies one of the
 * shared static RequestOptions, which set scaling, placeholder and error drawables. The class also
 * opens Matisse pickers for images and videos, and the system chooser for any file type. Their
 * results come back to the caller's onActivityResult under the given request code. loadAutoWidth
 * sizes the view from the loaded drawable's proportions, and the other helpers read image bounds,
 * write bitmaps as PNG and build paths in the app cache directory.
 */
package com.solvitor.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.R;
import com.solvitor.commonlib.util.image.GlideRoundTransform;
import com.solvitor.commonlib.util.image.GlideTopRoundTransform;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumSet;
import java.util.Set;
import java.util.regex.Pattern;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

public class AppImageUtil {
    /**
     * User-facing limit messages for 10M images, 20M documents and 200M videos; selectOneVideo
     * filters videos at the same 200·K·K byte size.
     */
    public static String maxImgNotice = "上传图片不能超过10M";
    public static String maxFileNotice = "上传文档不能超过20M";
    public static String maxVideoNotice = "上传视频不能超过200M";

    /**
     * matches() needs the whole string to end in one of the listed lowercase extensions, so
     * "a/b.png" matches while "a/b.PNG" and "a/b.png?x=1" do not; no dot is needed before the
     * extension.
     */
    @SuppressWarnings("all")
    private static final Pattern IMG_URL = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");

    /**
     * Center-cropped load with no placeholder; the default drawable appears only on failure.
     * Returning early when isActivityDestroy is true avoids starting Glide against a destroyed
     * activity, which Glide rejects.
     */
    public static void load(Context context, ImageView view, String url) {
        if (isActivityDestroy(context)) {
            return;
        }
        LogUtil.v("url:" + url);
        Glide.with(context)
                .load(url)
                .apply(defaultOptions)
                .into(view);
    }

    /**
     * Same flow as load but with radioOptions, which also shows the default drawable while
     * loading.
     */
    public static void loadRadio(Context context, ImageView view, String url) {
        if (isActivityDestroy(context)) {
            return;
        }
        LogUtil.v("url:" + url);
        Glide.with(context)
                .load(url)
                .apply(radioOptions)
                .into(view);
    }

    public static void loadTopRadio(Context context, ImageView view, String url) {
        if (isActivityDestroy(context)) {
            return;
        }
        LogUtil.v("url:" + url);
        Glide.with(context)
                .load(url)
                .apply(topRadioOptions)
                .into(view);
    }

    /**
     * A sex of 1 selects the man placeholder; any other value, including 0 or an unknown code,
     * selects the other one.
     */
    public static void loadHead(Context context, ImageView view, String url, int sex) {
        if (isActivityDestroy(context)) {
            return;
        }
        LogUtil.v("url:" + url);
        Glide.with(context)
                .load(url)
                .apply(sex == 1 ? defaultManHeadOptions : defaultNoManHeadOptions)
                .into(view);
    }

    /**
     * Takes the context from the view, so the view's own host activity decides whether the load is
     * skipped.
     */
    public static void loadHead(ImageView view, String url, int sex) {
        if (isActivityDestroy(view.getContext())) {
            return;
        }
        LogUtil.v("url:" + url);
        Glide.with(view.getContext())
                .load(url)
                .apply(sex == 1 ? defaultManHeadOptions : defaultNoManHeadOptions)
                .into(view);
    }

    /**
     * With no sex argument, the non-man head placeholder is always used.
     */
    public static void loadHead(ImageView view, String url) {
        if (isActivityDestroy(view.getContext())) {
            return;
        }
        LogUtil.v("url:" + url);
        Glide.with(view.getContext())
                .load(url)
                .apply(defaultNoManHeadOptions)
                .into(view);
    }

    public static void loadLogo(Context context, ImageView view, String url) {
        if (isActivityDestroy(context)) {
            return;
        }
        LogUtil.v("url:" + url);
        Glide.with(context)
                .load(url)
                .apply(logoOptions)
                .into(view);

    }

    /**
     * def serves as both placeholder and error drawable; it is set on logo2Options before the
     * request is built.
     */
    public static void loadLogo(ImageView view, String url, int def) {
        Context context = view.getContext();
        if (isActivityDestroy(context)) {
            return;
        }
        logo2Options.placeholder(def).error(def);
        LogUtil.v("url:" + url);
        Glide.with(context)
                .load(url)
                .apply(logo2Options)
                .into(view);

    }

    public static void loadFitCenter(Context context, ImageView view, String url) {
        if (isActivityDestroy(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(fileOptions)
                .into(view);
    }

    /**
     * Local files use fileOptions, so the whole image fits inside the view instead of being
     * cropped.
     */
    public static void load(Context context, ImageView view, File file) {
        if (isActivityDestroy(context)) {
            return;
        }
        Glide.with(context)
                .load(file)
                .apply(fileOptions)
                .into(view);
    }

    public static void loadDefault(Context context, ImageView view, Uri file) {
        if (isActivityDestroy(context)) {
            return;
        }
        Glide.with(context)
                .load(file)
                .apply(defaultOptions)
                .into(view);
    }

    /**
     * dontAnimate stops Glide from cross-fading, so the image replaces the placeholder at once.
     * These options are public, so other callers can reuse them.
     */
    public static RequestOptions defaultOptions = new RequestOptions()
            .centerCrop()
            .error(R.drawable.ic_default)
            .dontAnimate();

    /**
     * Like defaultOptions plus GlideTopRoundTransform with argument 5; no placeholder is set.
     */
    public static RequestOptions topRadioOptions = new RequestOptions()
            .centerCrop()
            .error(R.drawable.ic_default)
            .transform(new GlideTopRoundTransform(5))
            .dontAnimate();

    public static RequestOptions radioOptions = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_default)
            .error(R.drawable.ic_default)
            .transform(new GlideRoundTransform(5))
            .dontAnimate();

    /**
     * The two head option sets differ only in their placeholder and error drawable; loadHead picks
     * between them.
     */
    public static RequestOptions defaultManHeadOptions = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_def_man)
            .error(R.drawable.ic_def_man)
            .dontAnimate();

    public static RequestOptions defaultNoManHeadOptions = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_def_no_man)
            .error(R.drawable.ic_def_no_man)
            .dontAnimate();

    private static RequestOptions logoOptions = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_def_logo_url)
            .error(R.drawable.ic_def_logo_url)
            .dontAnimate();

    private static RequestOptions logo2Options = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_default)
            .error(R.drawable.ic_default)
            .dontAnimate();

    /**
     * fitCenter scales the whole image to fit and keeps its aspect ratio, unlike the
     * center-cropped sets above.
     */
    private static RequestOptions fileOptions = new RequestOptions()
            .fitCenter()
            .placeholder(R.drawable.ic_default)
            .error(R.drawable.ic_default)
            .dontAnimate();

    /**
     * A null context counts as destroyed, so every loader returns quietly. Activity.isDestroyed
     * exists only from API 17 (JELLY_BEAN_MR1), so older devices fall back to isFinishing. Any
     * non-activity context, such as the application, is treated as alive.
     */
    private static boolean isActivityDestroy(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return activity.isDestroyed();
            } else {
                return activity.isFinishing();
            }
        } else {
            return false;
        }
    }

    /**
     * Opens Matisse for images only, with a camera entry whose photos go through the FileProvider
     * authority "<package>.fileprovider". That authority has to be declared in the manifest for
     * capture to work. Up to count items can be picked despite the method name. Grid cells aim at
     * 120dp and thumbnails are drawn at 0.85 scale.
     */
    public static void selectOnePhoto(Activity activity, int count, int requestCode) {
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                .maxSelectable(count)
                .gridExpectedSize(DensityUtil.dp2px(activity, 120))
                .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .forResult(requestCode);
    }

    public static void selectOnePhotoOrVideo(Activity activity, int count, int requestCode) {
        // Limits the picker to JPEG, PNG, GIF and MP4; no camera capture is offered here.
        Set<MimeType> set = EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.MP4);
        Matisse.from(activity)
                .choose(set)
                .countable(true)
                .showSingleMediaType(true)
                .maxSelectable(count)
                .gridExpectedSize(DensityUtil.dp2px(activity, 120))
                .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .forResult(requestCode);
    }


    /**
     * Video-only picker; filter sizes are written as multiples of Filter.K·Filter.K bytes, so
     * 200·K·K lines up with maxVideoNotice.
     */
    public static void selectOneVideo(Activity activity, int count, int requestCode) {
        Matisse.from(activity)
                .choose(MimeType.ofVideo())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(count)
                .addFilter(new VideoSizeFilter(200 * Filter.K * Filter.K))
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(DensityUtil.dp2px(activity, 120))
                .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .forResult(requestCode);
    }

    public static void selectFile(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }

    //按最大宽度等比设置ImageView的宽高，高度限制在最小高度与两倍宽度之间
    public static void loadAutoWidth(final Context context, String url, final ImageView imageView, final int imgMaxWith, int imgMaxHeight) {
        // Loads into a SimpleTarget instead of the view, so the view's layout size can be set from
        // the drawable before it is shown. imgMaxHeight is never read; the height bound comes from
        // the width.
        Glide.with(context)
                .load(url)
                .apply(defaultOptions)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                        ViewGroup.LayoutParams parPic = imageView.getLayoutParams();
                        int parentWidth = imageView.getWidth();
                        int left = imageView.getPaddingLeft();
                        int right = imageView.getPaddingRight();
                        int height = imageView.getHeight();
                        int imageH = resource.getIntrinsicHeight();
                        int imageW = resource.getIntrinsicWidth();
                        int maxWidth = imgMaxWith;
                        int minHeight = DensityUtil.dp2px(context, 100);
                        // Non-positive intrinsic sizes fall back to 50dp, which also keeps the
                        // division below away from zero.
                        if (imageH <= 0) {
                            imageH = DensityUtil.dp2px(context, 50);
                        }
                        if (imageW <= 0) {
                            imageW = DensityUtil.dp2px(context, 50);
                        }
                        // A non-positive imgMaxWith falls back to 200dp.
                        if (maxWidth <= 0) {
                            maxWidth = DensityUtil.dp2px(context, 200);
                        }
                        // Height follows the image's aspect ratio at maxWidth and is then clamped
                        // to [minHeight, 2·maxWidth]. Example: a 400×300 drawable with maxWidth
                        // 600 gives 300·600/400 = 450, which is inside the range; a 100×1000
                        // drawable gives 6000, which is cut to 1200. Multiplying before dividing
                        // means integer rounding loses only the final fraction.
                        parPic.height = imageH * maxWidth / imageW;
                        int maxHeight = maxWidth * 2;
                        if (parPic.height > maxHeight) {
                            parPic.height = maxHeight;
                        } else if (parPic.height < minHeight) {
                            parPic.height = minHeight;
                        }

                        parPic.width = maxWidth;
                        // FIT_CENTER keeps the whole drawable visible inside the resized view.
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        imageView.setLayoutParams(parPic);
                        imageView.setImageDrawable(resource);

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure the width becomes 1.5 × the current layout height (a height
                        // of 200 gives a width of 300), and the error drawable is shown.
                        ViewGroup.LayoutParams parPic = imageView.getLayoutParams();
                        parPic.width = (int) (parPic.height * 1.5);
                        imageView.setLayoutParams(parPic);
                        imageView.setImageDrawable(errorDrawable);
                    }
                });
    }

    /**
     * 是否为图片格式的url
     */
    public static boolean isImgUrl(String url) {
        // Null, empty and whitespace-only strings are rejected before matching.
        if (url == null || url.trim().length() == 0) {
            return false;
        }
        return IMG_URL.matcher(url).matches();
    }

    /**
     * 获取图片尺寸
     *
     * @return 宽度，高度
     */
    public static int[] getImageSize(String path) {
        int[] sizes = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, so no pixels are allocated and the call returns null.
        // If the file cannot be decoded, both sizes come back as -1.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(path, options);
        sizes[0] = options.outWidth;
        sizes[1] = options.outHeight;
        return sizes;
    }

    /**
     * A null bitmap is ignored. Any existing file is deleted first, then the bitmap is written as
     * PNG; PNG is lossless, so the quality value 90 has no effect. Failures are printed, not
     * thrown, so callers cannot tell whether the file was written.
     */
    public static void saveBitmap(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return;
        }
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);

            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);

            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing again in finally covers the case where compress or flush threw before the
            // first close.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Builds only the path string for name inside the app cache directory, creating that directory
     * first if it is missing; the file itself is not created.
     */
    public static String createCacheFile(Context context, String name) {
        File cacheDir = context.getCacheDir();
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir + File.separator + name;
    }

}
