/*
 * Covers the teacher's promotion jobs: buying and renewing a service package for a course's
 * region, and creating, editing and deleting an activity. A group-buy activity already under way
 * is also shown with a student's paid order. The Alipay payment and returned activity results
 * don't complete under Robolectric. So buy marks the package order paid on the test server, and
 * results of child screens are passed back with receiveResult by hand. The last test switches
 * accounts with loginAs: the teacher sets up the course and activity, a student places the order,
 * and the teacher checks the detail screens.
 */
package com.study.daShop.teachercourse;

import android.app.Activity;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.solvitor.commonlib.http.HttpUtil;
import com.study.daShop.R;
import com.study.daShop.httpdata.model.SelectCourseHourModel;
import com.study.daShop.httpdata.model.SelectCourseTimeModel;
import com.study.daShop.httpdata.param.CreateActivityParam;
import com.study.daShop.httpdata.param.SubmitCourseOrderParam;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.WebActivity;
import com.study.daShop.ui.activity.mine.PayResultActivity;
import com.study.daShop.ui.activity.mine.SelectPayTypeActivity;
import com.study.daShop.ui.activity.teacher.ActDetailActivity;
import com.study.daShop.ui.activity.teacher.ActManagerActivity;
import com.study.daShop.ui.activity.teacher.BuyServicePackageActivity;
import com.study.daShop.ui.activity.teacher.CreateOrEditActActivity;
import com.study.daShop.ui.activity.teacher.PurchasedServicePackageActivity;
import com.study.daShop.ui.activity.teacher.SelectCourseActivity;
import com.study.daShop.ui.activity.teacher.TeacherCourseListActivity;
import com.study.daShop.view.TopTitleView;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Calendar;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Server state comes from the shared helpers and the test server object named server.
 */
public class PromotionTest extends TeacherCourseJobTest {

    /**
     * Reads the right-hand text of a TextViewItemLayout row, such as the order number or duration.
     */
    private static String right(View itemLayout) {
        return ((com.study.daShop.view.TextViewItemLayout) itemLayout).getRightTextView().getText().toString();
    }

    /** Buys the chosen package from the course card's button; Alipay can't complete here, so the test pays it. */
    private static void buy(TeacherCourseListActivity list, int button, int pkg) {
        // Drops payment SDK screens left from an earlier purchase, so next finds the package
        // screen.
        skipImplicit();
        click(waitRow(page(list, 3).getView(), "TP1课程"), button);
        BuyServicePackageActivity buy = next(BuyServicePackageActivity.class);
        // Waits until all three packages are shown.
        waitFor(() -> ((android.view.ViewGroup) buy.findViewById(R.id.llServicePackageContainer)).getChildCount() == 3);
        click(buy, R.id.tvBuyNow);
        // Buying with no package chosen only prompts.
        waitForToast("请选择服务包");
        ((android.view.ViewGroup) buy.findViewById(R.id.llServicePackageContainer)).getChildAt(pkg).performClick();
        click(buy, R.id.tvBuyNow);
        // nextScreen skips the payment SDK's own screen before returning the pay-type screen.
        SelectPayTypeActivity pay = nextScreen(SelectPayTypeActivity.class);
        click(pay, R.id.tvAliPay);
        PayResultActivity result = nextScreen(PayResultActivity.class);
        // Alipay cannot finish here, so the result screen reports a failed payment.
        assertEquals("支付失败", text(result, R.id.tvPayResultStatus));
        String orderNo = right(result.findViewById(R.id.tvOrderNo));
        // The shown order number minus its first two characters is the order id that the test
        // server marks paid.
        server.markPackagePaid(Long.parseLong(orderNo.substring(2)));
    }

