package com.study.daShop.teachercourse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.study.daShop.JobTest;
import com.study.daShop.R;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.RetrofitService;
import com.study.daShop.httpdata.model.CourseIntroduceReqBean;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.TeacherCourseModel;
import com.study.daShop.httpdata.param.CreateCourseParam;
import com.study.daShop.httpdata.param.ModifyCourseStatusParam;
import com.study.daShop.httpdata.param.ServiceFeePackageSubmitParam;
import com.study.daShop.util.AppUtil;
import com.study.daShop.widget.dialog.CommonCenterDialog;
import com.study.daShop.ui.MainActivity;
import com.solvitor.commonlib.util.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Helpers of the teacher-course tests: a fresh teacher per test, courses made as the app makes them, pickers, rows. */
abstract class TeacherCourseJobTest extends JobTest {
    static final long TIANHE = 440106;
    private static final AtomicInteger SEQ = new AtomicInteger();

    static RetrofitService api() {
        return HttpService.getRetrofitService();
    }

    /** Logs in a new account (a phone no other test uses) and turns the app to the teacher identity. */
    static String newTeacher() {
        String phone = String.format("1375%07d", (System.nanoTime() / 1000 + SEQ.incrementAndGet() * 7919L) % 10000000);
        loginAs(phone);
        AppUtil.get().changeTeacherType();
        return phone;
    }

    /** MainActivity of the teacher identity on its work-management tab, with the region lists loaded. */
    static MainActivity hub() {
        MainActivity main = launch(MainActivity.class, new Intent());
        waitFor(() -> SPUtils.readObject("RegionChangeEvent") != null);
        click(main, R.id.tab_2);
        return main;
    }

    /** The screen a hub entry opens. */
    static <A extends Activity> A open(MainActivity main, int entry, Class<A> cls) {
        click(main, entry);
        return next(cls);
    }

    static <T> T ok(HttpResult<T> r) {
        assertTrue(r.getMsg(), r.isSuccess());
        return r.getData();
    }

    /** A course as the add-course screens send it; a draft when draft, else waiting for audit (2). */
    static long addCourse(String name, boolean draft) {
        CreateCourseParam p = new CreateCourseParam();
        p.setName(name);
        p.setRegionId(TIANHE);
        p.setCategoryId("111");
        p.setType(1);
        p.setTeachingMethods(2);
        p.setCourseHour(1);
        p.setTotalClassHour(4);
        p.setCoursePersonNum(1);
        p.setUnitPrice(100);
        p.setOriginalPrice(100);
        p.setIfDrafts(draft);
        CourseIntroduceReqBean intro = new CourseIntroduceReqBean();
        intro.setWindowDisplayKey("image/seed/course5001.png");
        p.setCourseIntroduceReq(intro);
        ok(HttpUtil.excuteHttp(api().createCourse(p)));
        return course(name, draft ? 1 : 2).getId();
    }

    /** A course on the shelf: a paid service package for its region, then submitted and approved. */
    static long addOnShelfCourse(String name) {
        long id = addCourse(name, false);
        buyPackage(id);
        ok(HttpUtil.excuteHttp(api().modifyTeacherCourseStatus(new ModifyCourseStatusParam(id, 3))));
        course(name, 4);
        return id;
    }

    static void buyPackage(long courseId) {
        ServiceFeePackageSubmitParam p = new ServiceFeePackageSubmitParam();
        p.setCourseId(courseId);
        p.setId(6001);
        server.markPackagePaid(ok(HttpUtil.excuteHttp(api().createServiceFeePackageOrder(p))).getId());
    }

    static TeacherCourseModel course(String name, int status) {
        Pager<TeacherCourseModel> page = ok(HttpUtil.excuteHttp(api().getTeacherCourseList(1, 50, status)));
        for (TeacherCourseModel c : page.getArray()) {
            if (name.equals(c.getName())) {
                return c;
            }
        }
        throw new AssertionError("no course " + name + " in status " + status);
    }

    /** Page i of a ViewPager of fragments, made current. */
    static Fragment page(FragmentActivity activity, int i) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(i);
        idle();
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
    }

    /** The shown row of a RecyclerView under root whose TextView textId reads text, or null. */
    static View row(View root, String text) {
        RecyclerView list = root.findViewById(R.id.rvContent) != null ? root.findViewById(R.id.rvContent) : listIn(root);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static RecyclerView listIn(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = listIn(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    static View waitRow(View root, String text) {
        waitFor(() -> row(root, text) != null);
        return row(root, text);
    }

    static boolean holds(View v, String text) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString().contains(text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holds(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Drops the screens outside the app (the payment SDK's) that were asked for; true when an app screen is next. */
    static boolean skipImplicit() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (app.peekNextStartedActivity() != null && app.peekNextStartedActivity().getComponent() == null) {
            app.getNextStartedActivity();
        }
        return app.peekNextStartedActivity() != null;
    }

    /** The next app screen, once a reply from the server has asked for it. */
    static <A extends Activity> A nextScreen(Class<A> cls) {
        waitFor(TeacherCourseJobTest::skipImplicit);
        return next(cls);
    }

    /** Confirms the CommonCenterDialog on show. */
    static void confirmDialog(FragmentActivity activity) {
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonCenterDialog) {
                click(f.getView() != null ? f.getView() : ((CommonCenterDialog) f).getDialog().getWindow().getDecorView(), R.id.tvConfirm);
                return;
            }
        }
        throw new AssertionError("no dialog");
    }

    /** Picks the given rows (-1: as it is), column by column, in the picker dialog on show, then confirms it. */
    static void pick(int... rows) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no picker", d);
        View root = d.getWindow().getDecorView();
        for (int c = 0; c < rows.length; c++) {
            ListView column = root.findViewWithTag("column" + c);
            if (rows[c] >= 0) {
                column.performItemClick(null, rows[c], rows[c]);
            }
        }
        root.findViewWithTag("submit").performClick();
        idle();
    }
}
