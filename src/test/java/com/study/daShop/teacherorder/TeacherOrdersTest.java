/*
 * Drives the teacher's order screens under Robolectric against orders a student places through the
 * HTTP API. Orders are placed with order or finishedOrder, which end with the student logged in.
 * The teacher's main screen is then opened with teacherMain, and an order's row is found by its DD
 * number in the list fragment for a status: 0 is all orders, 2 is orders waiting to be accepted,
 * and 4 and 8 appear after negotiation and completion. Steps on the student's side in mid-test go
 * through the API after switching login, and the teacher is logged back in before screens fetch
 * again. Tests using later pass each a different hour offset.
 */
package com.study.daShop.teacherorder;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

import com.study.daShop.R;
import com.study.daShop.fragment.teacher.EditTeacherOrderActivity;
import com.study.daShop.fragment.teacher.TeacherOrderChildFragment;
import com.study.daShop.httpdata.model.EvaluationModel;
import com.study.daShop.httpdata.param.StudentCourseOrderParam;
import com.study.daShop.httpdata.param.TeacherCourseOrderParam;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.home.SelectOrderClassTimeActivity;
import com.study.daShop.ui.activity.teacher.ClassRecordActivity;
import com.study.daShop.ui.activity.teacher.EvaluationStudentActivity;
import com.study.daShop.ui.activity.teacher.IntendedClassTimeActivity;
import com.study.daShop.ui.activity.teacher.OrderConsultRecordActivity;
import com.study.daShop.ui.activity.teacher.SearchOrderActivity;
import com.study.daShop.ui.activity.teacher.TeacherOrderByStudentEvaluationActivity;
import com.study.daShop.ui.activity.teacher.TeacherOrderChildDetailActivity;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeacherOrdersTest extends TeacherOrderTestBase {

    // TO1
    @Test
    public void ordersByStatusAndSearch() {
        long id = order(STUDENT, 1, later(0));
        MainActivity main = teacherMain();
        // A new paid order shows in the status-2 tab labelled 待接单 (awaiting acceptance), with its
        // ¥600.0 total for four classes.
        TeacherOrderChildFragment waiting = orderTab(main, 2);
        View row = orderRow(waiting, id);
        assertEquals("待接单", text(row, R.id.tvOrderStatus));
        assertTrue(has(row, "¥600.0"));
        // The predicted-income link opens a dialog that is the list fragment's first child
        // fragment, and the dialog must show the income formula.
        tap(row, R.id.tvPredictIncome);
        DialogFragment income = (DialogFragment) waiting.getChildFragmentManager().getFragments().get(0);
        assertTrue(has(income.getDialog().getWindow().getDecorView(), "预计收入 = 实付金额 - 退款金额 - 平台服务费"));
        // The same order must also appear in the all-orders tab.
        orderRow(orderTab(main, 0), id);
        click(main, R.id.ivSearch);
        SearchOrderActivity search = next(SearchOrderActivity.class);
        type(search, R.id.etContent, "DD" + id);
        click(search, R.id.tvSearch);
        // The result fragment is taken from flContainer after each search instead of being kept.
        // The second search's fragment must show its empty view, with the earlier row gone from
        // the screen.
        TeacherOrderChildFragment found = (TeacherOrderChildFragment) search.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        orderRow(found, id);
        type(search, R.id.etContent, "没有这个订单");
        click(search, R.id.tvSearch);
        TeacherOrderChildFragment none = (TeacherOrderChildFragment) search.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        waitFor(() -> none.getView().findViewById(R.id.llEmptyContainer).isShown());
        // the earlier results are gone
        assertFalse(has(search.getWindow().getDecorView(), "编号：DD" + id));
    }

    // TO2
    @Test
    public void studentsEvaluationsBeforeAccepting() {
        // Placed by another seeded student. Button 1 on the waiting row opens that student's
        // evaluations, which must include the expected remark, before the teacher accepts.
        long id = order("13800000004", 1, later(1));
        MainActivity main = teacherMain();
        tap(orderRow(orderTab(main, 2), id), R.id.tvBtn1);
        TeacherOrderByStudentEvaluationActivity page = next(TeacherOrderByStudentEvaluationActivity.class);
        row(page.getWindow().getDecorView(), R.id.rvContent, "上课认真，作业按时完成。");
    }

    // TO3
    @Test
    public void acceptAndRejectOrders() {
        long first = order(STUDENT, 1, later(2));
        // Hour offsets 2 and 3 give the two orders different class times.
        long second = order(STUDENT, 1, later(3));
        MainActivity main = teacherMain();
        TeacherOrderChildFragment all = orderTab(main, 0);
        // On the all tab, button 4 accepts: the success toast comes first, then the row's status
        // must become 进行中 (in progress).
        tap(orderRow(all, first), R.id.tvBtn4);
        waitForToast("接单成功");
        waitFor(() -> "进行中".equals(text(orderRow(all, first), R.id.tvOrderStatus)));
        // Button 3 rejects only after a confirm dialog asking 是否拒单, taken as the list fragment's
        // first child fragment; confirming turns the row to 已关闭 (closed).
        tap(orderRow(all, second), R.id.tvBtn3);
        DialogFragment dialog = (DialogFragment) all.getChildFragmentManager().getFragments().get(0);
        assertTrue(has(dialog.getDialog().getWindow().getDecorView(), "是否拒单"));
        dialog.getDialog().findViewById(R.id.tvConfirm).performClick();
        waitForToast("拒绝接单成功");
        waitFor(() -> "已关闭".equals(text(orderRow(all, second), R.id.tvOrderStatus)));
    }

    // TO4
    @Test
    public void negotiateAnOrderThenSeeTheRecord() {
        long id = order(STUDENT, 1, later(4));
        MainActivity main = teacherMain();
        // Button 2 on a waiting row opens the edit screen. Waiting for the fourth class line makes
        // sure the order's classes have loaded before the method is switched to the teacher
        // visiting.
        tap(orderRow(orderTab(main, 2), id), R.id.tvBtn2);
        EditTeacherOrderActivity edit = next(EditTeacherOrderActivity.class);
        waitForText(edit, "第 4 节课");
        click(edit, R.id.tvTeacherVisit);
        click(edit, R.id.tvSubmit);
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());
        // while the student has not answered, 修改订单 reopens with the change
        click(detail(main, id), R.id.tvBtn4);
        EditTeacherOrderActivity again = next(EditTeacherOrderActivity.class);
        waitForText(again, "第 4 节课");
        assertTrue(again.findViewById(R.id.tvTeacherVisit).isSelected());
        loginAs(STUDENT);
        // The student agrees through the API. A fresh main screen is then built as the teacher,
        // and it lists the order under status 4, where button 4 opens the negotiation records.
        ok(api().agreeModifyStudentCourseOrder(new StudentCourseOrderParam(id)));
        loginAs(TEACHER);
        main = launch(MainActivity.class, null);
        tap(orderRow(orderTab(main, 4), id), R.id.tvBtn4);
        OrderConsultRecordActivity records = next(OrderConsultRecordActivity.class);
        // The record is found by its old-method text 学员上门 (student comes) and must give 教员上门
        // (teacher visits) as the new method.
        View record = row(records.getWindow().getDecorView(), R.id.rvContent, "(原方式：学员上门)");
        assertEquals("教员上门", text(record, R.id.tvNewTeachingMethods));
        // each class keeps its own number
        assertTrue(has(record.findViewById(R.id.llNewClassTime), "第 4 节课"));
    }

    // TO5, TO6 (intended times)
    @Test
    public void orderDetailPhoneAndIntendedTimes() {
        long id = order(STUDENT, 1, later(5));
        MainActivity main = teacherMain();
        // Tapping the row body opens the detail screen, which must show the DD number and the same
        // ¥600.0.
        tap(orderRow(orderTab(main, 2), id), R.id.llContainer);
        TeacherOrderChildDetailActivity detail = next(TeacherOrderChildDetailActivity.class);
        waitForText(detail, "DD" + id);
        assertTrue(has(detail.getWindow().getDecorView(), "¥600.0"));
        // A three-digit number is refused as an invalid phone; the eleven-digit one is saved.
        type(detail, R.id.etTeachingUserPhone, "123");
        click(detail, R.id.tvModifyPhone);
        waitForToast("无效手机号");
        type(detail, R.id.etTeachingUserPhone, "13912345678");
        click(detail, R.id.tvModifyPhone);
        waitForToast("修改成功");
        // For this order, not yet accepted, the class-record button opens the intended class times
        // with four lessons; after acceptance the same button opens ClassRecordActivity, as in the
        // next test.
        click(detail, R.id.tvClassRecord);
        IntendedClassTimeActivity times = next(IntendedClassTimeActivity.class);
        row(times.getWindow().getDecorView(), R.id.rvContent, "第 4 课");
    }

    // TO6 (class records: sign, confirm)
    @Test
    public void signAndConfirmClasses() {
        // Both orders have classes within the hour: in visit the teacher goes to the student
        // (method 2), in host the student comes (method 1). Both are accepted through the API as
        // the teacher.
        long visit = order(STUDENT, 2, soon());
        long host = order(STUDENT, 1, soon());
        MainActivity main = teacherMain();
        ok(api().receiptTeacherCourseOrder(new TeacherCourseOrderParam(visit)));
        ok(api().receiptTeacherCourseOrder(new TeacherCourseOrderParam(host)));
        loginAs(STUDENT);
        // The student signs in for host's first class, so that class is already signed when the
        // teacher opens it.
        long first = ok(api().getClassRecord(host)).get(0).getId();
        ok(api().signStudentClass(param(first)));
        loginAs(TEACHER);
        TeacherOrderChildDetailActivity detail = detail(main, visit);
        click(detail, R.id.tvClassRecord);
        ClassRecordActivity records = next(ClassRecordActivity.class);
        // On the visit order the teacher signs class 1, which must then read 待确认 (awaiting
        // confirmation).
        tap(row(records.getWindow().getDecorView(), R.id.rvContent, "第 1 节课"), R.id.tvSignIn);
        waitForToast("操作成功");
        waitFor(() -> has(row(records.getWindow().getDecorView(), R.id.rvContent, "第 1 节课"), "待确认"));
        records.finish();
        detail = detail(main, host);
        click(detail, R.id.tvClassRecord);
        ClassRecordActivity hosted = next(ClassRecordActivity.class);
        // On host, whose class 1 the student already signed, the teacher's submit button confirms
        // it to 已确认 (confirmed).
        tap(row(hosted.getWindow().getDecorView(), R.id.rvContent, "第 1 节课"), R.id.tvSubmit);
        waitForToast("操作成功");
        waitFor(() -> has(row(hosted.getWindow().getDecorView(), R.id.rvContent, "第 1 节课"), "已确认"));
    }

    /**
     * Starts the detail screen for an order from main, and returns it only once its DD number
     * shows, so its data has loaded.
     */
    private static TeacherOrderChildDetailActivity detail(MainActivity main, long id) {
        TeacherOrderChildDetailActivity.start(main, id);
        TeacherOrderChildDetailActivity detail = next(TeacherOrderChildDetailActivity.class);
        waitForText(detail, "DD" + id);
        return detail;
    }

    // TO7
    @Test
    public void evaluateAStudent() {
        long id = finishedOrder(STUDENT);
        MainActivity main = teacherMain();
        // A finished order shows under status 8, with button 4 reading 评价 (evaluate).
        View row = orderRow(orderTab(main, 8), id);
        assertEquals("评价", text(row, R.id.tvBtn4));
        tap(row, R.id.tvBtn4);
        EvaluationStudentActivity evaluate = next(EvaluationStudentActivity.class);
        type(evaluate, R.id.etContent, "按时上课，认真完成练习。");
        ((SeekBar) evaluate.findViewById(R.id.sbAttitude).findViewById(R.id.seekBar)).setProgress(8);
        // Only the attitude bar has been moved, to 8, before submitting.
        click(evaluate, R.id.tvSubmit);
        waitForToast("评价成功");
        assertTrue(evaluate.isFinishing());
        // the scores stored are the bars': the one moved, and the untouched one at the 6 it shows
        EvaluationModel stored = ok(api().getTeacherEvaluationByUserId(1001)).get(0);
        assertEquals(8, stored.getAttitude().intValue());
        assertEquals(6, stored.getTheEffect().intValue());
    }

    // Rejecting from the detail screen closes it and tells the list, as accepting does.
    @Test
    public void rejectFromTheDetailClosesIt() {
        long id = order(STUDENT, 1, later(6));
        MainActivity main = teacherMain();
        TeacherOrderChildDetailActivity detail = detail(main, id);
        // After button 3 the detail screen must finish by itself, with RESULT_OK as its result
        // code.
        click(detail, R.id.tvBtn3);
        waitFor(detail::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    // A reused row of the all-orders list shows the accept / reject buttons again for a new waiting order.
    @Test
    public void reusedRowShowsAcceptAndReject() {
        long first = order(STUDENT, 1, later(7));
        MainActivity main = teacherMain();
        TeacherOrderChildFragment all = orderTab(main, 0);
        // Accepting the first order switches its row to the in-progress layout before the second
        // order exists.
        tap(orderRow(all, first), R.id.tvBtn4);
        waitFor(() -> "进行中".equals(text(orderRow(all, first), R.id.tvOrderStatus)));
        long second = order(STUDENT, 1, later(8));
        // order ended with the student logged in, so the teacher is logged back in before the list
        // reloads.
        loginAs(TEACHER);
        // onActivityResult is called directly with the refresh code and RESULT_OK to make the all
        // tab reload.
        all.onActivityResult(TeacherOrderChildFragment.REFRESH_TEACHER_COURSE_ORDER_CODE, android.app.Activity.RESULT_OK, null);
        View row = orderRow(all, second);
        assertTrue(row.findViewById(R.id.tvBtn3).isShown() && row.findViewById(R.id.tvBtn4).isShown());
    }

    // TO6 (change a class time); the picker marks the teacher's own booked hours as busy
    @Test
    public void changeAClassTime() {
        // Every month has a 24th, and one month ahead it is still in the future. Days 24 to 27
        // stay inside that month, since every month has at least 28 days.
        LocalDate day = new LocalDate().plusMonths(1).withDayOfMonth(24);
        long[] starts = new long[4];
        for (int i = 0; i < 4; i++) {
            // Each class starts at 07:00 local time, one class on each of the four days.
            starts[i] = day.plusDays(i).toLocalDateTime(new LocalTime(7, 0)).toDate().getTime();
        }
        long id = order(STUDENT, 1, starts);
        MainActivity main = teacherMain();
        ok(api().receiptTeacherCourseOrder(new TeacherCourseOrderParam(id)));
        click(detail(main, id), R.id.tvClassRecord);
        ClassRecordActivity records = next(ClassRecordActivity.class);
        tap(row(records.getWindow().getDecorView(), R.id.rvContent, "第 4 节课"), R.id.tvModifyTime);
        SelectOrderClassTimeActivity picker = next(SelectOrderClassTimeActivity.class);
        pickDay(picker, day);
        // Waits until the picker's view model holds a course time starting at class 1's start, so
        // the teacher's booked hours for that day have loaded.
        waitFor(() -> picker.getViewModel().courseTimes.values().stream().anyMatch(c -> c.getStartCourseTime() == starts[0]));
        // 07:00 on the 24th is class 1 of this same order, so picking hour 7 brings up the busy
        // dialog; cancelling it must leave 已选0节课 (zero classes chosen).
        pickHour(picker, 7);
        DialogFragment busy = (DialogFragment) picker.getSupportFragmentManager().getFragments().get(0);
        assertTrue(has(busy.getDialog().getWindow().getDecorView(), "教员标记该时间段忙"));
        busy.getDialog().findViewById(R.id.tvCancel).performClick();
        idle();
        assertEquals("已选0节课", text(picker, R.id.text_select_class_count));
        // Hour 8 on the 24th is free. Buying it moves class 4 there, so its row in the records
        // list must then show a time starting 08:00.
        pickHour(picker, 8);
        click(picker, R.id.tvBuyClass);
        waitForToast("操作成功");
        waitFor(() -> has(row(records.getWindow().getDecorView(), R.id.rvContent, "第 4 节课"), "08:00-"));
    }
}
