/*
 * Drives the student's custom course requests. It covers posting and editing a request from the
 * mine tab, deleting one, reading a teacher's offer and talking with the teacher, and choosing the
 * teacher and submitting the order. It also checks the closed state after the teacher turns a paid
 * order down. requestWithOffer sets up a request and a teacher's offer through the API, and detail
 * opens the request's screen once the offer row is there. Results are checked both on the screens
 * and through the API. There the request's status reads 2 once an order with the chosen teacher is
 * submitted, 1 again after the choice is cancelled, and 3 once an order is paid.
 */
package com.study.daShop.student;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.study.daShop.R;
import com.study.daShop.event.StuOrderSelectTimeEvent;
import com.study.daShop.fragment.MineTabFragment;
import com.study.daShop.fragment.mine.StudentCustomCourseFragment;
import com.study.daShop.httpdata.model.AddressModel;
import com.study.daShop.httpdata.model.CustomCourseDetailModel;
import com.study.daShop.httpdata.model.SelectCourseHourModel;
import com.study.daShop.httpdata.model.SelectCourseTimeModel;
import com.study.daShop.httpdata.param.CreateCustomCourseParam;
import com.study.daShop.httpdata.param.ReceiptIntentParam;
import com.study.daShop.httpdata.param.StudentCourseParam;
import com.study.daShop.httpdata.param.TeacherCourseOrderParam;
import com.study.daShop.ui.activity.mine.AddCustomCourseActivity;
import com.study.daShop.ui.activity.mine.CustomStudentCourseActivity;
import com.study.daShop.ui.activity.mine.ManageAddressActivity;
import com.study.daShop.ui.activity.mine.SelectPayTypeActivity;
import com.study.daShop.ui.activity.mine.StudentCommunicateRecordActivity;
import com.study.daShop.ui.activity.mine.StudentCustomCourseDetailActivity;
import com.study.daShop.ui.activity.mine.StudentOrderConfirmActivity;
import com.study.daShop.widget.dialog.CommonCenterDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomCourseTest extends StudentJobTest {

    /** A request posted through the app's call, with 李老师's offer at 180 a class hour and his first message. */
    static long requestWithOffer(String name) {
        // The request is posted as the student, and the offer is then made as the teacher inside
        // asTeacher.
        asStudent();
        CreateCustomCourseParam p = new CreateCustomCourseParam();
        p.setName(name);
        p.setCategoryId(111L);
        p.setRegionId(440106L);
        p.setTeachingMethods(1);
        p.setCourseTimeHour(1);
        // Two class hours at the offered 180 each make the 360 total that the order screens show.
        p.setTotalClassHour(2);
        p.setLowestPrice("150");
        p.setHighestPrice("200");
        p.setIntendClassTime(2);
        p.setIntendClassTimeSlots(Arrays.asList(1));
        ok(api().createCustomCourse(p));
        // The first entry of the list is taken as the request just posted.
        long id = ok(api().getCustomCourseList(1, 1, 1)).getArray().get(0).getId();
        asTeacher(t -> {
            ReceiptIntentParam x = new ReceiptIntentParam();
            x.setCustomCourseId(id);
            x.setAddressId(4001L);
            x.setPrice(180);
            x.setContent("我教过很多这样的学生");
            ok(t.receiptIntent(x));
        });
        return id;
    }

    static StudentCustomCourseDetailActivity detail(long id) {
        StudentCustomCourseDetailActivity d = open(StudentCustomCourseDetailActivity.class,
                a -> StudentCustomCourseDetailActivity.start(a, id, 2));
        RecyclerView rv = d.findViewById(R.id.rvContent);
        // The offer is read at position 1, so this waits until at least two rows exist and that
        // row is laid out.
        waitFor(() -> rv.getAdapter().getItemCount() > 1 && row(rv, 1) != null);
        return d;
    }

    static View teacherRow(Activity d) {
        return row(d.findViewById(R.id.rvContent), 1);
    }

    static void confirmDialog(FragmentActivity a) {
        // idle() lets the dialog fragment attach before the lookup. Of all the fragments, reduce
        // keeps the last CommonCenterDialog, which is the one just shown.
        idle();
        CommonCenterDialog dialog = (CommonCenterDialog) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonCenterDialog).reduce((x, y) -> y).get();
        dialog.getView().findViewById(R.id.tvConfirm).performClick();
        idle();
    }

    static void pick(int openerId, Activity a) {
        click(a, openerId);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Accepts the picker's preselected value through its view tagged "submit".
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        idle();
    }

    static RecyclerView list(CustomStudentCourseActivity a) {
        // The list lives in the fragment hosted by the custom course screen, not in the activity's
        // own layout.
        return fragment(a, StudentCustomCourseFragment.class).getView().findViewById(R.id.rvContent);
    }

    // P10, P11: from MainActivity, 我的 -> 定制课程 -> post a request (a missing name is refused), see it listed,
    // edit it
    @Test
    public void postListAndEditARequest() {
        MineTabFragment mine = mineTab();
        mine.getView().findViewById(R.id.rlCustomCourse).performClick();
        idle();
        CustomStudentCourseActivity courses = next(CustomStudentCourseActivity.class);
        StudentCustomCourseFragment tab = fragment(courses, StudentCustomCourseFragment.class);
        tab.getView().findViewById(R.id.tvCustomCourse).performClick();
        idle();
        AddCustomCourseActivity add = next(AddCustomCourseActivity.class);
        click(add, R.id.tvSubmit);
        // An empty form is refused on the name first.
        waitForToast("请输入课程名称");
        // A suffix from System.nanoTime() keeps the name apart from requests posted by earlier
        // runs.
        String name = "钢琴陪练" + System.nanoTime() % 10000;
        type(add, R.id.etName, name);
        pick(R.id.tvCategory, add);
        pick(R.id.tvClassArea, add);
        pick(R.id.tvClassDuration, add);
        // The category picker fills in a two-level value joined by "/".
        assertTrue(text(add, R.id.tvCategory).contains("/"));
        click(add, R.id.tvStudentVisit);
        click(add, R.id.tvWeekend);
        click(add, R.id.tvAfternoon);
        type(add, R.id.etTotalClassHour, "8");
        type(add, R.id.etLowestPrice, "100");
        type(add, R.id.etHighestPrice, "150");
        click(add, R.id.tvSubmit);
        waitForToast("发布成功");
        assertTrue(add.isFinishing());
        // The add screen was started for result. Its result is handed back by hand so that the
        // list reloads and shows the new request.
        ShadowActivity shadow = shadowOf(courses);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(started.intent, Activity.RESULT_OK, null);
        RecyclerView rv = list(courses);
        waitFor(() -> rv.getAdapter().getItemCount() > 0 && row(rv, 0) != null
                && name.equals(text(row(rv, 0), R.id.tvClassName)));
        assertEquals("8课时", right(row(rv, 0).findViewById(R.id.tvAllCourseTime)));

        // A row's centre button opens the same add screen for editing, prefilled with the
        // request's name.
        tap(row(rv, 0), R.id.tvCenterBtn);
        AddCustomCourseActivity edit = next(AddCustomCourseActivity.class);
        waitFor(() -> name.equals(text(edit, R.id.etName)));
        type(edit, R.id.etTotalClassHour, "10");
        click(edit, R.id.tvSubmit);
        waitForToast("修改成功");
        long id = ok(api().getCustomCourseList(1, 1, 1)).getArray().get(0).getId();
        CustomCourseDetailModel saved = ok(api().getCustomCourseDetail(id));
        assertEquals(10, saved.getTotalClassHour());
        // Only the hours were changed, so the intended class time set at creation must still read
        // 2 after the edit.
        assertEquals(2, saved.getIntendClassTime());
    }

    // P10: a request is deleted from the list after the dialog
    @Test
    public void deleteARequestFromTheList() {
        long id = requestWithOffer("删除测试");
        CustomStudentCourseActivity courses = open(CustomStudentCourseActivity.class,
                CustomStudentCourseActivity::start);
        RecyclerView rv = list(courses);
        // After the dialog is confirmed, the test polls the API until the id no longer appears
        // among the first 50 requests.
        waitFor(() -> rv.getAdapter().getItemCount() > 0 && row(rv, 0) != null);
        assertEquals("删除测试", text(row(rv, 0), R.id.tvClassName));
        tap(row(rv, 0), R.id.tvLeftBtn);
        confirmDialog(courses);
        waitFor(() -> ok(api().getCustomCourseList(1, 50, 0)).getArray().stream().noneMatch(c -> c.getId() == id));
    }

    // P12, P13: a request's detail shows the offer; the student talks with the teacher (an empty reply is refused)
    @Test
    public void detailAndTalkWithTheTeacher() {
        long id = requestWithOffer("英语口语定制");
        StudentCustomCourseDetailActivity d = detail(id);
        View offer = teacherRow(d);
        assertEquals("李老师", text(offer, R.id.tvTeacherName));
        // The row shows the offer at 180 per class hour and the teacher's first message, with a
        // reply count of 1.
        assertEquals("  价格：180.0元/课时", text(offer, R.id.tvUnitClassPrice));
        assertEquals("我教过很多这样的学生", text(offer, R.id.tvReplyContent));
        assertEquals("1", text(offer, R.id.tvReplyCount));
        tap(offer, R.id.tvReply);
        StudentCommunicateRecordActivity talk = next(StudentCommunicateRecordActivity.class);
        RecyclerView rv = talk.findViewById(R.id.rvContent);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        click(talk, R.id.ivSend);
        // An empty message is refused.
        waitForToast("请输入回复内容");
        type(talk, R.id.etContent, "周末上午可以吗");
        click(talk, R.id.ivSend);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // A sent message joins the list and clears the input.
        assertEquals("", text(talk, R.id.etContent));
        StudentCustomCourseDetailActivity again = detail(id);
        // Reopened, the offer row now shows the student's own last message, labelled "我：", and
        // hides the reply count.
        assertEquals("我：", text(teacherRow(again), R.id.tvUserType));
        assertEquals(View.GONE, teacherRow(again).findViewById(R.id.tvReplyCount).getVisibility());
    }

    // P12, P14: pick the teacher, confirm the order (a missing name and a wrong number of times are refused),
    // then pay; cancelling the teacher reopens the request
    @Test
    public void pickTheTeacherSubmitTheOrderAndCancel() {
        long id = requestWithOffer("数学定制");
        StudentCustomCourseDetailActivity d = detail(id);
        tap(teacherRow(d), R.id.tvSelectHim);
        StudentOrderConfirmActivity confirm = next(StudentOrderConfirmActivity.class);
        waitFor(() -> "数学定制".equals(text(confirm, R.id.tvCourseName)));
        // 180 per class hour for 2 class hours gives ¥360.0.
        assertEquals("¥360.0", text(confirm, R.id.tvFinalPrice));
        click(confirm, R.id.btnPay);
        waitForToast("请输入学员名称");

        type(confirm, R.id.etStudentName, "张同学");
        type(confirm, R.id.etPhone, STUDENT);
        click(confirm, R.id.llClassArea);
        // the chooser is answered below; a permission prompt the screens raised meanwhile is left unanswered
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
        // After the drain, the address chooser is the next for-result start. Its result is
        // delivered by hand, with address 4003 built from JSON.
        ShadowActivity.IntentForResult chooser = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(ManageAddressActivity.class.getName(), chooser.intent.getComponent().getClassName());
        AddressModel home = new Gson().fromJson("{\"id\":4003,\"address\":\"越秀区中山五路8号\"}", AddressModel.class);
        shadowOf(confirm).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra(ManageAddressActivity.ADDRESS_INFO, home));
        // Times are given through the selection event rather than the picker: two starts a day
        // apart, beginning five days ahead.
        long t = System.currentTimeMillis() + 5 * DAY;
        List<Long> times = new ArrayList<>(Arrays.asList(t, t + DAY));
        SelectCourseHourModel day = new SelectCourseHourModel();
        day.setCourseDate(t);
        day.setCourseTimes(times);
        SelectCourseTimeModel sel = new SelectCourseTimeModel();
        sel.setItems(new ArrayList<>(Arrays.asList(day)));
        // The event is addressed by the confirm screen's toString(), and only the first of the two
        // times is selected.
        StuOrderSelectTimeEvent.post(confirm.toString(), sel, times.subList(0, 1));
        day.setCourseTimes(times.subList(0, 1));
        idle();
        click(confirm, R.id.btnPay);
        // One time for a two-hour order is refused with a toast asking for 2.
        waitForToast("请选择2课时");
        day.setCourseTimes(times);
        StuOrderSelectTimeEvent.post(confirm.toString(), sel, times);
        idle();
        // With both times posted, two rows show.
        assertEquals(2, ((android.view.ViewGroup) confirm.findViewById(R.id.llIntentClassTime)).getChildCount());
        click(confirm, R.id.btnPay);
        // Submitting starts the pay screen asynchronously, so the test waits for that start before
        // reading the screen.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SelectPayTypeActivity pay = next(SelectPayTypeActivity.class);
        assertEquals("¥360.0", text(pay, R.id.tvPrice));
        assertEquals(2, ok(api().getCustomCourseDetail(id)).getStatus());

        StudentCustomCourseDetailActivity chosen = detail(id);
        // Once a teacher is chosen, the left button offers to cancel the choice.
        assertEquals("取消选择该教员", text(chosen, R.id.tvLeftBtn));
        click(chosen, R.id.tvLeftBtn);
        confirmDialog(chosen);
        waitFor(() -> "编辑".equals(text(chosen, R.id.tvRightBtn)));
        // Confirming the cancel turns the right button back to edit.
        assertEquals(1, ok(api().getCustomCourseDetail(id)).getStatus());
    }

    // P10: a request whose paid order the teacher turned down is closed; the 全部 tab offers no action on it
    @Test
    public void closedRequestOffersNoAction() {
        long id = requestWithOffer("已关闭的定制");
        // The order is built by hand from the offer's receipt id and two times, without going
        // through the screens.
        StudentCourseParam p = new StudentCourseParam();
        p.setCourseId(id);
        p.setIntentReceiptId(ok(api().getCustomCourseDetail(id)).getIntentReceiptRsps().get(0).getId());
        p.setTeachingMethods(1);
        p.setUserName("张同学");
        p.setUserPhone(STUDENT);
        long t = System.currentTimeMillis() + 6 * DAY;
        SelectCourseHourModel day = new SelectCourseHourModel();
        day.setCourseTimes(new ArrayList<>(Arrays.asList(t, t + DAY)));
        SelectCourseTimeModel sel = new SelectCourseTimeModel();
        sel.setItems(new ArrayList<>(Arrays.asList(day)));
        p.setUserCourseTimeCreateReq(sel);
        long orderId = ok(api().submitStudentCustomCourse(p)).getId();
        server.markPaid(orderId);
        // The order is then turned down as the teacher's account.
        assertEquals(3, ok(api().getCustomCourseDetail(id)).getStatus());
        asTeacher(x -> ok(x.rejectTeacherCourseOrder(new TeacherCourseOrderParam(orderId))));

        CustomStudentCourseActivity courses = open(CustomStudentCourseActivity.class,
                CustomStudentCourseActivity::start);
        ((ViewPager) courses.findViewById(R.id.viewPager)).setCurrentItem(2);
        // The third page of the pager is the tab that lists all requests; idle() lets it load.
        idle();
        RecyclerView rv = list(courses);
        waitFor(() -> rv.getAdapter().getItemCount() > 0 && row(rv, 0) != null
                && "已关闭的定制".equals(text(row(rv, 0), R.id.tvClassName)));
        assertEquals("已关闭", text(row(rv, 0), R.id.tvStatus));
        // A closed request hides both the left and the centre buttons.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.tvLeftBtn).getVisibility());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.tvCenterBtn).getVisibility());
    }
}
