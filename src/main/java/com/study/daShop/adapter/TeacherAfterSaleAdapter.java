/*
 * Binds each TeacherAfterSaleModel to an after-sale card showing its number, a status label and
 * colour for codes 1 to 7, the refund amount and a CourseView summary. The two action buttons show
 * only while the status is 1, and their clicks go to an OnClickBtnListener. A click on the whole
 * card goes to an OnClickItemListener. Both listeners receive the row position, and a click does
 * nothing when its listener is unset.
 */
package com.study.daShop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.AfterSaleModel;
import com.study.daShop.httpdata.model.TeacherAfterSaleModel;
import com.study.daShop.view.CourseView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class TeacherAfterSaleAdapter extends BaseAdapter<TeacherAfterSaleModel> {

    private OnClickItemListener onClickItemListener;
    private OnClickBtnListener onClickBtnListener;

    /**
     * Reads the bind-time position from the card tag; a view with no tag is ignored.
     */
    private View.OnClickListener onClickItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            Integer pos = (Integer) v.getTag();
            if (onClickItemListener != null) {
                onClickItemListener.onItemClick(pos);
            }
        }
    };

    public TeacherAfterSaleAdapter(List<TeacherAfterSaleModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, TeacherAfterSaleModel item) {
        LinearLayout llItem = (LinearLayout) holder.getView(R.id.llItem);
        TextView tvOrderNo = (TextView) holder.getView(R.id.tvOrderNo);
        TextView tvStatus = (TextView) holder.getView(R.id.tvStatus);
        TextView tvRefundAmount = (TextView) holder.getView(R.id.tvRefundAmount);
        TextView tvLeftBtn = (TextView) holder.getView(R.id.tvLeftBtn);
        TextView tvRightBtn = (TextView) holder.getView(R.id.tvRightBtn);
        LinearLayout llBtn = (LinearLayout) holder.getView(R.id.llBtn);
        CourseView courseView = (CourseView) holder.getView(R.id.courseView);

        tvOrderNo.setText("编号：" + item.getAfterSaleNo());

        //1.待处理，2已拒绝，3平台介入中，4退款中，5退款成功，6退款失败，7已关闭
        int status = item.getStatus();
        // A status outside 1 to 7 keeps these defaults: empty text and colour 0, which Android
        // draws as fully transparent.
        int statusColor = 0;
        String statusStr = "";
        // Both buttons depend only on status 1, before the branches below set the button bar.
        tvLeftBtn.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        tvRightBtn.setVisibility(status == 1 ? View.VISIBLE : View.GONE);

        if (status == 1) {
            statusStr = "待处理";
            statusColor = Color.parseColor("#0AA0FE");
            llBtn.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            statusStr = "已拒绝";
            statusColor = Color.parseColor("#CD2A2A");
            // Status 2 keeps the button bar visible, although both buttons inside it were hidden
            // above.
            llBtn.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            //平台介入
            statusStr = "平台介入中";
            statusColor = Color.parseColor("#0AA0FE");
            llBtn.setVisibility(View.GONE);
        } else if (status == 4) {
            //退款中
            statusStr = "退款中";
            statusColor = Color.parseColor("#0AA0FE");
            llBtn.setVisibility(View.GONE);
        } else if (status == 5) {
            //退款成功
            statusStr = "退款成功";
            statusColor = Color.parseColor("#00AE66");
            llBtn.setVisibility(View.GONE);
        } else if (status == 6) {
            //退款失败
            statusStr = "退款失败";
            statusColor = Color.parseColor("#CD2A2A");
            llBtn.setVisibility(View.GONE);
        } else if (status == 7) {
            //已关闭
            statusStr = "已关闭";
            statusColor = Color.parseColor("#9A9A9A");
            llBtn.setVisibility(View.GONE);
        }

        tvStatus.setText(statusStr);
        tvStatus.setTextColor(statusColor);

        // Shown as the ¥ sign followed by the value's default string form, with no extra
        // formatting.
        tvRefundAmount.setText("¥" + item.getRefundAmount());
        AfterSaleModel courseModel = new AfterSaleModel();

        // Course type 2 shows the user's head image; other types show the window display URL.
        if (item.getCourseType() == 2){
            courseModel.setWindowDisplayUrl(item.getUserHeadImgUrl());
        }else {
            courseModel.setWindowDisplayUrl(item.getWindowDisplayUrl());
        }
        courseModel.setCourseName(item.getCourseName());
        courseModel.setUnitPrice(item.getUnitPrice());
        courseModel.setCourseHour(item.getCourseHour());
        courseModel.setCourseMinute(item.getCourseMinute());
        courseModel.setTotalClassHour(item.getTotalClassHour());
        courseModel.setCourseClassType(item.getCourseClassType());
        courseModel.setCourseType(item.getCourseType());
        courseView.setData(courseModel);

        // New lambdas replace the old ones on each bind and read the position when clicked. The
        // card click instead uses the tag written below.
        tvLeftBtn.setOnClickListener(v -> {
            if (onClickBtnListener != null) {
                onClickBtnListener.onClickLeftBtn(holder.getLayoutPosition());
            }
        });

        tvRightBtn.setOnClickListener(v -> {
            if (onClickBtnListener != null) {
                onClickBtnListener.onClickRightBtn(holder.getLayoutPosition());
            }
        });

        llItem.setTag(holder.getLayoutPosition());
        llItem.setOnClickListener(onClickItem);

    }

    /**
     * Passing null makes card clicks no-ops; button clicks depend on the other listener.
     */
    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnClickBtnListener(OnClickBtnListener onClickBtnListener) {
        this.onClickBtnListener = onClickBtnListener;
    }

    /**
     * Every row uses the same after-sale card layout.
     */
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.fragment_teacher_after_sale_item;
    }

    /**
     * Kept apart from OnClickBtnListener, so card clicks and button clicks can go to different
     * objects.
     */
    public interface OnClickItemListener {
        void onItemClick(int position);
    }

    public interface OnClickBtnListener {
        void onClickLeftBtn(int position);

        void onClickRightBtn(int position);
    }
}
