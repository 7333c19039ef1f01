// Stand-in for Android-PickerView's picker base (com.bigkoo.pickerview.view): a bottom dialog with
// a cancel / title / confirm bar over one list per column; the picked row of each column is
// highlighted and a pick in one column refreshes the columns after it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final List<Column> columns = new ArrayList<>();
    private final Dialog dialog;
    private final LinearLayout columnsLayout;
    protected final TextView submitView;

    BasePickerView(PickerOptions options, int columnCount) {
        this.options = options;
        // The picker always sits in a Dialog in this stub, while the library adds it to the
        // activity's decor view unless it is set up as a dialog.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);

        LinearLayout bar = new LinearLayout(options.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(options.titleBgColor);
        TextView cancelView = barText(options.cancelText, options.cancelColor, 16);
        cancelView.setTag("cancel");
        cancelView.setOnClickListener(v -> dismiss());
        TextView titleView = barText(options.titleText, options.titleColor, options.titleSize);
        titleView.setGravity(Gravity.CENTER);
        submitView = barText(options.submitText, options.submitColor, 16);
        submitView.setTag("submit");
        submitView.setOnClickListener(v -> {
            onSubmit();
            dismiss();
        });
        bar.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submitView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        columnsLayout = new LinearLayout(options.context);
        for (int i = 0; i < columnCount; i++) {
            Column column = new Column(i);
            columns.add(column);
            columnsLayout.addView(column.list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        int rowHeight = rowHeight();
        root.addView(columnsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                rowHeight * Math.max(1, options.itemVisibleCount)));
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(options.bgColor));
            if (options.outSideColor != null) {
                // Only the alpha of outSideColor is used here, as the window's dim amount, whereas
                // the library paints the area outside the picker in that color.
                window.setDimAmount(((options.outSideColor >>> 24) & 0xff) / 255f);
            }
        }
    }

    /**
     * Hands the picked values to the listener; called on confirm, before the dialog closes.
     */
    protected abstract void onSubmit();

    /**
     * A row was picked in the given column.
     */
    protected abstract void onColumnPicked(int column);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setKeyBackCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    private TextView barText(String text, int color, int sizeSp) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private int rowHeight() {
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                options.context.getResources().getDisplayMetrics());
        return (int) (textPx * (1 + Math.max(1f, options.lineSpacingMultiplier)));
    }

    int dp(float value) {
        return (int) (value * options.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static String textOf(Object item) {
        if (item instanceof com.contrarywind.interfaces.IPickerViewData) {
            return ((com.contrarywind.interfaces.IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    /**
     * One column: its row texts, the picked row (-1 when it has no rows) and its list view.
     */
    protected class Column extends BaseAdapter {
        final ListView list;
        List<String> texts = new ArrayList<>();
        int picked = -1;

        Column(int index) {
            list = new ListView(options.context);
            list.setTag("column" + index);
            list.setDivider(new ColorDrawable(options.dividerColor));
            list.setDividerHeight(1);
            list.setVerticalScrollBarEnabled(false);
            list.setAdapter(this);
            // A row is picked only by tapping it in this stub's ListView, unlike the library,
            // whose wheel columns pick the row that settles in the middle after a scroll.
            list.setOnItemClickListener((parent, view, position, id) -> {
                picked = position;
                notifyDataSetChanged();
                onColumnPicked(index);
            });
        }

        void setTexts(List<String> texts, int picked) {
            this.texts = texts;
            this.picked = texts.isEmpty() ? -1 : Math.max(0, Math.min(picked, texts.size() - 1));
            list.setVisibility(texts.isEmpty() ? View.GONE : View.VISIBLE);
            notifyDataSetChanged();
            list.setSelection(Math.max(0, this.picked - options.itemVisibleCount / 2));
        }

        @Override
        public int getCount() {
            return texts.size();
        }

        @Override
        public String getItem(int position) {
            return texts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) convertView;
            if (view == null) {
                view = new TextView(options.context);
                view.setGravity(Gravity.CENTER);
                view.setSingleLine(true);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize);
                view.setLayoutParams(new ListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight()));
            }
            view.setText(texts.get(position));
            view.setTextColor(position == picked ? options.textColorCenter : options.textColorOut);
            return view;
        }
    }
}
