package com.study.daShop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.study.daShop.ui.activity.GuideActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * README's start command (not a test; surefire's default patterns skip it): starts the backend stand-in, launches the
 * manifest's launcher activity, follows the start to the first screen that waits for the user, prints that screen's
 * class and visible texts and writes a PNG of it under target/. On a first run that screen is the guide; the runner
 * then taps its last page, as a user does, and shows the screen that follows (the login screen) the same way.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen extends JobTest {

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        System.out.println("[start] backend stand-in at " + server.baseUrl() + "; launcher "
                + launcher.getComponent().getClassName());
        Activity screen = follow(launch(activityClass(launcher), launcher));
        show(screen, "screen-1");
        if (screen instanceof GuideActivity) {
            ViewPager pager = screen.findViewById(R.id.viewPager);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            idle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                View image = pager.getChildAt(i).findViewById(R.id.ivImage);
                if (image.hasOnClickListeners()) {
                    System.out.println("[start] tapping the last guide page");
                    image.performClick();
                    break;
                }
            }
            idle();
            show(follow(screen), "screen-2");
        }
    }

    /** Follows the screens the app starts by itself until one waits for the user. */
    private static Activity follow(Activity screen) {
        while (true) {
            idle(1500);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                return screen;
            }
            System.out.println("[start] " + screen.getClass().getSimpleName() + " -> "
                    + next.getComponent().getShortClassName());
            screen = launch(activityClass(next), next);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity screen, String name) throws Exception {
        for (int i = 0; i < 40; i++) {
            // lets images that load in the background (Glide) reach the screen
            Thread.sleep(50);
            idle(50);
        }
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("[start] screen: " + screen.getClass().getName());
        System.out.println("[start] texts: " + (texts.isEmpty() ? "(none: images only)" : String.join(" | ", texts)));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", name + "-" + screen.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] picture: " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence s = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (s != null && s.toString().trim().length() > 0) {
                texts.add(s.toString().trim() + (tv.getText().length() > 0 ? "" : " (hint)"));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
