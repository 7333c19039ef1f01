/*
 * Binds a teacher's course orders into list rows and reports taps back as adapter positions.
 * convert copies the order's text fields into the row, builds an AfterSaleModel for the
 * CourseView, and then lets the order status choose the status label, its colour and which of four
 * bottom buttons are shown. Taps on the whole row go through the shared onClickItem listener,
 * which reads the position from the row's tag. Button taps and taps on the expected-income label
 * are forwarded to the two listener interfaces. Either listener may be left unset.
 */
package com.study.daShop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.AfterSaleModel;
import com.study.daShop.httpdata.model.TeacherCourseOrderModel;
import com.study.daShop.view.CourseView;
import com.study.daShop.view.TextViewItemLayout;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

//所有订单
public class TeacherOrderChildAdapter extends BaseAdapter<TeacherCourseOrderModel> {

    /**
     * Receives the row-click callback from onClickItem and the four bottom-button callbacks. It
     * may be null, and every call site checks for that before calling.
     */
    private OnClickItemListener onClickItemListener;
    /**
     * Separate callback for the expected-income label. While it is null, taps on that label do
     * nothing.
     */
    private OnClickIncomeListener onClickIncomeListener;//预计收益点击事件

    private int curPosition;

    public TeacherOrderChildAdapter(List<TeacherCourseOrderModel> data) {
        super(data);
    }