    // TP1: buy a package for a course's region, renew it; the purchased list shows one in use and one not yet valid
    @Test
    public void buyAndRenewServicePackage() {
        newTeacher();
        addCourse("TP1课程", false);
        MainActivity main = hub();
        TeacherCourseListActivity list = open(main, R.id.tvCourseManage, TeacherCourseListActivity.class);
        // The buy button with package 0, then the renew button with package 2.
        buy(list, R.id.tvBuy, 0);
        buy(list, R.id.tvVtRenew, 2);
        PurchasedServicePackageActivity bought = open(main, R.id.tvServicePackage, PurchasedServicePackageActivity.class);
        // Page 0 of the purchased list holds the package in use, its duration reading 3.
        View inUse = waitRow(page(bought, 0).getView(), "广东省广州市天河区");
        assertEquals("使用中", text(inUse, R.id.tvStatus));
        assertEquals("3", right(inUse.findViewById(R.id.tvDuration)));
        // Page 1 holds the renewal not yet valid, its duration reading 12.
        View later = waitRow(page(bought, 1).getView(), "广东省广州市天河区");
        assertEquals("未生效", text(later, R.id.tvStatus));
        assertEquals("12", right(later.findViewById(R.id.tvDuration)));
    }

    /** Row of the year column of the activity time picker (years from 1970). */
    private static int nextYear() {
        // Row index in a year column starting at 1970; a current year Y gives Y + 1 - 1970.
        return Calendar.getInstance().get(Calendar.YEAR) + 1 - 1970;
    }

    // TP2: rules; create a coming activity with its course picked; edit it; delete it from the list
    @Test
    public void createEditAndDeleteActivity() {
        newTeacher();
        addOnShelfCourse("TP2课程");
        ActManagerActivity acts = open(hub(), R.id.tvActManage, ActManagerActivity.class);
        ((TopTitleView) acts.findViewById(R.id.title)).getTopTitleRightText().performClick();
        // The title's right action opens the rules in a WebActivity at a url ending in
        // pages/6.html.
        assertTrue(nextScreen(WebActivity.class).getIntent().getStringExtra("url").endsWith("pages/6.html"));

        click(acts, R.id.flCreateActivity);
        CreateOrEditActActivity create = next(CreateOrEditActActivity.class);
        type(create, R.id.etActivityName, "TP2暑期团");
        type(create, R.id.etReturnRate, "10");
        type(create, R.id.etFullGroupNum, "3");
        click(create, R.id.tvEndTime);
        // End time: next year, second column as it is, the third and fourth columns at row 0.
        pick(nextYear(), -1, 0, 0);
        click(create, R.id.tvStartTime);
        // Start time: only the year set, the rest left as shown.
        pick(nextYear());
        click(create, R.id.tvSubmit);
        // Submitting with no course prompts for one first.
        waitForToast("请选择参与课程");
        click(create, R.id.tvCourse);
        SelectCourseActivity select = next(SelectCourseActivity.class);
        click(waitRow(select.getWindow().getDecorView(), "TP2课程"), R.id.tvSelector);
        click(select, R.id.rlConfirm);
        // The selected course is handed back by delivering the select screen's result to the
        // create screen.
        Shadows.shadowOf(create).receiveResult(select.getIntent(), Shadows.shadowOf(select).getResultCode(),
                Shadows.shadowOf(select).getResultIntent());
        click(create, R.id.tvSubmit);
        // With these picks the end is before the start, which submit rejects.
        waitForToast("结束时间不能小于开始时间");
        click(create, R.id.tvStartTime);
        // The picks are swapped so the start comes first.
        pick(nextYear(), -1, 0, 0);
        click(create, R.id.tvEndTime);
        pick(nextYear());
        click(create, R.id.tvSubmit);
        waitForToast("创建成功");

        // A coming activity shows on page 0 and page 2 but not on page 1, where activities under
        // way go.
        View coming = page(acts, 0).getView();
        View row = waitRow(coming, "TP2暑期团");
        assertTrue(holds(row, "TP2课程"));
        waitRow(page(acts, 2).getView(), "TP2暑期团");
        assertEquals(null, row(page(acts, 1).getView(), "TP2暑期团"));
        // The second button of a row opens the edit screen.
        click(row, R.id.tvBtn2);
        CreateOrEditActActivity edit = next(CreateOrEditActActivity.class);
        waitFor(() -> "TP2暑期团".equals(text(edit, R.id.etActivityName)));
        type(edit, R.id.etActivityName, "TP2暑期团购");
        click(edit, R.id.tvSubmit);
        waitForToast("修改成功");
        // The list screen reloads only when given RESULT_OK from the edit screen, delivered here
        // by hand.
        Shadows.shadowOf(acts).receiveResult(edit.getIntent(), Activity.RESULT_OK, null);
        View edited = waitRow(coming, "TP2暑期团购");
        // The first button deletes the activity, which then leaves both pages.
        click(edited, R.id.tvBtn1);
        waitFor(() -> row(coming, "TP2暑期团购") == null);
        waitFor(() -> row(page(acts, 2).getView(), "TP2暑期团购") == null);
    }

