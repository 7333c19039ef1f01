/*
 * Lists collected courses, with an optional selection mode for batch actions. Selected course ids
 * live in selectIds, which setSelectAll, convert and the selector tap handler all update.
 * isSelectAll is recomputed from that list after each single toggle. Row taps report the bound
 * position to OnClickItemListener, and selector taps report whether every row is now selected to
 * OnItemSelectListener.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.CollectCourseAndPosterModel;
import com.study.daShop.view.FastRatioImageView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectCourseAdapter extends BaseAdapter<CollectCourseAndPosterModel> {
    /**
     * Controls only whether selectors are shown; hiding them does not clear selectIds.
     */
    private boolean isShowSelector;
    private boolean isSelectAll;
    private OnClickItemListener onClickItemListener;
    private OnItemSelectListener onItemSelectListener;

    private List<String> selectIds;

    public CollectCourseAdapter(List<CollectCourseAndPosterModel> data) {
        super(data);
        selectIds = new ArrayList<>();
    }

    public void setShowSelector(boolean showSelector) {
        isShowSelector = showSelector;
        notifyDataSetChanged();
    }

    /**
     * Selecting all adds each data id not already present, so ids stay unique; deselecting empties
     * the list. Both cases redraw every row.
     */
    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
        if (!selectAll) {
            selectIds.clear();
        } else {
            for (CollectCourseAndPosterModel course : data) {
                if (!selectIds.contains(course.getId())) {
                    selectIds.add(course.getId());
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseHolder holder, CollectCourseAndPosterModel item) {
        RelativeLayout layoutItem = holder.getView(R.id.rlItem);
        TextView selector = holder.getView(R.id.tvSelector);
        TextView tvCourseName = holder.getView(R.id.tvCourseName);
        TextView tvCourseDesc = holder.getView(R.id.tvCourseDesc);
        TextView tvCoursePrice = holder.getView(R.id.tvCoursePrice);
        FastRatioImageView ivCover = holder.getView(R.id.ivCover);

        CollectCourseAndPosterModel.CourseBoBean model = item.getCourseBo();
        // When getCourseBo() is null, the name, description, price and cover are cleared in this
        // bind.
        if (model != null) {
            tvCourseName.setText(model.getName());
            tvCourseDesc.setText(model.getBrightSpot());
            tvCoursePrice.setText("¥" + model.getTotalPrice());
            AppImageUtil.load(ivCover.getContext(), ivCover, model.getWindowDisplayKey());
        } else {
            tvCourseName.setText("");
            tvCourseDesc.setText("");
            tvCoursePrice.setText("");
            ivCover.setImageDrawable(null);
        }

        //选择器
        selector.setVisibility(isShowSelector ? View.VISIBLE : View.GONE);
        // A row is drawn checked if select-all is on or its id was picked singly.
        selector.setSelected(isSelectAll || selectIds.contains(item.getId()));

        // With select-all on, every row bound makes sure its id is in selectIds. Turning
        // select-all off (setSelectAll(false)) empties the list.
        if (isSelectAll) {
            if (!selectIds.contains(item.getId())) {
                selectIds.add(item.getId());
            }
        }

        // Stores the position at bind time; onClickItem reads it back.
        layoutItem.setTag(holder.getLayoutPosition());
        layoutItem.setOnClickListener(onClickItem);
        // The id tag lets the shared selector listener find which course to toggle without looking
        // up a position.
        selector.setTag(item.getId());
        selector.setOnClickListener(onClickSelector);
    }

    /**
     * 点击选择
     */
    private View.OnClickListener onClickSelector = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggles the tapped id and the view's selected state directly, without a redraw.
            // Because an id is added only when absent, equal sizes mean every row is picked. For
            // example, with 3 rows and 2 picked, picking the third gives 3 == 3 and select-all
            // turns on; unpicking any row then turns it off again.
            if (v.getTag() == null) {
                return;
            }

            String selectId = (String) v.getTag();
            if (!selectIds.contains(selectId)) {
                selectIds.add(selectId);
                v.setSelected(true);
            } else {
                selectIds.remove(selectId);
                v.setSelected(false);
            }

            isSelectAll = selectIds.size() == data.size();

            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelected(isSelectAll);
            }
        }
    };

    private View.OnClickListener onClickItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }

            // Relies on the Integer position set in convert.
            Integer pos = (Integer) v.getTag();
            if (onClickItemListener != null) {
                onClickItemListener.onItemClick(pos);
            }
        }
    };

    /**
     * Returns the adapter's own list, not a copy, so callers see later toggles and any change they
     * make alters the selection.
     */
    public List<String> getSelectIds() {
        return selectIds;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.fragment_collect_course_item;
    }

    public interface OnClickItemListener {
        void onItemClick(int pos);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnItemSelectListener {
        void onItemSelected(boolean selectAll);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

}
