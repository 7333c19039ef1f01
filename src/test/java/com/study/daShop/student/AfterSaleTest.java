/*
 * Drives a student's refund requests. It covers the list reached from the mine tab, withdrawing a
 * request from the list or from its detail, platform intervention after the teacher refuses, and
 * the negotiation records. Each test makes its request through the API first, and teacher-side
 * steps run inside asTeacher.
 */
package com.study.daShop.student;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.fragment.MineTabFragment;
import com.study.daShop.httpdata.model.AfterSaleModel;
import com.study.daShop.httpdata.param.AfterSaleParam;
import com.study.daShop.httpdata.param.ApplyAfterSaleParam;
import com.study.daShop.ui.activity.mine.AfterSaleActivity;
import com.study.daShop.ui.activity.mine.AfterSaleConsultRecordActivity;
import com.study.daShop.ui.activity.mine.AfterSaleDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AfterSaleTest extends StudentJobTest {

    /** A running order with a refund request of two class hours ("后续未上课程可退款"). */
    static AfterSaleModel request() {
        // The refund is requested against a running order, for two class hours with reason 2; the
        // detail screen later shows that reason as "后续未上课程可退款".
        long id = running(laterOrder());
        ApplyAfterSaleParam p = new ApplyAfterSaleParam();
        p.setCourseOrderId(id);
        p.setRefundReason(2);
        p.setRefundClassHour("2");
        p.setRefundExplain("时间冲突");
        ok(api().applyAfterSale(p));
        // The first entry of the student's list is taken as the request just made, and it is
        // returned so tests can use its id and order id.
        return ok(api().getStudentAfterSaleList(1, 1, 0)).getArray().get(0);
    }

    static String status(View row) {
        return text(row, R.id.tvStatus);
    }

    /**
     * The list loads asynchronously and statuses change after actions, so this waits until row 0
     * shows the expected status rather than for any row at all.
     */
    static View first(RecyclerView rv, String status) {
        waitFor(() -> rv.getAdapter().getItemCount() > 0 && status.equals(status(row(rv, 0))));
        return row(rv, 0);
    }

    // P6: from MainActivity, 我的 -> 售后: intervention only after the teacher refused; the platform grants it
    @Test
    public void interventionAfterTheTeacherRefused() {
        AfterSaleModel a = request();
        MineTabFragment mine = mineTab();
        mine.getView().findViewById(R.id.flAfterSale).performClick();
        idle();
        AfterSaleActivity list = next(AfterSaleActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvContent);
        View row = first(rv, "待接单方处理");
        assertEquals("¥300.0", text(row, R.id.tvRefundAmount));
        // Row 0 is still waiting for the teacher, so its right button is refused with a toast.
        tap(row, R.id.tvRightBtn);
        waitForToast("接单方拒绝后才能申请平台介入");

        asTeacher(t -> ok(t.rejectRefund(new AfterSaleParam(a.getId()))));
        // The list is reopened so that it reloads with the teacher's refusal.
        RecyclerView again = open(AfterSaleActivity.class, AfterSaleActivity::start).findViewById(R.id.rvContent);
        tap(first(again, "接单方拒绝"), R.id.tvRightBtn);
        waitForToast("平台申请介入成功");
        first(again, "退款成功");
        // After the platform grants the refund, the API returns two class records for the order.
        assertEquals(2, ok(api().getClassRecord(a.getOrderId())).size());
    }

    // P6: withdraw a request from the list
    @Test
    public void withdrawARequest() {
        request();
        AfterSaleActivity list = open(AfterSaleActivity.class, AfterSaleActivity::start);
        RecyclerView rv = list.findViewById(R.id.rvContent);
        tap(first(rv, "待接单方处理"), R.id.tvLeftBtn);
        waitForToast("撤销申请成功");
        // A closed request shows no buttons.
        assertEquals(View.GONE, first(rv, "已关闭").findViewById(R.id.llBtn).getVisibility());
    }

    // P7, P8: a request's detail from the list, withdrawn there; its negotiation records tell both steps
    @Test
    public void detailWithdrawAndNegotiationRecords() {
        request();
        AfterSaleActivity list = open(AfterSaleActivity.class, AfterSaleActivity::start);
        RecyclerView rv = list.findViewById(R.id.rvContent);
        first(rv, "待接单方处理").findViewById(R.id.llItem).performClick();
        idle();
        AfterSaleDetailActivity d = next(AfterSaleDetailActivity.class);
        waitFor(() -> "待接单方处理".equals(text(d, R.id.tvStatus)));
        // The detail shows the reason, the two class hours and the refund way, each in the
        // right-hand part of its row.
        assertEquals("后续未上课程可退款", right(d.findViewById(R.id.tvRefundReason)));
        assertEquals("2课时", right(d.findViewById(R.id.tvRefundClassHour)));
        assertEquals("原路退回微信", right(d.findViewById(R.id.tvRefundWay)));
        click(d, R.id.tvRevokeApply);
        waitForToast("撤销申请成功");
        waitFor(() -> "已关闭".equals(text(d, R.id.tvStatus)));
        assertEquals(View.GONE, d.findViewById(R.id.llBtn).getVisibility());

        click(d, R.id.tvConsultationRecord);
        AfterSaleConsultRecordActivity rec = next(AfterSaleConsultRecordActivity.class);
        RecyclerView rr = rec.findViewById(R.id.rvContent);
        // The records hold exactly two steps, the request and its withdrawal, in that order.
        waitFor(() -> rr.getAdapter().getItemCount() == 2);
        assertEquals("发起退款申请", text(row(rr, 0), R.id.tvOperateContent));
        assertEquals("后续未上课程可退款", right(row(rr, 0).findViewById(R.id.tvRefundReason)));
        assertEquals("撤销退款申请", text(row(rr, 1), R.id.tvOperateContent));
    }
}