    // TP2: an activity under way with a student's paid group-buy order: detail, orders, income note, end it
    @Test
    public void activityDetailWithGroupBuyOrders() {
        // The teacher's phone is kept to log back in after the student's order.
        String teacher = newTeacher();
        long course = addOnShelfCourse("TP2b课程");
        CreateActivityParam p = new CreateActivityParam();
        p.setName("TP2b进行中");
        p.setReturnRate(5);
        p.setFullGroupNum(2);
        // Started a minute ago and ending ten days on, so the activity is under way.
        p.setStartTime(System.currentTimeMillis() - 60000);
        p.setEndTime(System.currentTimeMillis() + 86400000L * 10);
        p.setCourseId(course);
        ok(HttpUtil.excuteHttp(api().createActivity(p)));
        // Takes the id of the first activity returned by the list call with these arguments.
        long activity = ok(HttpUtil.excuteHttp(api().getActivityList(2, 1, 10, "", "", 0, 0))).getArray().get(0).getId();

        // A second account places the group-buy order as a student.
        loginAs("13800000001");
        SelectCourseHourModel day = new SelectCourseHourModel();
        long t = System.currentTimeMillis() + 86400000L * 2;
        day.setCourseDate(t);
        // Four times starting two days ahead: two on the first day, two hours apart, and two the
        // next day.
        day.setCourseTimes(java.util.Arrays.asList(t, t + 7200000, t + 86400000L, t + 86400000L + 7200000));
        SelectCourseTimeModel times = new SelectCourseTimeModel();
        times.setItems(Collections.singletonList(day));
        SubmitCourseOrderParam order = new SubmitCourseOrderParam();
        order.setCourseId(course);
        order.setActivityId(activity);
        order.setTeachingMethods(2);
        order.setAddressId(4003L);
        order.setUserName("张同学");
        order.setUserPhone("13800000001");
        order.setUserCourseTimeCreateReq(times);
        // The test server marks the new order paid, as a completed payment would.
        server.markPaid(ok(HttpUtil.excuteHttp(api().submitCourseOrder(order))).getId());

        // Logs back in as the teacher to check the screens.
        loginAs(teacher);
        ActManagerActivity acts = open(hub(), R.id.tvActManage, ActManagerActivity.class);
        // Page 1 holds activities under way; clicking the row opens the detail.
        click(waitRow(page(acts, 1).getView(), "TP2b进行中"), R.id.llItem);
        ActDetailActivity detail = next(ActDetailActivity.class);
        View info = page(detail, 0).getView();
        waitFor(() -> "进行中".equals(text(info, R.id.tvStatus)));
        assertTrue(holds(info.findViewById(R.id.tvReturnRate), "5"));
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        // The orders tab's title counts the one paid order.
        waitFor(() -> "团购订单(1)".equals(String.valueOf(tabs.getTabAt(1).getText())));
        assertTrue(holds(waitRow(page(detail, 1).getView(), "张同学"), "张同学"));
        // Returns to the info page before using its buttons.
        page(detail, 0);
        click(info, R.id.tvLatestIncome);
        // Tapping the latest-income item shows a note dialog, confirmed here.
        confirmDialog(detail);
        // The second button ends the activity; the bottom buttons then hide.
        click(info, R.id.tvBtn2);
        waitFor(() -> "已结束".equals(text(info, R.id.tvStatus)));
        assertEquals(View.GONE, info.findViewById(R.id.llBottomBtn).getVisibility());
    }
}