    /**
     * Every view type uses the same row layout.
     */
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.layout_teacher_order_child_item;
    }

    @Override
    protected void convert(BaseHolder viewHolder, TeacherCourseOrderModel item) {
        LinearLayout llContainer = viewHolder.getView(R.id.llContainer);
        TextView tvGroupBuyIcon = viewHolder.getView(R.id.tvGroupBuyIcon);
        TextView tvOrderNo = viewHolder.getView(R.id.tvOrderNo);
        CourseView courseView = viewHolder.getView(R.id.courseView);
        TextViewItemLayout tvStudentName = viewHolder.getView(R.id.tvStudentName);
        TextViewItemLayout tvTeachType = viewHolder.getView(R.id.tvTeachType);
        TextViewItemLayout tvClassAddress = viewHolder.getView(R.id.tvClassAddress);
        TextViewItemLayout tvOrderPrice = viewHolder.getView(R.id.tvOrderPrice);
        TextView tvEstimateRevenue = viewHolder.getView(R.id.tvEstimateRevenue);

        TextView tvBtn1 = viewHolder.getView(R.id.tvBtn1);
        TextView tvBtn2 = viewHolder.getView(R.id.tvBtn2);
        TextView tvBtn3 = viewHolder.getView(R.id.tvBtn3);
        TextView tvBtn4 = viewHolder.getView(R.id.tvBtn4);
        TextView tvOrderStatus = viewHolder.getView(R.id.tvOrderStatus);
        TextView tvPredictIncome = viewHolder.getView(R.id.tvPredictIncome);
        LinearLayout llBottomMenuContainer = viewHolder.getView(R.id.llBottomMenuContainer);
        //类型1不显示拼团标志
        tvGroupBuyIcon.setVisibility(item.getType() == 1 ? View.GONE : View.VISIBLE);
        //编号
        tvOrderNo.setText("编号：" + item.getOrderNo());
        //学员信息
        tvStudentName.setRightText(item.getUserName() + " " + item.getUserPhone());
        //授课方式
        tvTeachType.setRightText(item.getTeachingMethods() == 1 ? "学员上门" : "教员上门");
        //授课地址
        tvClassAddress.setRightText(item.getAddressName());
        //订单金额
        tvOrderPrice.setRightText("¥" + item.getAmount());
        //预计收益
        tvEstimateRevenue.setText("¥" + item.getEstimateRevenue());

        // CourseView takes an AfterSaleModel, so the order's course fields are copied into a new
        // one on each bind. Only the picture source depends on the course type.
        AfterSaleModel model = new AfterSaleModel();
        if (item.getCourseType() == 1) {
            //课程类型1用橱窗图
            model.setWindowDisplayUrl(item.getWindowDisplayUrl());
        } else {
            //其他类型用学员头像做为商品图
            model.setWindowDisplayUrl(item.getUserHeadImgUrl());
        }
        model.setCourseName(item.getCourseName());//课程名称
        model.setCourseClassType(item.getCourseClassType());//课程类型名称
        model.setCourseType(item.getCourseType());//课程类型
        model.setUnitPrice(item.getUnitPrice());//单价
        model.setCourseHour(item.getCourseHour());//课时
        model.setCourseMinute(item.getCourseMinute());//上课时长
        model.setTotalClassHour(item.getTotalClassHour());//总课时
        courseView.setData(model);

        // Status codes 2 to 8 each pick a label, a colour and a button set below. Each branch sets
        // the visibility of all four buttons because a holder's views are reused for other rows.
        // Button text is set only for the buttons that branch can show.
        int status = item.getStatus();

        //已关闭隐藏按钮
        llBottomMenuContainer.setVisibility(status == 7 ? View.GONE : View.VISIBLE);

        // Awaiting acceptance: all four actions are offered, and here button 3 rejects the order
        // while button 4 accepts it.
        if (status == 2) {//待接单
            tvBtn1.setVisibility(View.VISIBLE);
            tvBtn2.setVisibility(View.VISIBLE);
            tvBtn3.setVisibility(View.VISIBLE);
            tvBtn4.setVisibility(View.VISIBLE);

            tvOrderStatus.setText("待接单");
            tvOrderStatus.setTextColor(Color.parseColor("#CD2A2A"));
            tvBtn1.setText("学员评价");
            tvBtn2.setText("协商");
            tvBtn3.setText("拒单");
            tvBtn4.setText("接单");


        } else if (status == 3) {//协商中
            // While negotiating, the record button appears only if the order already has a
            // negotiation record. Button 4 edits the order.
            tvBtn1.setVisibility(View.GONE);
            tvBtn2.setVisibility(View.GONE);
            tvBtn3.setVisibility(item.isIfHasConsultRecord() ? View.VISIBLE : View.GONE);
            tvBtn4.setVisibility(View.VISIBLE);

            tvOrderStatus.setText("协商中");
            tvOrderStatus.setTextColor(Color.parseColor("#CD2A2A"));
            tvBtn3.setText("协商记录");
            tvBtn4.setText("修改订单");

        } else if (status == 4) {//进行中
            // In progress, like awaiting class end (status 5), shows only a record button on
            // button 4, and again only when a record exists.
            tvBtn1.setVisibility(View.GONE);
            tvBtn2.setVisibility(View.GONE);
            tvBtn3.setVisibility(View.GONE);
            tvBtn4.setVisibility(item.isIfHasConsultRecord() ? View.VISIBLE : View.GONE);

            tvOrderStatus.setText("进行中");
            tvOrderStatus.setTextColor(Color.parseColor("#0AA0FE"));
            tvBtn4.setText("协商记录");

        } else if (status == 5) {//待结课
            tvBtn1.setVisibility(View.GONE);
            tvBtn2.setVisibility(View.GONE);
            tvBtn3.setVisibility(View.GONE);
            tvBtn4.setVisibility(item.isIfHasConsultRecord() ? View.VISIBLE : View.GONE);

            tvOrderStatus.setText("待结课");
            tvOrderStatus.setTextColor(Color.parseColor("#0AA0FE"));
            tvBtn4.setText("协商记录");
        } else if (status == 6) {//已完成
            // Completed, like awaiting review (status 8), keeps the review button until the
            // user-evaluation flag is true. For example, a flag of true hides it.
            tvBtn1.setVisibility(View.GONE);
            tvBtn2.setVisibility(View.GONE);
            tvBtn3.setVisibility(View.GONE);
            tvBtn4.setVisibility(item.isIfReceiptUserEvaluate() ? View.GONE : View.VISIBLE);

            tvOrderStatus.setText("已完成");
            tvOrderStatus.setTextColor(Color.parseColor("#00AE66"));
            tvBtn4.setText("评价");

        } else if (status == 7) {//已关闭
            // Closed rows show no buttons, and the whole bottom bar is already hidden above.
            tvBtn1.setVisibility(View.GONE);
            tvBtn2.setVisibility(View.GONE);
            tvBtn3.setVisibility(View.GONE);
            tvBtn4.setVisibility(View.GONE);

            tvOrderStatus.setText("已关闭");
            tvOrderStatus.setTextColor(Color.parseColor("#9a9a9a"));

        } else if (status == 8) {//待评价
            tvBtn1.setVisibility(View.GONE);
            tvBtn2.setVisibility(View.GONE);
            tvBtn3.setVisibility(View.GONE);
            tvBtn4.setVisibility(item.isIfReceiptUserEvaluate() ? View.GONE : View.VISIBLE);

            tvOrderStatus.setText("待评价");
            tvOrderStatus.setTextColor(Color.parseColor("#00AE66"));
            tvBtn4.setText("评价");
        }

        // The row stores its bind-time position as a tag for the shared onClickItem listener. The
        // button lambdas below instead ask the holder for its position at the moment of the click.
        llContainer.setTag(viewHolder.getLayoutPosition());
        llContainer.setOnClickListener(onClickItem);

        // The same button index means different actions by status (button 4 is accept, edit,
        // record or review), so the listener must look up the order at pos to decide what to do.
        tvBtn1.setOnClickListener(v -> {//学员评价
            if (onClickItemListener != null)
                onClickItemListener.onClickBtn1(viewHolder.getLayoutPosition());
        });
        tvBtn2.setOnClickListener(v -> {//协商
            if (onClickItemListener != null)
                onClickItemListener.onClickBtn2(viewHolder.getLayoutPosition());
        });
        tvBtn3.setOnClickListener(v -> {//协商记录/拒单
            if (onClickItemListener != null)
                onClickItemListener.onClickBtn3(viewHolder.getLayoutPosition());
        });
        tvBtn4.setOnClickListener(v -> {//评价/修改订单/接单/协商记录
            if (onClickItemListener != null)
                onClickItemListener.onClickBtn4(viewHolder.getLayoutPosition());
        });

        tvPredictIncome.setOnClickListener(v -> {//预计收益
            if (onClickIncomeListener != null)
                onClickIncomeListener.onClickIncome(viewHolder.getLayoutPosition());
        });
    }

    public void setOnClickIncomeListener(OnClickIncomeListener onClickIncomeListener) {
        this.onClickIncomeListener = onClickIncomeListener;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }

    public interface OnClickIncomeListener {
        void onClickIncome(int pos);//预计收益点击
    }

    /**
     * onClick reports a tap on the whole row, and onClickBtn1 to onClickBtn4 report the bottom
     * buttons. Each one passes the adapter position.
     */
    public interface OnClickItemListener {
        void onClick(int pos);

        void onClickBtn1(int pos);//学员评价

        void onClickBtn2(int pos);//协商

        void onClickBtn3(int pos);//协商记录/拒单

        void onClickBtn4(int pos);//接单/修改订单/协商记录/评价
    }

    /**
     * One instance serves every row. A view with no tag is ignored; otherwise the Integer tag set
     * in convert is unboxed and passed on as the position.
     */
    public View.OnClickListener onClickItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) return;
            int tag = (int) v.getTag();

            if (onClickItemListener != null) {
                onClickItemListener.onClick(tag);
            }
        }
    };
}
