package com.study.daShop.student;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.study.daShop.JobTest;
import com.study.daShop.R;
import com.study.daShop.fragment.MineTabFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.RetrofitService;
import com.study.daShop.httpdata.model.SelectCourseHourModel;
import com.study.daShop.httpdata.model.SelectCourseTimeModel;
import com.study.daShop.httpdata.param.ClassRecordParam;
import com.study.daShop.httpdata.param.SubmitCourseOrderParam;
import com.study.daShop.httpdata.param.TeacherCourseOrderParam;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.util.AppUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;

import static org.junit.Assert.assertTrue;

/** Orders set up through the app's own HTTP calls, the teacher's side played by logging in as the teacher. */
public abstract class StudentJobTest extends JobTest {
    static final String STUDENT = "13800000001", TEACHER = "13800000002";
    static final long MIN = 60000L, DAY = 24 * 60 * MIN;

    static RetrofitService api() {
        return HttpService.getRetrofitService();
    }

    static <T> T ok(Call<Model<T>> call) {
        HttpResult<T> r = HttpUtil.excuteHttp(call);
        assertTrue(r.getMsg(), r.isSuccess());
        return r.getData();
    }

    static void asStudent() {
        loginAs(STUDENT);
        AppUtil.get().changeStuType();
    }

    /** Runs calls as the teacher 李老师, then logs the student back in. */
    static void asTeacher(Consumer<RetrofitService> calls) {
        loginAs(TEACHER);
        calls.accept(api());
        asStudent();
    }

    /** The student's unpaid order of a seed course (5001 student visit, 4 classes; 5002 teacher visit, 6) at these
     * start times, submitted as the order confirm screen submits it. */
    static long order(long courseId, Long... times) {
        asStudent();
        SelectCourseHourModel day = new SelectCourseHourModel();
        day.setCourseDate(times[0]);
        day.setCourseTimes(new ArrayList<>(Arrays.asList(times)));
        SelectCourseTimeModel sel = new SelectCourseTimeModel();
        sel.setItems(new ArrayList<>(Arrays.asList(day)));
        SubmitCourseOrderParam p = new SubmitCourseOrderParam();
        p.setCourseId(courseId);
        p.setType(1);
        p.setChannel(2);
        p.setTeachingMethods(courseId == 5002 ? 2 : 1);
        p.setAddressId(courseId == 5002 ? 4003L : null);
        p.setUserName("张同学");
        p.setUserPhone(STUDENT);
        p.setUserCourseTimeCreateReq(sel);
        return ok(api().submitCourseOrder(p)).getId();
    }

    /** Four classes of course 5001 starting within the next hour (so they can be signed in at once). */
    static long soonOrder() {
        long t = System.currentTimeMillis() + 20 * MIN;
        return order(5001, t, t + 5 * MIN, t + 10 * MIN, t + 15 * MIN);
    }

    static long laterOrder() {
        long t = System.currentTimeMillis() + 3 * DAY;
        return order(5001, t, t + DAY, t + 2 * DAY, t + 3 * DAY);
    }

    /** Paid by the test hook and accepted by the teacher: the order runs (status 4). */
    static long running(long orderId) {
        server.markPaid(orderId);
        asTeacher(t -> ok(t.receiptTeacherCourseOrder(new TeacherCourseOrderParam(orderId))));
        return orderId;
    }

    /** Every class of a running student-visit order signed by the student and confirmed by the teacher (status 5). */
    static long allTaught(long orderId) {
        return taught(orderId, 4);
    }

    /** The first n classes signed by the student and confirmed by the teacher. */
    static long taught(long orderId, int n) {
        List<Long> ids = new ArrayList<>();
        ok(api().getClassRecord(orderId)).subList(0, n).forEach(c -> ids.add(c.getId()));
        for (long id : ids) {
            ok(api().signStudentClass(record(id)));
        }
        asTeacher(t -> ids.forEach(id -> ok(t.confirmTeacherClass(record(id)))));
        return orderId;
    }

    static ClassRecordParam record(long id) {
        ClassRecordParam p = new ClassRecordParam();
        p.setId(id);
        return p;
    }

    /** MainActivity after login, on the 我的 tab. */
    static MineTabFragment mineTab() {
        asStudent();
        MainActivity main = launch(MainActivity.class, new android.content.Intent());
        click(main, R.id.tab_5);
        MineTabFragment mine = fragment(main, MineTabFragment.class);
        waitFor(() -> mine.getView() != null && mine.getView().findViewById(R.id.flAfterSale).isShown());
        return mine;
    }

    /** The screen its own start(...) opens, called from a launched MainActivity (the app's main screen). */
    static <A extends Activity> A open(Class<A> cls, Consumer<Activity> start) {
        start.accept(launch(MainActivity.class, new android.content.Intent()));
        return next(cls);
    }

    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isResumed() && f.getUserVisibleHint() && !f.isHidden()) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Lays the list out and returns the row at the position (null if there is none). */
    static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        return h == null ? null : h.itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** As JobTest's, naming the toast that was shown instead. */
    protected static void waitForToast(String text) {
        try {
            JobTest.waitForToast(text);
        } catch (AssertionError e) {
            throw new AssertionError("no toast " + text + ", last: "
                    + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /** The value shown by a TextViewItemLayout row. */
    static String right(View item) {
        return ((com.study.daShop.view.TextViewItemLayout) item).getRightTextView().getText().toString();
    }

    static void tap(View v, int id) {
        v.findViewById(id).performClick();
        idle();
    }
}
