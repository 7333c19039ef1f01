/*
 * Runs the developer test screens under Robolectric. One media screen asks for permissions, picks
 * and crops a photo, picks a video and takes a file from a content chooser. The others are a pager
 * of two lists, a date-and-hour picker, and a text input that returns what was typed. Each test
 * reaches its screen through open, which logs in as the student, starts the screen from a main
 * screen and launches the activity that was started. Media exists only as files the test writes
 * and registers with DeviceMedia, and pick plays the picker screen and hands its result back to
 * the caller by hand.
 */
package com.study.daShop.teacherorder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.commonlib.test.TestApiActivity;
import com.soundcloud.android.crop.Crop;
import com.soundcloud.android.crop.CropImageActivity;
import com.study.daShop.DeviceMedia;
import com.study.daShop.R;
import com.study.daShop.fragment.TestListFragment;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.def.InputActivity;
import com.study.daShop.ui.activity.def.TestScrollActivity;
import com.study.daShop.ui.activity.def.TestSelectDateActivity;
import com.study.daShop.view.SelectDateView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MediaPickerActivity;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DevScreensTest extends TeacherOrderTestBase {
    /**
     * Writes a 40x40 PNG filled with one color into the app's cache directory. It then registers
     * the file's path, mime type, byte length and size with DeviceMedia so the picker can list it.
     * The path is returned for comparing against the picker's result. The video entry is written
     * the same way, as PNG bytes; only its mime type differs.
     */
    private static String addMedia(String name, String mime) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DeviceMedia.add(file.getPath(), mime, file.length(), 40, 40);
        return file.getPath();
    }

    /** Opens a developer screen through its own start(...), from the main screen. */
    private static <A extends Activity> A open(Class<A> cls, java.util.function.Consumer<Activity> start) {
        // The main screen is launched with a null intent only so that start has an activity to
        // launch from; next then asserts the started activity is cls and launches it.
        loginAs(STUDENT);
        start.accept(launch(MainActivity.class, null));
        return next(cls);
    }

    /** Picks the file on the picker the screen started, confirms, and hands the result back; the result. */
    private static Intent pick(Activity caller, String path) {
        // Must run right after the click that opens the picker, since it takes the application's
        // next started activity and asserts it is MediaPickerActivity; the picker is built
        // straight from that request intent.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaPickerActivity.class.getName(), request.getComponent().getClassName());
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, request).setup().get();
        ListView list = (ListView) find(picker, ListView.class);
        // Clicks the first item of the first ListView found; the confirm button must then read
        // 确定(1/1), one chosen of one.
        list.performItemClick(null, 0, 0);
        assertTrue(has(picker.getWindow().getDecorView(), "确定(1/1)"));
        row(picker, "确定(1/1)").performClick();
        Intent result = shadowOf(picker).getResultIntent();
        // The result must name exactly the registered path. It is delivered to the caller against
        // the same request intent, and idle lets the caller act on it, for example by starting the
        // crop screen.
        assertEquals(Arrays.asList(path), Matisse.obtainPathResult(result));
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), result);
        idle();
        return result;
    }

    private static android.view.View find(Activity a, Class<?> type) {
        return find(a.getWindow().getDecorView(), type);
    }

    /**
     * Depth-first, children in index order, with the view itself tested first, so an outer match
     * wins over one nested inside it; null when nothing matches.
     */
    private static android.view.View find(android.view.View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static android.view.View row(Activity a, String text) {
        return findText(a.getWindow().getDecorView(), text);
    }

    /**
     * Unlike has, this needs the whole text to be equal rather than contained, and it does not
     * check that the view is shown.
     */
    private static android.view.View findText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    // X1
    @Test
    public void pickPhotoCropItPickVideo() throws Exception {
        DeviceMedia.install();
        String photo = addMedia("photo.png", "image/png");
        String video = addMedia("clip.mp4", "video/mp4");
        TestApiActivity screen = open(TestApiActivity.class, TestApiActivity::start);
        click(screen, R.id.btn_select_photo);
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        // Every permission the screen last asked for is answered with denial, which must raise the
        // toast about picture permission.
        int[] refused = new int[asked.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(17, asked, refused);
        waitForToast("图片权限");

        // Once the three permissions are granted, the same button goes on to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen, R.id.btn_select_photo);
        pick(screen, photo);
        // Picking the photo makes the screen start the crop screen, whose intent is taken next.
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        CropImageActivity cropper = launch(CropImageActivity.class, crop);
        // the crop frame is set up in the background; "done" acts once it is there
        waitFor(() -> {
            cropper.findViewById(com.soundcloud.android.crop.R.id.btn_done).performClick();
            return cropper.isFinishing();
        });
        Uri out = Crop.getOutput(shadowOf(cropper).getResultIntent());
        Bitmap cropped = BitmapFactory.decodeFile(out.getPath());
        // The crop output must be twice as wide as it is high, even though the source file is
        // square.
        assertEquals(2 * cropped.getHeight(), cropped.getWidth());
        // The crop result goes back to the screen by hand, as RESULT_OK with the cropper's own
        // result intent.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        idle();

        click(screen, R.id.btn_select_video);
        // The video button uses the same picker, and pick already checks the returned path.
        pick(screen, video);

        click(screen, R.id.btn_select_test);
        Intent file = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, file.getAction());
        // The test button asks for ACTION_GET_CONTENT instead of the media picker; handing it the
        // photo's file URI must make it start the crop screen again.
        shadowOf(screen).receiveResult(file, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo))));
        idle();
        assertEquals(CropImageActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    // X2
    @Test
    public void scrollScreenWithTwoLists() {
        TestScrollActivity screen = open(TestScrollActivity.class, TestScrollActivity::start);
        idle(500);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The pager must hold two pages. Page 1's fragment is taken from the adapter, and its
        // RecyclerView must hold 50 items, with item 1 of view type 1.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        idle();
        TestListFragment second = (TestListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        RecyclerView list = second.getRecycleView();
        assertEquals(50, list.getAdapter().getItemCount());
        assertEquals(1, list.getAdapter().getItemViewType(1));
    }

    // X3
    @Test
    public void selectDateScreen() {
        TestSelectDateActivity screen = open(TestSelectDateActivity.class, TestSelectDateActivity::start);
        assertTrue(has(screen.getWindow().getDecorView(), "选择日期测试"));
        pickDay(screen, new LocalDate().plusDays(1));
        pickHour(screen, 9);
        pickHour(screen, 10);
        // Picking hours 9 and 10 on tomorrow's date must leave two selected hours in the date
        // view.
        assertEquals(2, ((SelectDateView) screen.findViewById(R.id.select_date_view)).getSelectAllHourSize());
    }

    // X4
    @Test
    public void inputScreenReturnsTheText() {
        InputActivity input = open(InputActivity.class, a -> InputActivity.start(a, 1));
        click(input, R.id.ivSend);
        // Sending with nothing typed is refused with the toast asking for comment text.
        waitForToast("请输入评论内容");
        type(input, R.id.etContent, "好的");
        // With the two characters of 好的 typed, the counter must read 298.
        assertEquals("298", text(input, R.id.tvBeyondNum));
        click(input, R.id.ivSend);
        assertTrue(input.isFinishing());
        // A send with text closes the screen and returns the text under
        // InputActivity.REPLY_CONTENT.
        assertEquals("好的", shadowOf(input).getResultIntent().getStringExtra(InputActivity.REPLY_CONTENT));
    }
}
