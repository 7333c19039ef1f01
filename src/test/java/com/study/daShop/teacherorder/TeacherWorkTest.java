/*
 * Robolectric tests of the teacher's side of course orders. Each test builds its server data
 * through api() calls made under loginAs sessions, then opens the teacher's MainActivity and
 * drives its screens by view id, checking toasts, shown text and the intents the app starts. The
 * customCourse and refundAsked helpers change the login, so a test's steps run in the order those
 * sessions need. Screens opened by a click are picked up with next() before they are used.
 */
package com.study.daShop.teacherorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.study.daShop.R;
import com.study.daShop.fragment.WorkSpaceTabFragment;
import com.study.daShop.fragment.teacher.CommunicateRecordFragment;
import com.study.daShop.fragment.teacher.EvaluateFragment;
import com.study.daShop.fragment.teacher.TeacherCustomCourseFragment;
import com.study.daShop.httpdata.model.TeacherAfterSaleModel;
import com.study.daShop.httpdata.param.ApplyAfterSaleParam;
import com.study.daShop.httpdata.param.CreateCustomCourseParam;
import com.study.daShop.httpdata.param.EvaluationParam;
import com.study.daShop.httpdata.param.TeacherCourseOrderParam;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.def.InputActivity;
import com.study.daShop.ui.activity.mine.MessageTypeActivity;
import com.study.daShop.ui.activity.mine.MessageTypeListActivity;
import com.study.daShop.ui.activity.teacher.ClearingManageActivity;
import com.study.daShop.ui.activity.teacher.CourseDetailAndCommunicateRecordActivity;
import com.study.daShop.ui.activity.teacher.ManageEvaluateActivity;
import com.study.daShop.ui.activity.teacher.OrderRecordActivity;
import com.study.daShop.ui.activity.teacher.TeacherAfterSaleActivity;
import com.study.daShop.ui.activity.teacher.TeacherAfterSaleDetailActivity;
import com.study.daShop.ui.activity.teacher.TeacherCustomCourseDetailActivity;
import com.study.daShop.ui.activity.teacher.TeacherOrderChildDetailActivity;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeacherWorkTest extends TeacherOrderTestBase {

    /**
     * Decor view of the whole window, so lookups start from the top of the activity, fragments'
     * views included.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    // TO8
    @Test
    public void workSpaceSignsTodaysClass() {
        // soon() gives the class time, and the work space must list this order for the test to
        // find its row.
        long id = order(STUDENT, 2, soon());
        MainActivity main = teacherMain();
        // The teacher accepts through the API before the tab opens, so the order is already
        // accepted when the work space loads it.
        ok(api().receiptTeacherCourseOrder(new TeacherCourseOrderParam(id)));
        click(main, R.id.tab_work_space);
        Fragment work = fragment(main.getSupportFragmentManager(), f -> f instanceof WorkSpaceTabFragment);
        tap(row(work.getView(), R.id.recycle_view, lastName), R.id.text_contact_teacher);
        // Robolectric records started intents instead of launching them; this pops the one the
        // contact button fired, a dial intent whose tel: URI must carry the student's number.
        Intent dial = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals("tel:13900000009", dial.getData().toString());
        tap(row(work.getView(), R.id.recycle_view, lastName), R.id.text_sign_action);
        waitForToast("已签到");
    }

    /**
     * Creates a custom course request as STUDENT through the API and returns its name; the session
     * is still STUDENT when it returns.
     */
    static String customCourse() {
        loginAs(STUDENT);
        CreateCustomCourseParam p = new CreateCustomCourseParam();
        // nanoTime % 1000000 keeps at most six digits, e.g. ...123456789 gives 定制数学456789, so this
        // request can be told apart from ones left by earlier runs.
        String name = "定制数学" + System.nanoTime() % 1000000;
        p.setName(name);
        p.setCategoryId(111L);
        p.setRegionId(440106L);
        p.setTotalClassHour(10);
        p.setCourseTimeHour(1);
        // Teaching method 1 is the one the pool's student-visit filter keeps and the teacher-visit
        // filter drops, as the test below checks.
        p.setTeachingMethods(1);
        // Prices go as strings; the offers of 150 and 160 made below lie within this 100 to 200
        // range.
        p.setLowestPrice("100");
        p.setHighestPrice("200");
        ok(api().createCustomCourse(p));
        return name;
    }

    // TO9 (a price that is no number filters nothing), TO10, TO11
    @Test
    public void offerOnAPoolRequestThenTalk() {
        String name = customCourse();
        MainActivity main = teacherMain();
        Fragment pool = fragment(main.getSupportFragmentManager(), f -> f instanceof TeacherCustomCourseFragment);
        View list = pool.getView();
        // Called for the lookup alone: the request must be in the pool before any filter is set.
        row(list, R.id.rvContent, name);
        tap(list, R.id.tvOtherFilter);
        TextView minPrice = list.findViewById(R.id.etMinPrice);
        minPrice.setText(".");
        tap(list, R.id.tvConfirm);
        // The price is cleared before the next filter, so only the visit kind changes.
        minPrice.setText("");
        tap(list, R.id.tvTeacherVisit);
        tap(list, R.id.tvConfirm);
        // Waits until the request leaves the list, since the filtered reload is not immediate;
        // inList gives null when the name is absent.
        waitFor(() -> inList(list, R.id.rvContent, name) == null);
        tap(list, R.id.tvOtherFilter);
        tap(list, R.id.tvStudentVisit);
        tap(list, R.id.tvConfirm);
        // The student-visit filter brings the request back, and its item opens the detail screen.
        tap(row(list, R.id.rvContent, name), R.id.llItem);
        TeacherCustomCourseDetailActivity detail = next(TeacherCustomCourseDetailActivity.class);
        waitForText(detail, name);
        // Submitting with an empty price is refused with a prompt before any offer is sent.
        click(detail, R.id.tvSubmit);
        waitForToast("请输入报价");
        type(detail, R.id.etPrice, "150");
        click(detail, R.id.tvSubmit);
        waitForToast("报价成功");
        // After the first offer the button reads 修改报价, and the next submit changes the offer
        // instead of adding one.
        waitForText(detail, "修改报价");
        type(detail, R.id.etPrice, "160");
        click(detail, R.id.tvSubmit);
        waitForToast("修改报价成功");

        tap(pool.getView(), R.id.flOrderRecord);
        OrderRecordActivity offers = next(OrderRecordActivity.class);
        View offer = row(root(offers), R.id.rvContent, name);
        // The record shows the changed price, 160, not the first 150.
        assertTrue(has(offer, "160"));
        // Deleting expired records must keep this live offer: its row is still tapped afterwards.
        click(offers, R.id.top_title_right_text);
        waitForToast("失效接单记录删除成功");
        tap(offer, R.id.tvCommunicateRecord);
        CourseDetailAndCommunicateRecordActivity talk = next(CourseDetailAndCommunicateRecordActivity.class);
        Fragment chat = fragment(talk.getSupportFragmentManager(), f -> f instanceof CommunicateRecordFragment);
        // An empty send is refused; the text is then typed through the activity, whose view tree
        // holds the fragment's field.
        tap(chat.getView(), R.id.ivSend);
        waitForToast("请输入回复内容");
        type(talk, R.id.etContent, "周末可以上课吗？");
        tap(chat.getView(), R.id.ivSend);
        // The sent message must then show in the chat list.
        row(chat.getView(), R.id.rvContent, "周末可以上课吗？");
    }

    // TO12; a handled request no longer tells the teacher to handle it
    @Test
    public void allowAndRejectRefunds() {
        // Two separate requests: one is allowed from the list, the other rejected from its detail
        // screen.
        long allow = refundAsked();
        long reject = refundAsked();
        MainActivity main = teacherMain();
        click(main, R.id.tab_2);
        click(main, R.id.tvAfterSale);
        TeacherAfterSaleActivity sales = next(TeacherAfterSaleActivity.class);
        // After-sale entries are shown as SH plus the id; the row's right button allows the refund
        // in place.
        tap(row(root(sales), R.id.rvContent, "SH" + allow), R.id.tvRightBtn);
        waitForToast("操作成功");
        tap(row(root(sales), R.id.rvContent, "SH" + reject), R.id.llItem);
        TeacherAfterSaleDetailActivity detail = next(TeacherAfterSaleDetailActivity.class);
        waitForText(detail, "SH" + reject);
        click(detail, R.id.tvRejectRefund);
        // Rejecting closes the detail screen, so the test waits for it to finish.
        waitFor(detail::isFinishing);
        // The detail is opened again from the list screen to read the status the server now holds.
        TeacherAfterSaleDetailActivity.start(sales, reject);
        TeacherAfterSaleDetailActivity rejected = next(TeacherAfterSaleDetailActivity.class);
        waitFor(() -> "拒绝".equals(text(rejected, R.id.tvStatus)));
        assertEquals(View.GONE, rejected.findViewById(R.id.tvStatusTip).getVisibility());
    }

    /** An accepted order whose student asks for one class back; the after-sale id. */
    private static long refundAsked() {
        // Order, accept as TEACHER, refund request as STUDENT, then list as TEACHER: each call
        // runs under the role that makes it.
        long id = order(STUDENT, 1, later(9));
        loginAs(TEACHER);
        ok(api().receiptTeacherCourseOrder(new TeacherCourseOrderParam(id)));
        loginAs(STUDENT);
        ApplyAfterSaleParam p = new ApplyAfterSaleParam();
        p.setCourseOrderId(id);
        p.setRefundClassHour("1");
        p.setRefundExplain("时间冲突");
        p.setRefundReason(5);
        ok(api().applyAfterSale(p));
        loginAs(TEACHER);
        // Page 1 of up to 10 entries; element 0 is taken, so the id is the new request only when
        // the server lists it first. The session ends as TEACHER.
        TeacherAfterSaleModel a = ok(api().getTeacherAfterSaleList(1, 10, 1)).getArray().get(0);
        return a.getId();
    }

    // TO13, TO14
    @Test
    public void replyToAnEvaluationAndSeeTheSettlement() {
        long id = finishedOrder(STUDENT);
        EvaluationParam e = new EvaluationParam();
        e.setOrderId(id);
        e.setAttitude(4);
        e.setTheEffect(5);
        e.setExperience(4);
        // The content carries the order id, so the rows found below are this run's evaluation.
        String words = "讲解细致" + id;
        e.setContent(words);
        ok(api().addStudentEvaluation(e));
        MainActivity main = teacherMain();
        click(main, R.id.tab_2);
        click(main, R.id.tvEvaluateManage);
        ManageEvaluateActivity manage = next(ManageEvaluateActivity.class);
        // scores run 0-10: this one is a bad rating, listed under 未回复的差评 until it is replied to
        Fragment bad = fragment(manage.getSupportFragmentManager(), f -> f instanceof EvaluateFragment
                && ((EvaluateFragment) f).getArguments().getInt("position") == 0);
        // The pager holds several EvaluateFragments, told apart by their position argument: 0 is
        // the unreplied bad ratings, 1 the full list used for the reply.
        row(bad.getView(), R.id.rvContent, words);
        Fragment all = fragment(manage.getSupportFragmentManager(), f -> f instanceof EvaluateFragment
                && ((EvaluateFragment) f).getArguments().getInt("position") == 1);
        tap(row(all.getView(), R.id.rvContent, words), R.id.tvReply);
        InputActivity input = next(InputActivity.class);
        type(input, R.id.etContent, "感谢支持");
        click(input, R.id.ivSend);
        // Robolectric does not pass results between activities by itself: the result InputActivity
        // set is handed to the manage screen with receiveResult, matched by the intent that
        // started InputActivity.
        Intent reply = shadowOf(input).getResultIntent();
        shadowOf(manage).receiveResult(input.getIntent(), Activity.RESULT_OK, reply);
        waitForToast("回复成功");
        // The row shows the reply once the list reloads.
        waitFor(() -> has(row(all.getView(), R.id.rvContent, words), "感谢支持"));

        // The settlement screen is reached from main again; its list must hold this order as DD
        // plus its id.
        click(main, R.id.tvClearing);
        ClearingManageActivity clearing = next(ClearingManageActivity.class);
        row(root(clearing), R.id.rvContent, "DD" + id);
        // Waits for the total label to be filled before the year is changed.
        waitFor(() -> text(clearing, R.id.tvAllAmount).startsWith("累计结算金额：¥"));
        // The current year from Joda's LocalDate; the year before holds no settlement for this
        // order, as the empty message checks.
        int year = new LocalDate().getYear();
        pickYear(clearing, year - 1);
        waitFor(() -> has(root(clearing), "你还没有相关结算记录"));
        pickYear(clearing, year);
        row(root(clearing), R.id.rvContent, "DD" + id);
    }

    /** Picks the year (the month stays) in the settlement screen's month picker. */
    private static void pickYear(ClearingManageActivity clearing, int year) {
        // Opens the month picker dialog; ShadowDialog gives the one shown last.
        click(clearing, R.id.tvDate);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The year wheel is found from the submit button: two parents up, then child 1, then its
        // child 0, a path that follows the picker's layout.
        ListView years = (ListView) ((ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewWithTag("submit").getParent())
                .getParent()).getChildAt(1)).getChildAt(0);
        // The item index is year − 1990, so 1990 sits at index 0 and each later year one row
        // further.
        years.performItemClick(null, year - 1990, year - 1990);
        picker.findViewWithTag("submit").performClick();
        idle();
        assertTrue(text(clearing, R.id.tvDate).startsWith(year + "年"));
    }

    // TO15
    @Test
    public void unreadBadgeAndMessageJump() {
        // A new order for the teacher; the unread badge on main must show before the chat icon is
        // used.
        long id = order(STUDENT, 1, later(10));
        MainActivity main = teacherMain();
        waitFor(() -> main.findViewById(R.id.tvUnReadCount).isShown());
        click(main, R.id.img_chat);
        MessageTypeActivity types = next(MessageTypeActivity.class);
        // The message type list shows the new-order notice as 新订单 DD plus the id; the row itself
        // is clicked.
        row(root(types), R.id.recycler_view, "新订单 DD" + id).performClick();
        idle();
        MessageTypeListActivity list = next(MessageTypeListActivity.class);
        // In that type's message list the item opens the order's child detail screen, which must
        // show the order number.
        tap(row(root(list), R.id.recycler_view, "新订单 DD" + id), R.id.llItem);
        TeacherOrderChildDetailActivity detail = next(TeacherOrderChildDetailActivity.class);
        waitForText(detail, "DD" + id);
    }
}
