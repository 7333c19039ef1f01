/*
 * Drives the student's course-order flow on Robolectric screens: the order confirm screen, the
 * class-time picker, the pay-type screen and the pay result, plus a group-buy order's detail. Most
 * tests open a course's confirm screen as a student, pick class times through the picker, then
 * submit and check toasts, labels and prices along the way. Backend state that the screens read,
 * such as paid orders, group-buy activities and the wallet balance, is set up or checked through
 * RetrofitService calls. Where a step belongs to another account, the test switches the logged-in
 * user first. The prices and class counts asserted depend on the course ids used.
 */
package com.study.daShop.orders;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.dialog.SelectOrderClassTimeListDialog;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.RetrofitService;
import com.study.daShop.httpdata.model.SubmitCourseOrderResultModel;
import com.study.daShop.httpdata.param.ActivityParam;
import com.study.daShop.httpdata.param.CreateActivityParam;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.home.CourseOrderConfirmActivity;
import com.study.daShop.ui.activity.home.SelectOrderClassTimeActivity;
import com.study.daShop.ui.activity.mine.PayResultActivity;
import com.study.daShop.ui.activity.mine.SelectPayTypeActivity;
import com.study.daShop.ui.activity.mine.ShowSelectUpClassTimeListActivity;
import com.study.daShop.ui.activity.mine.StudentGroupBuyingDetailActivity;
import com.study.daShop.ui.activity.mine.StudentOrderActivity;
import com.study.daShop.ui.activity.mine.StudentOrderDetailActivity;
import com.study.daShop.widget.dialog.CommonCenterDialog;
import com.study.daShop.widget.dialog.PayPasswordDialog;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrderTest extends OrderJobTest {

    /** From the confirm screen through the picker: one class at the hour on each of the days; back on the confirm screen. */
    private static void chooseTimes(CourseOrderConfirmActivity confirm, int hour, int... days) {
        click(confirm, R.id.tvAddScore);
        SelectOrderClassTimeActivity picker = next(SelectOrderClassTimeActivity.class);
        // Each day gets exactly one class at the same hour, so the number of days must equal the
        // course's class cap or the picker refuses to close; the first test shows a cap of 4 for
        // course 5001, and a later test passes 6 days for 5002.
        for (int d : days) {
            pickDay(picker, ahead(d));
            pickHour(picker, hour);
        }
        click(picker, R.id.tvBuyClass);
        // The picker finishes only when the picks are accepted; idle() then lets the confirm
        // screen redraw with them before any field is typed.
        assertTrue(picker.isFinishing());
        idle();
        // Name and phone are typed last because submitting without a name is refused with a toast,
        // as the first test checks.
        type(confirm, R.id.etStudentName, "张小明");
        type(confirm, R.id.etPhone, STUDENT);
    }

    /** A picked day as the time lists show it: "MM月dd日  星期X  ". */
    private static String shown(LocalDate day) {
        // Locale.CHINESE gives the full Chinese weekday name, so the result matches the app's rows
        // only when the app also runs in Chinese; that is why the tests using it carry the zh
        // qualifier.
        String week = new SimpleDateFormat("EEEE", Locale.CHINESE).format(day.toDate());
        // Month and day are zero-padded to two digits, and each part is followed by two spaces.
        // Callers append the time range right after, so the spacing must match exactly.
        return String.format("%02d月%02d日  %s  ", day.getMonthOfYear(), day.getDayOfMonth(), week);
    }

    // O1, O2
    @Test
    @Config(qualifiers = "zh")
    public void choosingClassTimesThenSubmittingOpensThePayScreen() {
        CourseOrderConfirmActivity confirm = confirm(home(STUDENT), 5001);
        // The total is shown before any time is picked.
        assertEquals("¥600.0", text(confirm, R.id.tvFinalPrice));
        click(confirm, R.id.btnPay);
        // Submitting with no times picked is refused first, before the name or phone are checked.
        waitForToast("请选择意向上课时间");
        click(confirm, R.id.tvAddScore);
        SelectOrderClassTimeActivity picker = next(SelectOrderClassTimeActivity.class);
        // Closing the picker with nothing picked is refused, and picking an hour before a day is
        // refused as well.
        click(picker, R.id.tvBuyClass);
        waitForToast("请选择预约上课时间");
        pickHour(picker, 9);
        waitForToast("请选择日期");
        pickDay(picker, ahead(10));
        // Two classes on day 10 (9:00 and 14:00) and one on day 12 make 3 against a cap of 4.
        // Closing now is refused until a fourth class, at 14:00 on day 12, is added.
        pickHour(picker, 9);
        pickHour(picker, 14);
        pickDay(picker, ahead(12));
        pickHour(picker, 9);
        assertEquals("已选3节课", text(picker, R.id.text_select_class_count));
        assertEquals("共4节课", text(picker, R.id.text_max_class_size));
        click(picker, R.id.tvBuyClass);
        waitForToast("请选择4个课时");
        pickHour(picker, 14);
        click(picker, R.id.tvBuyClass);
        assertTrue(picker.isFinishing());
        idle();
        LinearLayout rows = confirm.findViewById(R.id.llIntentClassTime);
        // One row per picked class, 4 in all.
        assertEquals(4, rows.getChildCount());
        click(confirm, R.id.btnShowDetail);
        View list = next(ShowSelectUpClassTimeListActivity.class).findViewById(R.id.recycler_view);
        // The detail list shows each class as its date plus a 90-minute range, here 09:00-10:30 on
        // day 10.
        assertTrue(texts(list), texts(list).contains(shown(ahead(10)) + "09:00-10:30|"));
        click(confirm, R.id.btnPay);
        // With times picked, the next missing input is the student name.
        waitForToast("请输入学员名称");
        type(confirm, R.id.etStudentName, "张小明");
        type(confirm, R.id.etPhone, STUDENT);
        click(confirm, R.id.btnPay);
        SelectPayTypeActivity pay = await(SelectPayTypeActivity.class);
        // The pay screen carries the same total as the confirm screen.
        assertEquals("¥600.0", text(pay, R.id.tvPrice));
    }

    // O2 (a course taught in class shifts)
    @Test
    public void aShiftCourseIsOrderedByItsShift() {
        CourseOrderConfirmActivity confirm = confirm(home(STUDENT), 5003);
        // Name and phone are typed first, so the only thing missing at submit is the shift.
        type(confirm, R.id.etStudentName, "张小明");
        type(confirm, R.id.etPhone, STUDENT);
        click(confirm, R.id.btnPay);
        waitForToast("请选择班次");
        ViewGroup shifts = confirm.findViewById(R.id.llIntentClassTime);
        // For a shift course, the same row container holds shifts instead of picked times, and its
        // title says so. At least two rows are needed because the second one is chosen.
        assertTrue(text(confirm, R.id.tvIntendedClassTimeTitle).equals("选择上课班次") && shifts.getChildCount() > 1);
        // Choosing a shift takes the place of the time picker, so submitting right after reaches
        // the pay screen.
        shifts.getChildAt(1).findViewById(R.id.img_select).performClick();
        click(confirm, R.id.btnPay);
        SelectPayTypeActivity pay = await(SelectPayTypeActivity.class);
        assertEquals("¥480.0", text(pay, R.id.tvPrice));
    }

    // O2 (a course the teacher teaches at the student's: the student's default address)
    @Test
    public void aTeacherVisitCourseIsOrderedAtTheStudentsAddress() {
        CourseOrderConfirmActivity confirm = confirm(home(STUDENT), 5002);
        // The class area starts filled with the student's default address, without any user
        // action.
        assertEquals("家越秀区中山五路8号", text(confirm, R.id.tvSelectClassArea));
        // Course 5002 needs six classes, so six consecutive days at 20:00 are picked.
        chooseTimes(confirm, 20, 15, 16, 17, 18, 19, 20);
        click(confirm, R.id.btnPay);
        SelectPayTypeActivity pay = await(SelectPayTypeActivity.class);
        assertEquals("¥1200.0", text(pay, R.id.tvPrice));
    }

    // O3 (wallet), O4
    @Test
    public void walletPaymentChecksThePayPasswordThenShowsTheResult() {
        CourseOrderConfirmActivity confirm = confirm(home(STUDENT), 5001);
        chooseTimes(confirm, 10, 14, 15, 16, 17);
        click(confirm, R.id.btnPay);
        SelectPayTypeActivity pay = await(SelectPayTypeActivity.class);
        // The balance loads asynchronously, so the test waits for the label before parsing it.
        waitFor(() -> text(pay, R.id.tvBalance).startsWith("余额："));
        // substring(3) drops the three-character prefix "余额：", leaving just the number to compare
        // against later.
        double balance = Double.parseDouble(text(pay, R.id.tvBalance).substring(3));
        click(pay, R.id.llBalancePay);
        waitFor(() -> pay.getSupportFragmentManager().findFragmentByTag("PayPasswordDialog") != null);
        idle();
        // A wrong six-digit password is entered first and must be refused without paying.
        type(dialog(pay, PayPasswordDialog.class).getDialog().getWindow().getDecorView(), "000000");
        waitForToast("支付密码错误");
        // The password dialog is reopened from the wallet option for the second try.
        click(pay, R.id.llBalancePay);
        waitFor(() -> dialogShown(pay));
        type(dialog(pay, PayPasswordDialog.class).getDialog().getWindow().getDecorView(), "123456");
        waitForToast("支付成功");
        PayResultActivity result = await(PayResultActivity.class);
        waitFor(() -> right(result, R.id.tvActualPrice).equals("¥600.0"));
        assertEquals("支付成功", text(result, R.id.tvPayResultStatus));
        RetrofitService api = HttpService.getRetrofitService();
        // The wallet really lost the 600 paid: the balance read from the API equals the one shown
        // earlier minus 600, within 0.001 to allow for floating-point rounding.
        assertEquals(balance - 600, call(api.getWallet()).getBalance(), 0.001);
        // Seeing the order closes the result screen and opens the student's order list.
        click(result, R.id.tvSeeOrder);
        assertTrue(result.isFinishing());
        next(StudentOrderActivity.class);
    }

    // O3 (Alipay, WeChat), O4
    @Test
    public void alipayAndWechatStayUnpaid() {
        CourseOrderConfirmActivity confirm = confirm(home(STUDENT), 5001);
        chooseTimes(confirm, 16, 20, 21, 22, 23);
        click(confirm, R.id.btnPay);
        SelectPayTypeActivity pay = await(SelectPayTypeActivity.class);
        // In the test environment WeChat is not installed, so that option only shows a toast and
        // stays on the pay screen.
        click(pay, R.id.tvWxPay);
        waitForToast("手机中没有安装微信客户端!");
        click(pay, R.id.tvAliPay);
        // Alipay fails but still leads to the result screen, which reports the failure and offers
        // a way back home.
        waitForToast("支付失败");
        PayResultActivity result = await(PayResultActivity.class);
        assertEquals("支付失败", text(result, R.id.tvPayResultStatus));
        assertEquals("返回首页", text(result, R.id.tvBack));
        click(result, R.id.tvBack);
        next(MainActivity.class);
    }

    // O5
    @Test
    public void aGroupBuyOrderShowsItsGroupStatus() {
        RetrofitService api = HttpService.getRetrofitService();
        // The group-buy activity on course 5004 is created while logged in as account 13800000003.
        loginAs("13800000003");
        CreateActivityParam a = new CreateActivityParam();
        a.setName("三人成团");
        a.setCourseId(5004);
        a.setReturnRate(10);
        a.setFullGroupNum(3);
        // The activity started a minute ago and ends in ten minutes, so it is running while the
        // test places its order.
        a.setStartTime(System.currentTimeMillis() - 60000);
        a.setEndTime(System.currentTimeMillis() + 600000);
        call(api.createActivity(a));
        // The first entry of the activity list is taken as the one just created. Its id is needed
        // to end the activity afterwards.
        long activityId = call(api.getActivityList(2, 1, 10, null, null, 0, 0)).getArray().get(0).getId();
        try {
            MainActivity main = home(STUDENT);
            // Course 5004 is ordered at 15:00 on five days and marked paid, which makes the
            // student a member of the group.
            SubmitCourseOrderResultModel order = order(5004, 15, ahead(2), ahead(3), ahead(4), ahead(5), ahead(6));
            server.markPaid(order.getId());
            StudentOrderDetailActivity.start(main, order.getId());
            StudentOrderDetailActivity detail = next(StudentOrderDetailActivity.class);
            // The paying student is the only member so far. That gives 1 joined of the 3 needed,
            // and the return rate of 10 is shown as 10.0%.
            waitFor(() -> text(detail, R.id.tvFullGroupNum).equals("参团人数：1"));
            click(detail, R.id.tvFullGroupNum);
            StudentGroupBuyingDetailActivity group = next(StudentGroupBuyingDetailActivity.class);
            waitFor(() -> "进行中".equals(text(group, R.id.tvStatus)));
            assertEquals("1人", right(group, R.id.tvJoinInNum));
            assertEquals("3人", right(group, R.id.tvFullGroupNum));
            assertEquals("10.0%", right(group, R.id.tvReturnRate));
        } finally {
            // The body logged in as the student, so the activity's creator logs in again before
            // ending it. Because this runs in finally, the activity is ended even when an
            // assertion fails.
            loginAs("13800000003");
            call(api.endActivity(new ActivityParam(activityId)));
        }
    }

    // O1: today is no past day, the class-hour cap holds on a day without picks too, and a class overlapping a picked class is refused
    @Test
    public void thePickerKeepsToTheCourseHours() {
        CourseOrderConfirmActivity confirm = confirm(home(STUDENT), 5001);
        click(confirm, R.id.tvAddScore);
        SelectOrderClassTimeActivity picker = next(SelectOrderClassTimeActivity.class);
        // The latest toast text is null, so choosing today raised no toast at all.
        pickDay(picker, new LocalDate());
        assertTrue(ShadowToast.getTextOfLatestToast() == null);
        pickDay(picker, ahead(5));
        pickHour(picker, 9);
        pickHour(picker, 10);
        // Classes last 90 minutes, so 10:00 overlaps the 9:00-10:30 class and is refused. An 8:00
        // class would run to 9:30 and is refused too, which leaves the count at 1.
        waitForToast("该时间已经有课程");
        pickHour(picker, 8);
        assertEquals("已选1节课", text(picker, R.id.text_select_class_count));
        pickHour(picker, 11);
        // Classes at 11:00, 13:00 and 15:00 overlap neither 9:00-10:30 nor each other, which
        // brings the count to the cap of 4.
        pickHour(picker, 13);
        pickHour(picker, 15);
        assertEquals("已选4节课", text(picker, R.id.text_select_class_count));
        pickDay(picker, ahead(6));
        // Day 6 has no picks yet. After the refusal the count still reads 4, so the refused class
        // was not added.
        pickHour(picker, 9);
        waitForToast("最多选择4个课时");
        assertEquals("已选4节课", text(picker, R.id.text_select_class_count));
    }

    // O1: a slot of the teacher's booked classes asks before it is kept
    @Test
    public void aBusySlotAsksBeforeItIsKept() {
        // Another account books course 5002 at 19:00 on days 8 to 13 and pays, which makes those
        // slots busy for the teacher.
        loginAs("13800000004");
        SubmitCourseOrderResultModel other = order(5002, 19, ahead(8), ahead(9), ahead(10), ahead(11), ahead(12), ahead(13));
        server.markPaid(other.getId());
        CourseOrderConfirmActivity confirm = confirm(home(STUDENT), 5002);
        click(confirm, R.id.tvAddScore);
        SelectOrderClassTimeActivity picker = next(SelectOrderClassTimeActivity.class);
        pickDay(picker, ahead(8));
        // The day's booked course times must have loaded before the hour is picked, or the busy
        // check would have nothing to compare against.
        waitFor(() -> picker.getViewModel().courseTimes != null && !picker.getViewModel().courseTimes.isEmpty());
        pickHour(picker, 19);
        CommonCenterDialog ask = dialog(picker, CommonCenterDialog.class);
        // Cancelling the question drops the pick. An hour that is not busy is then kept without
        // asking.
        ask.getView().findViewById(R.id.tvCancel).performClick();
        idle();
        assertEquals("已选0节课", text(picker, R.id.text_select_class_count));
        pickHour(picker, 9);
        assertEquals("已选1节课", text(picker, R.id.text_select_class_count));
    }

    // O3: the wallet refuses an order above the balance
    @Test
    public void aWalletBelowTheAmountIsRefused() {
        // This account's wallet balance is 0.0, so any order total is above it.
        CourseOrderConfirmActivity confirm = confirm(home("13800000004"), 5001);
        chooseTimes(confirm, 20, 24, 25, 26, 27);
        // chooseTimes typed the default student's phone; it is overwritten here with this
        // account's number.
        type(confirm, R.id.etPhone, "13800000004");
        click(confirm, R.id.btnPay);
        SelectPayTypeActivity pay = await(SelectPayTypeActivity.class);
        waitFor(() -> text(pay, R.id.tvBalance).equals("余额：0.0"));
        // A tip is shown next to the wallet option when the balance is too low, and tapping the
        // option is still refused with a toast.
        assertTrue(pay.findViewById(R.id.tvBalanceTip).isShown());
        click(pay, R.id.llBalancePay);
        waitForToast("钱包余额不足，请使用其它支付方式");
    }

    // O1: my selection lists the picks with their weekday; one is deleted, then all are cleared
    @Test
    @Config(qualifiers = "zh")
    public void mySelectionListsAndDropsThePicks() {
        CourseOrderConfirmActivity confirm = confirm(home(STUDENT), 5001);
        click(confirm, R.id.tvAddScore);
        SelectOrderClassTimeActivity picker = next(SelectOrderClassTimeActivity.class);
        LocalDate day = ahead(7);
        pickDay(picker, day);
        pickHour(picker, 9);
        pickHour(picker, 14);
        // My selection opens in a dialog that lists every pick as its date plus time range.
        click(picker, R.id.layout_show_select);
        SelectOrderClassTimeListDialog list = dialog(picker, SelectOrderClassTimeListDialog.class);
        View rows = list.getView().findViewById(R.id.recycler_view);
        String date = shown(day);
        assertTrue(texts(rows), texts(rows).contains(date + "09:00-10:30|") && texts(rows).contains(date + "14:00-15:30|"));
        ((RecyclerView) rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_del).performClick();
        // Deleting the first row asks for confirmation in an alert. Its positive button removes
        // one pick, leaving 1 of 2.
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("已选1节课", text(picker, R.id.text_select_class_count));
        // Clearing all also asks in an alert; confirming drops the remaining pick.
        list.getView().findViewById(R.id.text_clear_select).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("已选0节课", text(picker, R.id.text_select_class_count));
    }
}
