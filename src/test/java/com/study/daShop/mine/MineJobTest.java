package com.study.daShop.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.DeviceMedia;
import com.study.daShop.JobTest;
import com.study.daShop.R;
import com.study.daShop.fragment.MineTabFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.RetrofitService;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.util.AppUtil;
import com.zhihu.matisse.ui.MediaPickerActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the mine-area tests: the mine tab as login reaches it, the photo picker's media, dialogs. */
public abstract class MineJobTest extends JobTest {
    protected final RetrofitService api = HttpService.getRetrofitService();

    @Before
    public void mineSetUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeviceMedia.install();
        AppUtil.get().changeStuType();
    }

    protected static String freshPhone() {
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    /** Logs in and opens MainActivity as login does, then the mine tab. */
    protected static MainActivity mainOnMine(String phone) {
        loginAs(phone);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(main, R.id.tab_5);
        return main;
    }

    protected static MineTabFragment mine(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineTabFragment) {
                return (MineTabFragment) f;
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** A tap, and what it starts on the main thread (ButterKnife lets the next tap through only then). */
    protected static void tap(View v) {
        assertTrue(v.performClick());
        idle();
    }

    protected static View view(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    protected static String text(Fragment f, int id) {
        return ((TextView) view(f, id)).getText().toString();
    }

    /** A small picture in the device's gallery; returns its path. */
    protected static String addImage(String name, int color) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DeviceMedia.add(file.getPath(), "image/png", file.length(), 8, 8);
        return file.getPath();
    }

    /** On the picker the caller started: ticks the named pictures, confirms, and hands the result back. */
    protected static void pickPhotos(Activity caller, String... names) {
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no picker", request != null && request.getComponent().getClassName().equals(MediaPickerActivity.class.getName()));
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, request).setup().get();
        ListView list = find(picker.getWindow().getDecorView(), ListView.class, null);
        for (String name : names) {
            String path = new File(RuntimeEnvironment.getApplication().getCacheDir(), name).getPath();
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (path.equals(pathAt(list, i))) {
                    list.performItemClick(null, i, i);
                }
            }
        }
        find(picker.getWindow().getDecorView(), TextView.class, "确定(").performClick();
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private static String pathAt(ListView list, int i) {
        try {
            Object item = list.getAdapter().getItem(i);
            java.lang.reflect.Field f = item.getClass().getDeclaredField("path");
            f.setAccessible(true);
            return (String) f.get(item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first view of the type (and, for text views, whose text starts with the prefix) under root. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View root, Class<V> type, String prefix) {
        if (type.isInstance(root) && (prefix == null || ((TextView) root).getText().toString().startsWith(prefix))) {
            return (V) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type, prefix);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the button of the showing system dialog (AlertDialog or picker) whose text starts with the prefix. */
    protected static void tapDialog(String prefix) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", d != null && d.isShowing());
        View v = find(d.getWindow().getDecorView(), TextView.class, prefix);
        assertTrue("no button " + prefix, v != null);
        v.performClick();
        idle();
    }

    /** A device fix for LocationUtil, as the location service would report it. */
    protected static void locateAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    protected static <D extends Fragment> D shown(FragmentManager fm, Class<D> cls) {
        idle();
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The list laid out on a phone-sized screen, so its rows exist. */
    protected static RecyclerView rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** A private field of a screen: what it holds but doesn't show (upload keys, uploaded URLs). */
    protected static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the result a screen finished with back to the screen that started it for a result. */
    protected static void returnTo(Activity caller, Activity child) {
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** The intent of the next screen the app asked for, not started (outside apps, pages). */
    protected static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
