/*
 * A bottom dialog that lists the chosen class slots, showing each slot's index, date, weekday and
 * start and end time. The user can delete one slot or clear them all, each after a confirmation
 * prompt. The caller sets the slot list, total class count and duration before showing it, because
 * bindView reads them once. Each change edits the list, refreshes the adapter, updates the
 * selected-count text and notifies DelSelectHourListener.
 */
package com.study.daShop.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.adapter.data.SelectDateData;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppTimeUtil;
import com.solvitor.commonlib.util.DialogUtil;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectOrderClassTimeListDialog extends BaseBottomDialog {

    /**
     * The generated binding class fills these four views, so they must stay non-private.
     */
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.text_max_class_size) public TextView textMaxClassSize;
    @BindView(R.id.text_select_num) public TextView textSelectNum;
    @BindView(R.id.text_clear_select) public TextView textClearSelect;

    private List<SelectDateData> datas = new ArrayList<>();
    private ShowSelectUpClassTimeAdapter adapter;
    private DelSelectHourListener listener;
    /**
     * The class length, passed to AppTimeUtil.getEndTime to work out each row's end time.
     */
    private int classDurationTime;
    private int maxClassSize;

    /**
     * Call this before bindView, because the adapter is built around whatever list this field
     * holds at that moment.
     */
    public void setDatas(List<SelectDateData> datas) {
        this.datas = datas;
    }

    public int getMaxClassSize() {
        return maxClassSize;
    }

    public void setMaxClassSize(int maxClassSize) {
        this.maxClassSize = maxClassSize;
    }

    public int getClassDurationTime() {
        return classDurationTime;
    }

    public void setClassDurationTime(int classDurationTime) {
        this.classDurationTime = classDurationTime;
    }

    @Override
    public void bindView(View v) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ShowSelectUpClassTimeAdapter(datas);
        recyclerView.setAdapter(adapter);
        // Shows the total; for example, a maxClassSize of 10 gives 共10节课.
        textMaxClassSize.setText(String.format("共%s节课", maxClassSize));
        textSelectNum.setText(String.format("已选%s节课", datas.size()));
    }

    public void setListener(DelSelectHourListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_order_class_time_list;
    }

    public class ShowSelectUpClassTimeAdapter extends BaseAdapter<SelectDateData> {

        /**
         * One Calendar is reused for every row, and each bind overwrites its fields, so it only
         * serves the weekday of the row being bound.
         */
        Calendar calendar = Calendar.getInstance();
        public ShowSelectUpClassTimeAdapter(List<SelectDateData> data) {
            super(data);
        }

        @Override
        protected void convert(BaseHolder holder, SelectDateData item) {
            TextView textClassIndex = holder.getView(R.id.text_class_index);
            TextView tvTitle = holder.getView(R.id.text_title);
            // The index is one-based: the first row shows 1.
            textClassIndex.setText(String.valueOf(holder.getBindingAdapterPosition() + 1));
            // Calendar months start at zero, so a stored month of 3 is set as 2.
            calendar.set(item.getYear(), item.getMonth() - 1, item.getDay(), item.getHour(), item.getMin());
            // Entries 0 and 1 of the result are printed as the end hour and minute.
            int[] times = AppTimeUtil.getEndTime(item.getHour(), item.getMin(), classDurationTime);
            tvTitle.setText(String.format("%s月%s日  %s  %s:%s-%s:%s",
                    AppTimeUtil.getNumStr(item.getMonth()), AppTimeUtil.getNumStr(item.getDay()), AppTimeUtil.getWeek(calendar.getTimeInMillis())
                    , AppTimeUtil.getNumStr(item.getHour()), AppTimeUtil.getNumStr(item.getMin()), AppTimeUtil.getNumStr(times[0]), AppTimeUtil.getNumStr(times[1])));
            View imgDel = holder.getView(R.id.img_del);
            imgDel.setOnClickListener(delListener);
            // The shared click listener reads the row position and slot time back from these tags,
            // so one listener instance serves every row.
            imgDel.setTag(R.id.tag_index, holder.getBindingAdapterPosition());
            imgDel.setTag(R.id.tag_data, item.time);
        }

        @Override
        public int getLayoutRes(int viewType) {
            return R.layout.item_show_select_up_class_time_2;
        }

        private View.OnClickListener delListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tags come back as Object and are cast to the types stored at bind time.
                long time = (long) v.getTag(R.id.tag_data);
                int index = (int) v.getTag(R.id.tag_index);
                DialogUtil.showDefault(getActivity(), "是否删除", new DialogUtil.DialogListener() {
                    @Override
                    public void clickSubmit() {
                        // Removes the item at the position stored when the row was bound.
                        // notifyDataSetChanged then rebinds every row, so the remaining tags get
                        // fresh positions.
                        ShowSelectUpClassTimeAdapter.this.data.remove(index);
                        adapter.notifyDataSetChanged();
                        if (listener != null) {
                            // Passes the removed slot's time so the caller can drop it from its
                            // own selection.
                            listener.delHour(time);
                        }
                        textSelectNum.setText(String.format("已选%s节课", datas.size()));
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
            }
        };
    }

    /**
     * The buy-class button only closes the dialog.
     */
    @OnClick(R.id.tvBuyClass)
    public void hide() {
        dismiss();
    }

    @OnClick(R.id.text_clear_select)
    public void clearSelect(View v) {
        DialogUtil.showDefault(getActivity(), "是否清除所有选择", new DialogUtil.DialogListener() {
            @Override
            public void clickSubmit() {
                // Empties the list and tells the listener to clear as well, so both stay in step;
                // the counter then reads 已选0节课.
                datas.clear();
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.clearSelect();
                }
                textSelectNum.setText(String.format("已选%s节课", datas.size()));
            }

            @Override
            public void clickCancel() {

            }
        });
    }

    public interface DelSelectHourListener {
        void delHour(long times);
        void clearSelect();
    }
}
