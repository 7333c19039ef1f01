/*
 * Shows ActCourseModel rows as a multi-select list. Each row displays a course number, a name and
 * a price line, and tapping its selector adds or removes the course id in selectedIds. After every
 * toggle the whole id list goes to the registered OnItemSelectListener. The selection holds when
 * views are recycled, because convert reads each selector's state back from selectedIds and not
 * from the view.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.ActCourseModel;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectCourseAdapter extends BaseAdapter<ActCourseModel> {

    public SelectCourseAdapter(List<ActCourseModel> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.activity_select_course_item;
    }

    private OnItemSelectListener onItemSelectListener;

    /**
     * Ids of chosen courses in tap order. An id is added only when absent, so the list holds no
     * duplicates. The listener is handed this same list object.
     */
    private List<Long> selectedIds = new ArrayList<>();

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    protected void convert(BaseHolder holder, ActCourseModel item) {
        //布局管理
        RelativeLayout rlItem = (RelativeLayout) holder.getView(R.id.rlItem);
        //选择按钮
        TextView tvSelector = (TextView) holder.getView(R.id.tvSelector);
        //课程编号
        TextView tvCourseNo = (TextView) holder.getView(R.id.tvCourseNo);
        //课程名称
        TextView tvCourseName = (TextView) holder.getView(R.id.tvCourseName);
        //课程价格
        TextView tvCoursePrice = (TextView) holder.getView(R.id.tvCoursePrice);

        // Restoring the state here keeps a recycled selector from showing another course's
        // selection.
        if (selectedIds.contains(item.getId())) {
            tvSelector.setSelected(true);
        } else {
            tvSelector.setSelected(false);
        }
        tvCourseNo.setText("课程编号：" + item.getCourseNo());
        tvCourseName.setText(item.getName());
        // The price line joins unit price, total class hours and total price into one string.
        tvCoursePrice.setText("单价: ￥" + item.getUnitPrice() + " / 总课时: " + item.getTotalClassHour()
                + " 小时/ 总价: ￥" + item.getTotalPrice());
        // The course id travels on the selector's tag, so the shared onClickItem knows which
        // course was tapped.
        tvSelector.setTag(item.getId());
        tvSelector.setOnClickListener(onClickItem);
    }

    View.OnClickListener onClickItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            Long tag = (Long) v.getTag();
            // tag is a Long, so remove(tag) below resolves to remove(Object) and drops that id
            // rather than the element at an index.
            if (selectedIds.contains(tag)) {
                //移除
                selectedIds.remove(tag);
                v.setSelected(false);
            } else {
                selectedIds.add(tag);
                v.setSelected(true);
            }

            // Runs after both an add and a remove, so the receiver always gets the complete
            // current selection.
            if (onItemSelectListener != null) {
                onItemSelectListener.onSelect(selectedIds);
            }
        }
    };

    public interface OnItemSelectListener {
        void onSelect(List<Long> ids);
    }
}
