/*
 * Shows the user's saved addresses plus a row for adding a new one, and forwards every action to
 * an optional OnClickItemListener. Each AddressModel's type picks the layout: type 1 inflates the
 * add-address button, and any other type inflates an address row. Address rows show the name, the
 * detail and a default badge, and carry delete, modify and whole-row click handlers. Delete and
 * modify pass the position stored as a tag at bind time, while a row click reads the holder's
 * current layout position when it happens.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.AddressModel;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

import java.util.List;

public class ManageAddressAdapter extends BaseAdapter<AddressModel> {

    private OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public ManageAddressAdapter(List<AddressModel> data) {
        super(data);
    }

    /**
     * The model's own type drives both the layout choice and the branch taken in convert.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    protected void convert(BaseHolder holder, AddressModel model) {
        // This goes back through getItemViewType, so it matches the layout that getLayoutRes chose
        // for the row.
        if (getItemViewType(position) == 1) {
            TextView tvAddAddress = (TextView) holder.getView(R.id.tvAddAddress);
            tvAddAddress.setOnClickListener(v->{
                if (null != onClickItemListener) {
                    onClickItemListener.onClickAddAddress();
                }
            });
        } else {
            RelativeLayout rlItem = (RelativeLayout) holder.getView(R.id.rlItem);
            TextView tvDefault = (TextView) holder.getView(R.id.tvDefault);
            TextView tvAddressTitle = (TextView) holder.getView(R.id.tvAddressTitle);
            TextView tvAddressDetail = (TextView) holder.getView(R.id.tvAddressDetail);
            TextView tvModify = (TextView) holder.getView(R.id.tvModify);
            TextView tvDelete = (TextView) holder.getView(R.id.tvDelete);

            // Non-default addresses hide the badge and indent the title by 15dp. Default addresses
            // show the badge and set the margin to 0 so the title sits next to it.
            tvDefault.setVisibility(model.isIfDefault() ? View.VISIBLE : View.GONE);
            // The margin is changed on the view's existing params object.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvAddressTitle.getLayoutParams();
            if (!model.isIfDefault()) {
                layoutParams.leftMargin = DensityUtil.dp2px(tvAddressTitle.getContext(), 15f);
            } else {
                layoutParams.leftMargin = 0;
            }
            tvAddressTitle.setText(model.getName());
            tvAddressDetail.setText(model.getAddress());

            // The bind-time position is stored as a tag, and the shared onClickDelete and
            // onClickModify listeners read it back.
            tvDelete.setTag(holder.getLayoutPosition());
            tvDelete.setOnClickListener(onClickDelete);

            tvModify.setTag(holder.getLayoutPosition());
            tvModify.setOnClickListener(onClickModify);

            // Unlike delete and modify, this reads getLayoutPosition when the tap happens, not
            // when the row was bound.
            rlItem.setOnClickListener(v -> {
                if (null != onClickItemListener) {
                    onClickItemListener.onItemClick(holder.getLayoutPosition());
                }
            });
        }
    }

    /**
     * Public and shared by all rows. It ignores views with no tag and does nothing when no
     * listener is set.
     */
    public View.OnClickListener onClickDelete = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            Integer position = (Integer) v.getTag();
            if (null != onClickItemListener) {
                onClickItemListener.onDelete(position);
            }
        }
    };

    /**
     * Same pattern as onClickDelete: a null tag or a missing listener makes the tap a no-op.
     */
    public View.OnClickListener onClickModify = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            Integer position = (Integer) v.getTag();
            if (null != onClickItemListener) {
                onClickItemListener.onModify(position);
            }
        }
    };

    /**
     * Type 1 gets the add-button layout; 0 and every other value get the address-row layout.
     */
    @Override
    public int getLayoutRes(int viewType) {
        if (viewType == 1) {
            return R.layout.layout_manage_address_add_button;
        } else {
            return R.layout.layout_manage_address_item;
        }
    }

    /**
     * Position-based callbacks leave the host to index its own list. onClickAddAddress takes no
     * position because the add row has no address behind it.
     */
    public interface OnClickItemListener {
        void onDelete(int position);

        void onModify(int position);

        void onItemClick(int position);

        void onClickAddAddress();
    }
}
