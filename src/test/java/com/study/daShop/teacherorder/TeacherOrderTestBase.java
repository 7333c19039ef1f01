package com.study.daShop.teacherorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.study.daShop.JobTest;
import com.study.daShop.R;
import com.study.daShop.fragment.teacher.TeacherOrderChildFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.RetrofitService;
import com.study.daShop.httpdata.model.SelectCourseHourModel;
import com.study.daShop.httpdata.model.SelectCourseTimeModel;
import com.study.daShop.httpdata.model.SubmitCourseOrderResultModel;
import com.study.daShop.httpdata.param.ClassRecordParam;
import com.study.daShop.httpdata.param.StudentCourseOrderParam;
import com.study.daShop.httpdata.param.TeacherCourseOrderParam;
import com.study.daShop.httpdata.model.ClassRecordModel;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.util.AppUtil;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders placed by a student through the app's HTTP calls, then the teacher's side of them. */
abstract class TeacherOrderTestBase extends JobTest {
    static final String TEACHER = "13800000002";
    static final String STUDENT = "13800000001";
    static final long MIN = 60000L;
    static final long DAY = 24 * 60 * MIN;

    /** The student name of the last order placed (each order gets its own). */
    static String lastName;

    /** Screens this test started; closed after it, so that no later test's events reach them. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    protected static <A extends Activity> A launch(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent);
        OPENED.add(c);
        c.setup();
        idle();
        return c.get();
    }

    protected static <A extends Activity> A next(Class<A> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no screen was started", intent != null);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    @After
    public void closeScreens() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already closed by the app
            }
        }
        OPENED.clear();
    }

    static RetrofitService api() {
        return HttpService.getRetrofitService();
    }

    static <T> T ok(Call<com.solvitor.commonlib.http.resultBean.Model<T>> call) {
        HttpResult<T> r = HttpUtil.excuteHttp(call);
        assertTrue(r.getMsg(), r.isSuccess());
        return r.getData();
    }

    /** Four class starts at 9:00 on days in 2..5 days' time, shifted by the given hours. */
    static long[] later(int hours) {
        long day = (System.currentTimeMillis() / DAY + 2) * DAY;
        return new long[]{day + hours * 60 * MIN, day + DAY + hours * 60 * MIN, day + 2 * DAY + hours * 60 * MIN,
                day + 3 * DAY + hours * 60 * MIN};
    }

    /** Four classes starting within the next hour (they can be signed at once). */
    static long[] soon() {
        long now = (System.currentTimeMillis() / MIN + 5) * MIN;
        return new long[]{now, now + 10 * MIN, now + 20 * MIN, now + 30 * MIN};
    }

    /** As the student (1 = the student comes, 2 = the teacher comes), orders course 5001 and has it paid; the order id. */
    static long order(String student, int teachingMethods, long... starts) {
        loginAs(student);
        SelectCourseHourModel day = new SelectCourseHourModel();
        List<Long> times = new ArrayList<>();
        for (long t : starts) {
            times.add(t);
        }
        day.setCourseDate(starts[0] / DAY * DAY);
        day.setCourseTimes(times);
        SelectCourseTimeModel sel = new SelectCourseTimeModel();
        sel.setItems(Arrays.asList(day));
        com.study.daShop.httpdata.param.SubmitCourseOrderParam p = new com.study.daShop.httpdata.param.SubmitCourseOrderParam();
        p.setCourseId(5001L);
        p.setTeachingMethods(teachingMethods);
        p.setAddressId(teachingMethods == 2 ? 4003L : null);
        p.setType(1);
        lastName = String.format("学员%06d", System.nanoTime() % 1000000);
        p.setUserName(lastName);
        p.setUserPhone("13900000009");
        p.setUserCourseTimeCreateReq(sel);
        SubmitCourseOrderResultModel r = ok(api().submitCourseOrder(p));
        server.markPaid(r.getId());
        return r.getId();
    }

    /** The order accepted by the teacher, every class signed and confirmed, and concluded by the student. */
    static long finishedOrder(String student) {
        long id = order(student, 2, soon());
        loginAs(TEACHER);
        ok(api().receiptTeacherCourseOrder(new TeacherCourseOrderParam(id)));
        List<ClassRecordModel> classes = ok(api().getClassRecord(id));
        for (ClassRecordModel c : classes) {
            ok(api().signTeacherClass(param(c.getId())));
        }
        loginAs(student);
        for (ClassRecordModel c : classes) {
            ok(api().confirmStudentClass(param(c.getId())));
        }
        ok(api().confirmStudentCourseOrder(new StudentCourseOrderParam(id)));
        return id;
    }

    static ClassRecordParam param(long id) {
        ClassRecordParam p = new ClassRecordParam();
        p.setId(id);
        return p;
    }

    /** Logs in as the teacher in the teacher identity and opens the main screen. */
    static MainActivity teacherMain() {
        loginAs(TEACHER);
        AppUtil.get().changeTeacherType();
        return launch(MainActivity.class, null);
    }

    /** The order list fragment of a status (0 = all) on the teacher's order tab. */
    static TeacherOrderChildFragment orderTab(FragmentActivity activity, int status) {
        return (TeacherOrderChildFragment) fragment(activity.getSupportFragmentManager(),
                f -> f instanceof TeacherOrderChildFragment && ((TeacherOrderChildFragment) f).getStatus() == status);
    }

    static Fragment fragment(FragmentManager fm, Predicate<Fragment> p) {
        for (Fragment f : fm.getFragments()) {
            if (p.test(f)) {
                return f;
            }
            Fragment inner = f.isAdded() ? fragment(f.getChildFragmentManager(), p) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Waits for the row of a list that shows the text, and gives it. */
    static View row(View root, int listId, String text) {
        waitFor(() -> inList(root, listId, text) != null);
        return inList(root, listId, text);
    }

    /** The row (laid out now) of a list with that id under root that shows the text, or null. */
    static View inList(View root, int listId, String text) {
        if (root instanceof RecyclerView && root.getId() == listId) {
            RecyclerView rv = (RecyclerView) root;
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (has(rv.getChildAt(i), text)) {
                    return rv.getChildAt(i);
                }
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = inList(((ViewGroup) root).getChildAt(i), listId, text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    static View orderRow(TeacherOrderChildFragment f, long orderId) {
        return row(f.getView(), R.id.rvContent, "编号：DD" + orderId);
    }

    /** True if the view or one of its children shows the text. */
    static boolean has(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void tap(View parent, int id) {
        View v = parent.findViewById(id);
        assertTrue("not shown: " + id, v != null && v.isShown());
        v.performClick();
        idle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static void waitForText(Activity activity, String text) {
        waitFor(() -> has(activity.getWindow().getDecorView(), text));
    }
}
