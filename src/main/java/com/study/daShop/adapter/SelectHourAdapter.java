/*
 * Drives a set of time slots, one per SelectHourData, where taps toggle slots in and out of
 * selectTimes, kept as minutes after midnight. convert colours each slot from three inputs:
 * whether it is selected, and whether the SelectHourCallBack reports it busy or free. Taps are
 * refused until selectYear is above zero, and an AddHourListener may veto a new selection. Each
 * accepted change redraws the whole list and reports the hour, minute and new state to the
 * SelectHourListener.
 */
package com.study.daShop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.adapter.data.SelectHourData;
import com.study.daShop.httpdata.model.HourModel;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectHourAdapter extends BaseAdapter<SelectHourData> {

    public SelectHourAdapter(List<SelectHourData> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_select_hour;
    }

    /**
     * Starts at -1, and any value of zero or below makes a tap show a toast instead of changing
     * the selection.
     */
    public int selectYear = -1;

    /**
     * Changes only the busy label: teachers see 上课 and others see 忙.
     */
    public boolean isTeacher = false;

    /**
     * Holds selected slots as minutes after midnight, matching removeSelectHour's hour * 60 + min,
     * so 9:30 is stored as 570.
     */
    private List<Integer> selectTimes = new ArrayList<>();

    public List<Integer> getSelectTimes() {
        return selectTimes;
    }

    public void setSelectTimes(List<Integer> selectTimes) {
        // Replaces the list by reference, so later toggles also change the caller's list. It must
        // not be null, because convert and the click handler call contains on it unchecked.
        this.selectTimes = selectTimes;
    }

    /**
     * Skips times already selected, but the check runs against the existing list only, so a time
     * repeated inside the argument is added twice. No redraw happens here.
     */
    public void addSelectTimes(List<Integer> selectTimes) {
        List<Integer> add = new ArrayList<>();
        for (Integer selectTime : selectTimes) {
            if (!this.selectTimes.contains(selectTime)) {
                add.add(selectTime);
            }
        }
        this.selectTimes.addAll(add);
    }

    public interface SelectHourListener {
        void selectHourChange(int hour, int min, boolean isSelect);
    }

    public interface AddHourListener {
        boolean canAdd(SelectHourData selectHourData, List<Integer> selectTimes);
    }

    private AddHourListener addHourListener;

    private SelectHourListener selectHourListener;

    private SelectHourCallBack selectHourCallBack;

    public void setSelectHourListener(SelectHourListener selectHourListener) {
        this.selectHourListener = selectHourListener;
    }

    public void setSelectHourCallBack(SelectHourCallBack selectHourCallBack) {
        this.selectHourCallBack = selectHourCallBack;
    }

    public void clearHalfHour() {
        if (selectTimes == null || selectTimes.isEmpty()) {
            return;
        }
        List<Integer> halfHours = new ArrayList<>();
        for (Integer selectTime : selectTimes) {
            // A time not divisible by 60 is not a whole hour: 570 (9:30) is removed and 540 (9:00)
            // stays. The view is not refreshed.
            if (selectTime % 60 != 0) {
                halfHours.add(selectTime);
            }
        }

        selectTimes.removeAll(halfHours);
    }

    /**
     * 获取已经选择的时间段
     */
    public List<HourModel> getSelectHours() {
        // Returns null rather than an empty list when nothing is selected, so callers have to
        // check for null.
        if (selectTimes == null || selectTimes.isEmpty()) {
            return null;
        }

        List<HourModel> list = new ArrayList<>();
        for (Integer selectTime : selectTimes) {
            HourModel hourModel = new HourModel();

            // Splits minutes back into clock parts: 570 gives hour 9 and min 30.
            int hour = selectTime / 60;
            int min = selectTime - hour * 60;

            hourModel.setHour(hour);
            hourModel.setMin(min);

            list.add(hourModel);
        }
        return list;
    }

    @Override
    protected void convert(BaseHolder holder, SelectHourData item) {
        TextView textHour = holder.getView(R.id.text_hour);
        TextView textTimeBusy = holder.getView(R.id.text_time_busy);

        boolean selected = selectTimes.contains(item.getTime());
        boolean busy = false;
        // With no callback set, every slot counts as free and none as busy, so all of them show 空闲
        // on the teal background.
        boolean freeTime = true;
        if (selectHourCallBack != null) {
            busy = selectHourCallBack.isBusy(item.getHour(), item.getMin());
            freeTime = selectHourCallBack.isFreeTime(item.getHour(), item.getMin());
        }
        //没有忙时显示空闲
        textTimeBusy.setVisibility(busy || freeTime ? View.VISIBLE : View.GONE);

        if (freeTime) {
            textTimeBusy.setText("空闲");
        }
        //是否占用
        if (busy) {
            // This runs after the free label is set, so a slot reported both busy and free shows
            // the busy text.
            if (isTeacher) {
                textTimeBusy.setText("上课");
            } else {
                textTimeBusy.setText("忙");
            }
        }
        // Colour priority is selected, then busy, then free, then plain. A selected busy slot
        // therefore looks like any other selected slot.
        if (selected) {
            //选中
            textHour.setTextColor(Color.WHITE);
            textTimeBusy.setTextColor(Color.WHITE);
            holder.itemView.setBackgroundColor(Color.parseColor("#CD2A2A"));
        } else {
            if (busy) {
                textHour.setTextColor(Color.parseColor("#CD2A2A"));
                textTimeBusy.setTextColor(Color.parseColor("#CD2A2A"));
                holder.itemView.setBackgroundResource(R.drawable.bg_no_select_hour_busy);
            } else if (freeTime) {
                //有空闲时间
                textHour.setTextColor(Color.WHITE);
                textTimeBusy.setTextColor(Color.WHITE);
                holder.itemView.setBackgroundColor(Color.parseColor("#61ADAE"));
            } else {
                textHour.setTextColor(Color.parseColor("#3A3A3A"));
                textTimeBusy.setTextColor(Color.parseColor("#3A3A3A"));
                holder.itemView.setBackgroundResource(R.drawable.bg_no_select_hour);
            }
        }

        textHour.setText(item.getHourStr());
        // The adapter position is stored so the shared listener can fetch the SelectHourData from
        // data when the tap happens.
        holder.itemView.setTag(R.id.tag_index, holder.getAbsoluteAdapterPosition());
        holder.itemView.setOnClickListener(listener);
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag(R.id.tag_index);
            SelectHourData item = data.get(index);

            int time = item.getTime();

            // No date chosen yet, so the tap changes nothing.
            if (selectYear <= 0) {
                AppToastUtil.toast("请选择日期");
                return;
            }

            boolean isSelect = true;//是否是选择状态
            if (selectTimes.contains(time)) {
                // The cast makes remove match the Integer value instead of treating time as an
                // index.
                selectTimes.remove((Integer) time);
                isSelect = false;
            } else {
                if (addHourListener != null) {
                    // The veto sees the list before the new time is added. Returning false leaves
                    // the selection unchanged and skips both the redraw and SelectHourListener.
                    boolean add = addHourListener.canAdd(item, selectTimes);
                    if (!add) {
                        return;
                    }
                    selectTimes.add(time);
                } else {
                    selectTimes.add(time);
                }
            }
            // Redraws all rows so their colours follow the updated selectTimes.
            notifyDataSetChanged();
            if (selectHourListener != null) {
                selectHourListener.selectHourChange(item.getHour(), item.getMin(), isSelect);
            }
        }
    };

    public void setAddHourListener(AddHourListener addHourListener) {
        this.addHourListener = addHourListener;
    }

    public void removeSelectHour(int hour, int min) {
        // Converts a clock time to the stored form: 10:30 becomes 630. A time that is not selected
        // returns without a redraw or callback.
        int time = (hour * 60) + min;
        if (!selectTimes.contains(time)) {
            return;
        }
        selectTimes.remove((Integer) time);
        notifyDataSetChanged();
        if (selectHourListener != null) {
            selectHourListener.selectHourChange(hour, min, false);
        }
    }

    public interface SelectHourCallBack {
        boolean isBusy(int hour, int min);

        boolean isFreeTime(int hour, int min);
    }


}
