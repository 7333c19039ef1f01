/*
 * Lists the class areas a user has set, each with a numbered label, a province/city/region address
 * and a delete action, and renders an entry of TYPE_BOTTOM as the add-area button. Each entry
 * carries its own type, which picks both the layout and the branch taken in convert. Address and
 * delete taps go through two shared listeners that read the position tag, and the add button calls
 * onAddClassArea. The add button's label comes from setAddClassAreaBtnText and is null until that
 * method is called.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.ClassRegionModel;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class ClassAreaAdapter extends BaseAdapter<ClassRegionModel> {

    private OnClickItemListener onClickItemListener;
    private String addClassAreaText;

    // 上课区域点击事件
    View.OnClickListener onClickItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            // Unboxes the Integer tag stored in convert; the delete listener below does the same
            // lookup.
            int pos = (int) v.getTag();
            if (null != onClickItemListener) {
                onClickItemListener.onClick(pos);
            }
        }
    };
    //删除
    View.OnClickListener onDeleteItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            int pos = (int) v.getTag();
            if (null != onClickItemListener) {
                onClickItemListener.onDelete(pos);
            }
        }
    };

    public ClassAreaAdapter(List<ClassRegionModel> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        // TYPE_BOTTOM inflates the bottom add-button layout; every other value inflates the area
        // item layout.
        if (viewType == ClassRegionModel.TYPE_BOTTOM) {
            return R.layout.activity_class_area_bottom;
        }
        return R.layout.activity_class_area_item;
    }

    @Override
    protected void convert(BaseHolder holder, ClassRegionModel item) {

        // Reads the type through getItemViewType, so the branch matches the layout that
        // getLayoutRes chose for this entry.
        int layoutId = getItemViewType(position);
        if (layoutId == ClassRegionModel.TYPE_BOTTOM) {
            //添加上课区域
            TextView tvAddClassArea = (TextView) holder.getView(R.id.tvAddClassArea);
            tvAddClassArea.setText(addClassAreaText);
            tvAddClassArea.setSelected(true);
            tvAddClassArea.setOnClickListener(v -> {
                if (null != onClickItemListener) {
                    onClickItemListener.onAddClassArea();
                }
            });
        } else {
            //已设置的区域
            TextView tvClassAreaNum = (TextView) holder.getView(R.id.tvClassAreaNum);
            TextView tvAddress = (TextView) holder.getView(R.id.tvAddress);
            TextView tvDelete = (TextView) holder.getView(R.id.tvDelete);
            // Labels are 1-based: the row at layout position 0 is labelled class area 1.
            tvClassAreaNum.setText("上课区域" + (holder.getLayoutPosition() + 1));

            // Joins the three parts with slashes; for example, province A, city B and region C
            // show as A/B/C, and a null part prints as null.
            tvAddress.setText(item.getProvince() + "/" + item.getCity() + "/" + item.getRegion());

            tvAddress.setTag(holder.getLayoutPosition());
            tvAddress.setOnClickListener(onClickItem);

            tvDelete.setTag(holder.getLayoutPosition());
            tvDelete.setOnClickListener(onDeleteItem);
        }
    }


    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setAddClassAreaBtnText(String addClassAreaText) {
        this.addClassAreaText = addClassAreaText;
    }

    public interface OnClickItemListener {

        void onClick(int pos);

        void onDelete(int pos);

        void onAddClassArea();
    }
}
