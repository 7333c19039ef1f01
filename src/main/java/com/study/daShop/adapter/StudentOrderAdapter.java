/*
 * Binds each StudentCourseOrderModel to one student order card. The card shows a header, a status
 * label and colour, teacher and price rows, a CourseView summary, and up to three footer buttons.
 * The order status code decides the button labels and which buttons are visible. Clicks on the
 * card and on each button go to one OnClickItemListener as a row position. With no listener set,
 * clicks do nothing, and every handler reads the listener field only when the click happens.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.AfterSaleModel;
import com.study.daShop.httpdata.model.StudentCourseOrderModel;
import com.study.daShop.util.OrderStatusUtil;
import com.study.daShop.view.CourseView;
import com.study.daShop.view.TextViewItemLayout;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class StudentOrderAdapter extends BaseAdapter<StudentCourseOrderModel> {

    private int type;
    private OnClickItemListener onClickItemListener;

    /**
     * One instance serves every card. The position comes from the tag written at bind time, and a
     * view with no tag is ignored rather than unboxed.
     */
    public View.OnClickListener onClickItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            int pos = (int) v.getTag();
            if (onClickItemListener != null) {
                onClickItemListener.onClick(pos);
            }
        }
    };

    public StudentOrderAdapter(List<StudentCourseOrderModel> data) {
        super(data);
    }

    /**
     * Runs on every bind, so each view that a status branch touches is set again here.
     */
    @Override
    protected void convert(BaseHolder holder, StudentCourseOrderModel item) {
        LinearLayout llContainer = (LinearLayout) holder.getView(R.id.llContainer);
        TextView tvOrganization = (TextView) holder.getView(R.id.tvOrganization);
        TextView tvType = (TextView) holder.getView(R.id.tvType);
        TextView tvStatus = (TextView) holder.getView(R.id.tvStatus);
        TextViewItemLayout tvTeacher = (TextViewItemLayout) holder.getView(R.id.tvTeacher);
        TextViewItemLayout tvTeachingMethods = (TextViewItemLayout) holder.getView(R.id.tvTeachingMethods);
        TextViewItemLayout tvClassArea = (TextViewItemLayout) holder.getView(R.id.tvClassArea);
        TextViewItemLayout tvOrderPrice = (TextViewItemLayout) holder.getView(R.id.tvOrderPrice);
        TextViewItemLayout tvRealPayPrice = (TextViewItemLayout) holder.getView(R.id.tvRealPayPrice);
        CourseView courseView = (CourseView) holder.getView(R.id.courseView);
        TextView tvLeftBtn = (TextView) holder.getView(R.id.tvLeftBtn);
        TextView tvCenterBtn = (TextView) holder.getView(R.id.tvCenterBtn);
        TextView tvRightBtn = (TextView) holder.getView(R.id.tvRightBtn);

        // The type badge appears only for type 2; every other value hides it, which also clears it
        // on a reused card.
        if (item.getType() == 2) {
            tvType.setVisibility(View.VISIBLE);
        } else {
            tvType.setVisibility(View.GONE);
        }

        int orderStatus = item.getStatus();
        // Label text and colour both come from OrderStatusUtil for the same code that picks the
        // footer buttons below.
        String status = OrderStatusUtil.getStatus(orderStatus);
        tvStatus.setText(status);
        int statusColor = OrderStatusUtil.getStatusColor(orderStatus);
        tvStatus.setTextColor(statusColor);

        tvOrganization.setText(item.getReceiptUserName());
        // Name and phone are joined with one space; Java string concatenation turns a null part
        // into the text null.
        String teacherInfo = item.getTeachingUserName() + " " + item.getTeachingUserPhone();
        tvTeacher.setRightText(teacherInfo);
        String teachingMethods = OrderStatusUtil.getTeachingMethods(item.getTeachingMethods());
        tvTeachingMethods.setRightText(teachingMethods);
        tvClassArea.setRightText(item.getAddressName());
        // Prices are the ¥ sign followed by the value's default string form, with no rounding,
        // e.g. a value printing as 120.5 shows as ¥120.5.
        tvOrderPrice.setRightText("¥" + item.getAmount());
        tvRealPayPrice.setRightText("¥" + item.getActuallyPaidAmount());
        // CourseView takes an AfterSaleModel, so the course fields are copied into a new one on
        // each bind.
        AfterSaleModel model = new AfterSaleModel();
        model.setCourseName(item.getCourseName());
        model.setCourseHour(item.getCourseHour());
        model.setCourseMinute(item.getCourseMinute());
        model.setCourseClassType(item.getCourseClassType());
        model.setCourseType(item.getCourseType());
        model.setTotalClassHour(item.getTotalClassHour());
        // Course type 2 shows the user's head image; any other type shows the window display URL.
        if (item.getCourseType() == 2) {
            model.setWindowDisplayUrl(item.getUserHeadImgUrl());
        } else {
            model.setWindowDisplayUrl(item.getWindowDisplayUrl());
        }
        model.setUnitPrice(item.getUnitPrice());
        courseView.setData(model);

        // 底部按钮显示逻辑
        if (orderStatus == 1) {
            // Status 1 shows the left and right buttons without conditions. For statuses 2 to 8,
            // the isIfAfterSale, isIfHasConsultRecord and isIfUserEvaluate flags decide whether
            // the after-sale, record and evaluate buttons appear.
            tvLeftBtn.setText("取消订单");
            tvRightBtn.setText("去支付");
            tvLeftBtn.setVisibility(View.VISIBLE);
            tvRightBtn.setVisibility(View.VISIBLE);
            tvCenterBtn.setVisibility(View.GONE);
        } else if (orderStatus == 2) {
            tvRightBtn.setText("申请售后");
            tvLeftBtn.setVisibility(View.GONE);
            // Status 2 offers only the right after-sale button, and only when isIfAfterSale is
            // true.
            tvRightBtn.setVisibility(item.isIfAfterSale() ? View.VISIBLE : View.GONE);
            tvCenterBtn.setVisibility(View.GONE);
        } else if (orderStatus == 3) {
            tvLeftBtn.setText("申请售后");
            tvCenterBtn.setText("协商记录");
            tvRightBtn.setText("同意修改");
            tvLeftBtn.setVisibility(item.isIfAfterSale() ? View.VISIBLE : View.GONE);
            tvCenterBtn.setVisibility(item.isIfHasConsultRecord() ? View.VISIBLE : View.GONE);
            tvRightBtn.setVisibility(View.VISIBLE);
        } else if (orderStatus == 4) {
            tvLeftBtn.setText("申请售后");
            tvCenterBtn.setText("协商记录");
            tvLeftBtn.setVisibility(item.isIfAfterSale() ? View.VISIBLE : View.GONE);
            tvCenterBtn.setVisibility(item.isIfHasConsultRecord() ? View.VISIBLE : View.GONE);
            tvRightBtn.setVisibility(View.GONE);
        } else if (orderStatus == 5) {
            tvLeftBtn.setText("申请售后");
            tvCenterBtn.setText("协商记录");
            tvRightBtn.setText("确认结课");
            tvLeftBtn.setVisibility(item.isIfAfterSale() ? View.VISIBLE : View.GONE);
            tvCenterBtn.setVisibility(item.isIfHasConsultRecord() ? View.VISIBLE : View.GONE);
            tvRightBtn.setVisibility(View.VISIBLE);
        } else if (orderStatus == 6) {
            tvLeftBtn.setText("删除订单");
            tvRightBtn.setText("评价");
            tvCenterBtn.setVisibility(View.GONE);
            tvLeftBtn.setVisibility(View.VISIBLE);
            // A true isIfUserEvaluate hides the evaluate button, leaving only the left button.
            tvRightBtn.setVisibility(item.isIfUserEvaluate() ? View.GONE : View.VISIBLE);
        } else if (orderStatus == 7) {
            tvLeftBtn.setText("删除订单");
            tvCenterBtn.setVisibility(View.GONE);
            tvLeftBtn.setVisibility(View.VISIBLE);
            tvRightBtn.setVisibility(View.GONE);
        } else if (orderStatus == 8) {
            tvRightBtn.setText("评价");
            tvLeftBtn.setVisibility(View.GONE);
            tvCenterBtn.setVisibility(View.GONE);
            tvRightBtn.setVisibility(item.isIfUserEvaluate() ? View.GONE : View.VISIBLE);
        }

        // The card tag holds the position at bind time. The three button lambdas instead call
        // getLayoutPosition when clicked.
        llContainer.setTag(holder.getLayoutPosition());
        llContainer.setOnClickListener(onClickItem);
        // New lambdas replace the previous ones on every bind, so each button reports for the
        // holder it now belongs to.
        tvLeftBtn.setOnClickListener(v -> {
            if (onClickItemListener != null) {
                onClickItemListener.onClickLeftButton(holder.getLayoutPosition());
            }
        });

        tvCenterBtn.setOnClickListener(v -> {
            if (onClickItemListener != null) {
                onClickItemListener.onClickCenterButton(holder.getLayoutPosition());
            }
        });

        tvRightBtn.setOnClickListener(v -> {
            if (onClickItemListener != null) {
                onClickItemListener.onClickRightButton(holder.getLayoutPosition());
            }
        });
    }

    /**
     * Passing null turns every click on the cards and buttons into a no-op.
     */
    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * Each callback receives a row position, not a model, so the receiver looks the order up
     * itself.
     */
    public interface OnClickItemListener {
        void onClick(int position);

        void onClickLeftButton(int position);

        void onClickCenterButton(int position);

        void onClickRightButton(int position);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Every view type uses the same order card layout.
     */
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.layout_student_order_item;
    }
}
