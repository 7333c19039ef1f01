package com.study.daShop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.MonthCalendar;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.study.daShop.server.StubServer;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.RetrofitService;
import com.study.daShop.httpdata.model.LoginInfoModel;
import com.study.daShop.httpdata.param.CaptchaLoginParam;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: one stand-in server per JVM on the address surefire passes as api.base.url, a fresh
 * logged-out app per test, and helpers that follow the app's own navigation from screen to screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static StubServer server;

    static {
        // Some jobs show today's classes a few hours ahead: the app and the stand-in run in a zone where it is now
        // mid-morning, so that today has room for them whenever the tests run.
        int offset = 10 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset < -12 ? offset + 24 : offset)));
    }

    @Before
    public void startServer() {
        synchronized (JobTest.class) {
            if (server == null) {
                server = StubServer.start(URI.create(System.getProperty("api.base.url")).getPort());
            }
        }
        // The host installs the manifest's providers, as Android does when the app starts.
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.study.daShop.chuck.provider");
        AppUserUtil.getInstance().loginOut();
    }

    /** Runs the frame that the test's last step left pending while its app is in place, not in the next test's setup. */
    @After
    public void settle() {
        idle();
    }

    /**
     * Logs in with the SMS code the stand-in sends, through the app's HTTP stack, and keeps the login as the login
     * screen does; seed users: 13800000001 student, 13800000002 and 13800000003 teachers (see stubs/server/seed.json).
     */
    protected static void loginAs(String phone) {
        RetrofitService api = HttpService.getRetrofitService();
        assertTrue(HttpUtil.excuteHttp(api.getLoginCaptcha(phone)).isSuccess());
        HttpResult<LoginInfoModel> login = HttpUtil.excuteHttp(api.captchaLogin(new CaptchaLoginParam(server.lastCode(phone), phone)));
        assertTrue(login.getMsg(), login.isSuccess());
        AppUserUtil.getInstance().setLoginInfoModel(login.getData());
    }

    /** Starts a screen as the launcher or another app would, and lets it settle. */
    protected static <A extends Activity> A launch(Class<A> cls, Intent intent) {
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the next screen the app asked for (from any screen, in order), as the system would. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(Class<A> expected) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("not a screen of the app: " + intent, intent.getComponent() != null);
        assertTrue("started " + intent.getComponent().getClassName(),
                expected.getName().equals(intent.getComponent().getClassName()));
        return launch(expected, intent);
    }

    /** Runs what is due on the main thread, now and for the given time ahead. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (up to 20 s) for a reply from the server to reach the screen. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            idle();
        }
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a day in the picker's month calendar, turning pages to reach it. */
    protected static void pickDay(Activity picker, LocalDate day) {
        MonthCalendar calendar = picker.findViewById(R.id.monthCalendar);
        LocalDate first = day.withDayOfMonth(1);
        LocalDate start = first.minusDays(first.getDayOfWeek() % 7);
        int index = Days.daysBetween(start, day).getDays();
        for (int turns = 0; turns < 24; turns++) {
            View cell = ((ViewGroup) calendar.getChildAt(index / 7)).getChildAt(index % 7);
            cell.performClick();
            idle();
            String month = day.getYear() + "年" + day.getMonthOfYear() + "月";
            if (month.equals(text(picker, R.id.text_select_month))) {
                return;
            }
            calendar.toNextPager();
            idle();
        }
        throw new AssertionError("day not reached " + day);
    }

    /** Taps the slot of the given hour (whole hours, 6 to 20) in the picker's grid. */
    protected static void pickHour(Activity picker, int hour) {
        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 3000);
        grid.findViewHolderForAdapterPosition(hour - 6).itemView.performClick();
        idle();
    }
}
