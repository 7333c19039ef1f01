/*
 * Drives the student's course-order screens against the app's own HTTP calls. Each test builds
 * orders with the helpers in StudentJobTest, such as order, running and taught, which play the
 * teacher's side by logging in as the teacher. It then opens the order list or detail screen, acts
 * on the rows and buttons, and checks the toast shown. Finally it reads the order back through the
 * API and asserts its status, so each check covers both what the screen shows and what the server
 * holds.
 */
package com.study.daShop.student;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.study.daShop.R;
import com.study.daShop.fragment.MineTabFragment;
import com.study.daShop.httpdata.model.StudentCourseOrderDetailModel;
import com.study.daShop.httpdata.param.AfterSaleParam;
import com.study.daShop.httpdata.param.StudentCourseOrderParam;
import com.study.daShop.httpdata.param.ModifyTeacherCourseOrderParam;
import com.study.daShop.httpdata.param.ModifyTeacherCourseOrderParam.ModifyClassRecordReqsBean;
import com.study.daShop.httpdata.param.TeacherCourseOrderParam;
import com.study.daShop.ui.activity.mine.ApplyDropCourseActivity;
import com.study.daShop.ui.activity.mine.CourseEvaluationActivity;
import com.study.daShop.ui.activity.mine.SelectPayTypeActivity;
import com.study.daShop.ui.activity.mine.StudentOrderActivity;
import com.study.daShop.ui.activity.mine.StudentOrderDetailActivity;
import com.study.daShop.ui.activity.mine.StudentOrderFragment;
import com.study.daShop.ui.activity.teacher.ClassRecordActivity;
import com.study.daShop.ui.activity.teacher.IntendedClassTimeActivity;
import com.study.daShop.ui.activity.teacher.OrderConsultRecordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StudentOrdersTest extends StudentJobTest {

    /**
     * Uses the StudentOrderFragment that is resumed, visible and not hidden. fragment() throws an
     * AssertionError otherwise, so the wanted pager page must already be showing.
     */
    static RecyclerView list(StudentOrderActivity a) {
        StudentOrderFragment f = fragment(a, StudentOrderFragment.class);
        return f.getView().findViewById(R.id.rvContent);
    }

    /** The row at the position once the list holds it (the newest order comes first). */
    static View waitRow(RecyclerView rv, int pos) {
        // A count above pos is not enough on its own, because row() lays the list out and only
        // then can a view holder exist for that position.
        waitFor(() -> rv.getAdapter().getItemCount() > pos && row(rv, pos) != null);
        return row(rv, pos);
    }

    /**
     * Logs the student in before opening the screen. It launches MainActivity and calls the detail
     * screen's own start, then waits until the status text is filled, which is when the detail has
     * loaded.
     */
    static StudentOrderDetailActivity detail(long orderId) {
        asStudent();
        StudentOrderDetailActivity d = open(StudentOrderDetailActivity.class,
                a -> StudentOrderDetailActivity.start(a, orderId));
        waitFor(() -> !text(d, R.id.tvOrderStatus).isEmpty());
        return d;
    }

    /**
     * Reads the order straight from the server, apart from any screen, so status checks do not
     * depend on what the UI shows.
     */
    static StudentCourseOrderDetailModel fetch(long orderId) {
        return ok(api().getStudentCourseOrderDetail(orderId));
    }

    // P1: from MainActivity, 我的 -> 待支付 shows both new orders; cancelling one from its row leaves the other
    @Test
    public void waitingPaymentTabListsMyOrdersAndCancelsOne() {
        // Both orders are unpaid and start three days ahead. The second is the newer one, so the
        // list shows it at position 0.
        long first = laterOrder();
        long second = laterOrder();
        MineTabFragment mine = mineTab();
        // The first entry of the status counts is the unpaid count. The test asserts at least 2,
        // not exactly 2, because unpaid orders made earlier also count.
        int unpaid = ok(api().getStudentCourseOrderStatusCount()).get(0).getCount();
        assertTrue(unpaid >= 2);
        // The badge is capped: 120 unpaid shows "99+", while 3 unpaid shows "3".
        String badge = unpaid > 99 ? "99+" : String.valueOf(unpaid);
        waitFor(() -> badge.equals(text(mine.getView(), R.id.tvWaitPayNum)));
        mine.getView().findViewById(R.id.rlWaitPay).performClick();
        idle();
        StudentOrderActivity orders = next(StudentOrderActivity.class);
        RecyclerView rv = list(orders);
        // Waiting for position 1 means both new orders are listed. The count is kept so the test
        // can see one row go after the cancel.
        View row = waitRow(rv, 1);
        int count = rv.getAdapter().getItemCount();
        assertEquals("待支付", text(row, R.id.tvStatus));
        assertEquals("去支付", text(row, R.id.tvRightBtn));
        // Row 0 holds the newer order (second), and its left button cancels it. Only second should
        // move to status 7, while first stays at 1.
        tap(row(rv, 0), R.id.tvLeftBtn);
        waitForToast("操作成功");
        assertEquals(7, fetch(second).getStatus());
        assertEquals(1, fetch(first).getStatus());
        waitFor(() -> rv.getAdapter().getItemCount() == count - 1);
    }

    // P1: the 进行中 tab (position 3) holds a running order, with its after-sale entry
    @Test
    public void runningTabShowsTheAcceptedOrder() {
        long id = running(laterOrder());
        // Switches the ViewPager to position 3 directly before list() is called, so list() finds
        // the fragment of the 进行中 page.
        StudentOrderActivity orders = open(StudentOrderActivity.class, a -> StudentOrderActivity.start(a, 6));
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(3);
        idle();
        View row = waitRow(list(orders), 0);
        assertEquals("进行中", text(row, R.id.tvStatus));
        assertEquals("申请售后", text(row, R.id.tvLeftBtn));
    }

    // P2: an unpaid order's detail; 去支付 opens the pay screen with its amount, 取消订单 cancels it
    @Test
    public void unpaidOrderDetailPaysOrCancels() {
        long id = laterOrder();
        StudentOrderDetailActivity d = detail(id);
        assertEquals("待支付", text(d, R.id.tvOrderStatus));
        click(d, R.id.tvRightBtn);
        SelectPayTypeActivity pay = next(SelectPayTypeActivity.class);
        // The pay screen opens with the order's amount; ¥600.0 is the expected total for these
        // four classes of course 5001.
        assertEquals("¥600.0", text(pay, R.id.tvPrice));
        // Clicks back on the detail screen d, which is still open under the pay screen. Its left
        // button cancels the order and finishes the screen.
        click(d, R.id.tvLeftBtn);
        waitForToast("修改成功");
        assertTrue(d.isFinishing());
        assertEquals(7, fetch(id).getStatus());
    }

    // P2: agree to the teacher's change (status 3), then the negotiation record shows it
    @Test
    public void agreeToTheTeachersChange() {
        long id = laterOrder();
        // Marks the order paid, but the teacher does not accept it. Instead the teacher opens a
        // consultation and moves the first class to ten days ahead, with teaching method 1 at
        // address 4001, which puts the order in negotiation.
        server.markPaid(id);
        long moved = System.currentTimeMillis() + 10 * DAY;
        asTeacher(t -> {
            ok(t.teacherCourseOrderConsult(new TeacherCourseOrderParam(id)));
            ModifyTeacherCourseOrderParam m = new ModifyTeacherCourseOrderParam();
            m.setId(id);
            m.setTeachingMethods(1);
            m.setAddressId(4001);
            ModifyClassRecordReqsBean b = new ModifyClassRecordReqsBean();
            b.setId(ok(t.getClassRecord(id)).get(0).getId());
            b.setStartCourseTime(moved);
            m.setModifyClassRecordReqs(Collections.singletonList(b));
            ok(t.modifyTeacherCourseOrder(m));
        });
        StudentOrderDetailActivity d = detail(id);
        assertEquals("协商中", text(d, R.id.tvOrderStatus));
        assertEquals("同意修改", text(d, R.id.tvRightBtn));
        click(d, R.id.tvRightBtn);
        waitForToast("修改成功");
        // Agreeing to the change puts the order in status 4, the running status.
        assertEquals(4, fetch(id).getStatus());
        // Opens a fresh detail screen, where the center button now shows and leads to the
        // negotiation record.
        StudentOrderDetailActivity again = detail(id);
        assertEquals(View.VISIBLE, again.findViewById(R.id.tvCenterBtn).getVisibility());
        click(again, R.id.tvCenterBtn);
        OrderConsultRecordActivity rec = next(OrderConsultRecordActivity.class);
        RecyclerView rv = rec.findViewById(R.id.rvContent);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
    }

    // P2: confirm the class end of a fully taught order: it waits for the evaluation; the service line is dialled
    @Test
    public void confirmTheClassEndAndContact() {
        // All four classes start within the next hour, so they can be signed at once. Once the
        // student signs them and the teacher confirms them, the order reaches status 5 and its
        // right button offers 确认结课.
        long id = allTaught(running(soonOrder()));
        StudentOrderDetailActivity d = detail(id);
        assertEquals("确认结课", text(d, R.id.tvRightBtn));
        // Clicks only after the contact view has a tag, which this test takes as the sign that the
        // service line has loaded.
        waitFor(() -> d.findViewById(R.id.tvContactCustomer).getTag() != null);
        click(d, R.id.tvRightBtn);
        waitFor(() -> "待评价".equals(text(d, R.id.tvOrderStatus)));
        assertEquals("评价", text(d, R.id.tvRightBtn));
        click(d, R.id.tvContactCustomer);
        // Robolectric's shadow of the application records started activities, so the dial intent
        // can be checked without a real dialer.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }

    // P1, P2: the 待结课 tab confirms the class end from the row; a closed order is deleted from its detail
    @Test
    public void confirmFromTheListAndDeleteAClosedOrder() {
        long id = allTaught(running(soonOrder()));
        // Passing 4 to start opens the 待结课 list, and the right button of its first row confirms
        // the class end.
        StudentOrderActivity orders = open(StudentOrderActivity.class, a -> StudentOrderActivity.start(a, 4));
        RecyclerView rv = list(orders);
        tap(waitRow(rv, 0), R.id.tvRightBtn);
        waitFor(() -> fetch(id).getStatus() == 8);
        // Confirming from the row moves the order to status 8 without a "操作成功" toast; the test
        // asserts the latest toast is not that one.
        assertTrue(!"操作成功".equals(ShadowToast.getTextOfLatestToast()));

        // Creates a second order and cancels it through the API, so its status is 7. The detail
        // then offers 删除订单.
        long closed = laterOrder();
        ok(api().cancelStudentCourseOrder(new StudentCourseOrderParam(closed)));
        StudentOrderDetailActivity d = detail(closed);
        assertEquals("删除订单", text(d, R.id.tvCenterBtn));
        click(d, R.id.tvCenterBtn);
        waitForToast("修改成功");
        // After the delete, the first 50 orders listed under status 7 no longer include this one.
        assertTrue(ok(api().getStudentCourseOrderList(1, 50, 7)).getArray().stream()
                .noneMatch(o -> o.getId() == closed));
    }

    // P3: intended times before the class starts, class records with sign-in once it runs
    @Test
    public void intendedTimesThenClassRecordsWithSignIn() {
        // The order is paid but not yet accepted, so the detail links to the intended class times,
        // one row for each of the four start times.
        long id = soonOrder();
        server.markPaid(id);
        StudentOrderDetailActivity d = detail(id);
        assertEquals("查看意向上课时间", text(d, R.id.tvClassRecord));
        click(d, R.id.tvClassRecord);
        IntendedClassTimeActivity times = next(IntendedClassTimeActivity.class);
        RecyclerView rv = times.findViewById(R.id.rvContent);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);

        asTeacher(t -> ok(t.receiptTeacherCourseOrder(new TeacherCourseOrderParam(id))));
        StudentOrderDetailActivity running = detail(id);
        // Once the teacher accepts the order, the same link shows the class records with how many
        // of the four classes are due, which is 0 so far.
        assertEquals("查看上课记录（到点课时：0/4）", text(running, R.id.tvClassRecord));
        click(running, R.id.tvClassRecord);
        ClassRecordActivity records = next(ClassRecordActivity.class);
        RecyclerView rr = records.findViewById(R.id.rvContent);
        waitFor(() -> rr.getAdapter() != null && rr.getAdapter().getItemCount() == 4);
        tap(row(rr, 0), R.id.tvSignIn);
        waitForToast("操作成功");
        // After the student signs in, the first record's sign status is 2.
        assertEquals(2, ok(api().getClassRecord(id)).get(0).getSignStatus());
    }

    // P4: apply to drop classes: a reason and a whole number of class hours are needed
    @Test
    public void applyToDropClasses() {
        // The order is running and no class has been taught. Submitting is then checked in order:
        // first with no reason, then with a reason and explanation but no hours, then with 2
        // hours.
        long id = running(laterOrder());
        StudentOrderDetailActivity d = detail(id);
        assertEquals("申请售后", text(d, R.id.tvLeftBtn));
        click(d, R.id.tvLeftBtn);
        ApplyDropCourseActivity apply = next(ApplyDropCourseActivity.class);
        click(apply, R.id.tvSubmit);
        waitForToast("请选择退款原因");
        click(apply, R.id.tvRefundReason);
        RecyclerView reasons = apply.findViewById(R.id.rvRefundReason);
        waitFor(() -> reasons.getAdapter().getItemCount() == 4);
        row(reasons, 1).performClick();
        idle();
        assertEquals("课程不满意全额退款", text(apply, R.id.tvRefundReason));
        type(apply, R.id.etRefundExplain, "时间不合适");
        click(apply, R.id.tvSubmit);
        waitForToast("退款课时必须大于0");
        type(apply, R.id.etRefundClassHour, "2");
        click(apply, R.id.tvSubmit);
        waitForToast("提交成功");
        assertTrue(apply.isFinishing());
        // Exactly one after-sale request for this order is listed under status 1.
        assertEquals(1, ok(api().getStudentAfterSaleList(1, 50, 1)).getArray().stream()
                .filter(a -> a.getOrderId() == id).count());
    }

    // P5: evaluate a finished course from its detail; the 评价 button goes once it is done
    @Test
    public void evaluateACourse() {
        // The class end is confirmed through the API, so the detail's right button opens the
        // evaluation screen.
        long id = allTaught(running(soonOrder()));
        ok(api().confirmStudentCourseOrder(new StudentCourseOrderParam(id)));
        StudentOrderDetailActivity d = detail(id);
        click(d, R.id.tvRightBtn);
        CourseEvaluationActivity eval = next(CourseEvaluationActivity.class);
        type(eval, R.id.etContent, "讲得很清楚");
        click(eval, R.id.tvSubmit);
        waitForToast("评价成功");
        assertTrue(eval.isFinishing());
        assertTrue(fetch(id).isIfUserEvaluate());
    }

    // P4: after a class is taken the reasons change and the refund is whole class hours capped at the classes left
    // (S8: "2.5" no longer crashes the check); while the request is open no second one is offered; once the teacher
    // agrees the order shows the part refund and waits to conclude
    @Test
    public void refundRulesAfterAClassIsTaken() {
        // One of the four classes is taught, so 3 are left. The first reason changes to a full
        // refund for the first class.
        long id = taught(running(soonOrder()), 1);
        StudentOrderDetailActivity d = detail(id);
        click(d, R.id.tvLeftBtn);
        ApplyDropCourseActivity apply = next(ApplyDropCourseActivity.class);
        RecyclerView reasons = apply.findViewById(R.id.rvRefundReason);
        waitFor(() -> reasons.getAdapter().getItemCount() == 4);
        assertEquals("首节课程不满意，全额退款", text(row(reasons, 0), R.id.tvReason));
        row(reasons, 1).performClick();
        type(apply, R.id.etRefundExplain, "不想上了");
        type(apply, R.id.etRefundClassHour, "2.5");
        click(apply, R.id.tvSubmit);
        // "2.5" is rejected because it is not a whole number of class hours.
        waitForToast("退款课时须为整数课时");
        type(apply, R.id.etRefundClassHour, "5");
        click(apply, R.id.tvSubmit);
        // "5" is rejected because it is over the 4 − 1 = 3 classes left, so the cap shown is 3.
        waitForToast("最多可退3课时");
        type(apply, R.id.etRefundClassHour, "3");
        click(apply, R.id.tvSubmit);
        waitForToast("提交成功");
        // While the request is open, the reopened detail hides the left button, so no second
        // request can be made.
        assertEquals(View.GONE, detail(id).findViewById(R.id.tvLeftBtn).getVisibility());

        // Takes the newest after-sale request, fetched as a page of size 1 with status 0, as the
        // one just made. The teacher then allows the refund.
        long afterSale = ok(api().getStudentAfterSaleList(1, 1, 0)).getArray().get(0).getId();
        asTeacher(t -> ok(t.allowRefund(new AfterSaleParam(afterSale))));
        StudentOrderDetailActivity done = detail(id);
        assertEquals("已部分退款", text(done, R.id.tvRefundStatus));
        assertEquals("待结课", text(done, R.id.tvOrderStatus));
    }
}
