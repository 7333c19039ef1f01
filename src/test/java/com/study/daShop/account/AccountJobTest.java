package com.study.daShop.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.study.daShop.JobTest;
import com.study.daShop.R;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.mine.SettingActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.Objects;
import java.util.Random;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the account tests: fresh accounts, the main screen of a logged-in user, the SMS code a click sends. */
public abstract class AccountJobTest extends JobTest {
    private static final Random RANDOM = new Random();

    /** A phone number no account has yet. */
    protected static String freshPhone() {
        String phone;
        do {
            phone = "139" + String.format("%08d", RANDOM.nextInt(100000000));
        } while (server.userId(phone) != -1);
        return phone;
    }

    /** A new account (made by a first SMS-code login, as the app does), logged out again. */
    protected static String newAccount() {
        String phone = freshPhone();
        loginAs(phone);
        AppUserUtil.getInstance().loginOut();
        return phone;
    }

    protected static MainActivity mainAs(String phone) {
        loginAs(phone);
        return launch(MainActivity.class, new Intent());
    }

    /** Main screen, mine tab, settings. */
    protected static SettingActivity settingsAs(String phone) {
        MainActivity main = mainAs(phone);
        click(main, R.id.tab_5);
        click(main, R.id.ivSetting);
        return next(SettingActivity.class);
    }

    /** Clicks the get-code button and returns the code the stand-in sent to the phone. */
    protected static String sendCode(Activity screen, int button, String phone) {
        String before = server.lastCode(phone);
        click(screen, button);
        waitFor(() -> server.lastCode(phone) != null && !Objects.equals(before, server.lastCode(phone)));
        return server.lastCode(phone);
    }

    /** The next screen of the app, started once a server reply has come (system intents without a screen are skipped). */
    protected static <A extends Activity> A nextAfterReply(Class<A> expected) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitFor(() -> {
            Intent intent = app.peekNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                System.out.println("[account] skipped system intent " + app.getNextStartedActivity());
                return false;
            }
            return intent != null;
        });
        return next(expected);
    }

    /** Whether a shown text view under the root reads the text. */
    protected static boolean showsText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (showsText(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
