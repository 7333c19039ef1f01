/*
 * Turns an IndexableAdapter's entities into a grouped, sorted list and a letter bar for jumping
 * between groups. buildRows reads the adapter's items, converts each entity's index field to
 * pinyin with ICU, and files it under its first letter or "#". It sorts the entities, then puts a
 * title row before each group in the shared rows list. RowAdapter renders rows through the user
 * adapter, and IndexBar scrolls to a group's title row. buildRows runs on setAdapter, on
 * showAllLetter, and whenever the adapter notifies its observers.
 */
package com.study.daShop.view.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.view.indexablerv.database.DataObserver;
import com.study.daShop.view.indexablerv.database.IndexableEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list grouped by the first letter of each entity's pinyin, with title rows per letter and a
 * letter bar on the right that jumps to a group.
 */
public class IndexableLayout extends FrameLayout {

    /**
     * Bucket for entries whose pinyin does not start with A to Z; it sorts after all letters.
     */
    private static final String INDEX_OTHER = "#";
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;
    /**
     * Created lazily on first use and shared by all instances; access goes only through the
     * synchronized toPinyin.
     */
    private static Transliterator toLatin;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final RowAdapter rowAdapter = new RowAdapter();
    /**
     * A flat list in display order: each group's title row, then its content rows. RowAdapter and
     * scrollToLetter both index into it.
     */
    private final List<Row> rows = new ArrayList<>();
    private IndexableAdapter adapter;
    private boolean showAllLetter = true;

    private final DataObserver dataObserver = new DataObserver() {
        @Override
        public void onChanged() {
            buildRows();
        }
    };

    public IndexableLayout(@NonNull Context context) {
        this(context, null);
    }

    public IndexableLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        // A 24dp bar on the end edge, drawn over the list.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        addView(indexBar, new LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * true: the bar lists A-Z and #; false: only the letters that have entries.
     */
    public void showAllLetter(boolean showAllLetter) {
        this.showAllLetter = showAllLetter;
        // Rebuilds at once; with no adapter yet, this yields no rows and just resets the bar.
        buildRows();
    }

    /**
     * adapter must be non-null, because an observer is registered on it; the old adapter's
     * observer is removed first.
     */
    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.registerDataObserver(dataObserver);
        recyclerView.setAdapter(rowAdapter);
        buildRows();
    }

    @SuppressWarnings("unchecked")
    private void buildRows() {
        // Each call starts from scratch, so repeated notifications never duplicate rows.
        rows.clear();
        List<IndexableEntity> items = adapter == null ? null : adapter.getItems();
        List<Row> contents = new ArrayList<>();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                // Null entities are skipped, but i still counts them, so row positions keep
                // matching the list given to setDatas.
                if (entity == null) {
                    continue;
                }
                String pinyin = toPinyin(entity.getFieldIndexBy());
                // The computed pinyin is written back onto the entity.
                entity.setFieldPinyinIndexBy(pinyin);
                Row row = new Row(TYPE_CONTENT, indexOf(pinyin), entity, i);
                row.sortKey = pinyin;
                contents.add(row);
            }
        }
        // For example, 张三 transliterates to "zhangsan" and goes under "Z", while "3D" gives "3d"
        // and goes under "#". Groups run from A to Z with # last, and entries in a group are
        // ordered by pinyin. Collections.sort is stable, so equal pinyin keeps list order.
        Collections.sort(contents, (a, b) -> {
            if (!a.index.equals(b.index)) {
                if (INDEX_OTHER.equals(a.index)) return 1;
                if (INDEX_OTHER.equals(b.index)) return -1;
                return a.index.compareTo(b.index);
            }
            return a.sortKey.compareTo(b.sortKey);
        });
        // A title row is added each time the index changes along the sorted list. Indexes A, A, B,
        // # become title A, A, A, title B, B, title #, #, with sections 0, 0, 1, 2.
        List<String> letters = new ArrayList<>();
        int section = -1;
        for (Row row : contents) {
            if (letters.isEmpty() || !letters.get(letters.size() - 1).equals(row.index)) {
                letters.add(row.index);
                section++;
                rows.add(new Row(TYPE_TITLE, row.index, null, -1));
            }
            row.section = section;
            rows.add(row);
        }
        // The bar then always has 27 entries, A to Z plus #, even for letters with no group;
        // touching such a letter scrolls nowhere.
        if (showAllLetter) {
            letters.clear();
            for (char c = 'A'; c <= 'Z'; c++) {
                letters.add(String.valueOf(c));
            }
            letters.add(INDEX_OTHER);
        }
        indexBar.setLetters(letters);
        rowAdapter.notifyDataSetChanged();
    }

    /**
     * Finds the first title row for the letter and puts it at the top of the list; when there is
     * no such row, the list stays put.
     */
    private void scrollToLetter(String letter) {
        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            if (row.type == TYPE_TITLE && row.index.equals(letter)) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(i, 0);
                } else {
                    recyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }

    /**
     * Empty pinyin, as from a null field, goes to "#".
     */
    private static String indexOf(String pinyin) {
        if (pinyin.length() > 0) {
            char c = Character.toUpperCase(pinyin.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return INDEX_OTHER;
    }

    /**
     * Converts Han characters to Latin, folds accents to plain ASCII, drops spaces and lowercases.
     * Any failure, errors included, falls back to the lowercased input, and a non-Latin first
     * character then files the entry under "#".
     */
    private static synchronized String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        try {
            if (toLatin == null) {
                toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return toLatin.transliterate(text).replace(" ", "").toLowerCase();
        } catch (Throwable e) {
            return text.toLowerCase();
        }
    }

    /**
     * position is the entity's index in the adapter's list, or -1 for a title row. section is the
     * zero-based group number and is filled in while grouping. sortKey is the pinyin, and stays
     * empty for title rows.
     */
    private static class Row {
        final int type;
        final String index;
        final IndexableEntity entity;
        final int position;
        int section;
        String sortKey = "";

        Row(int type, String index, IndexableEntity entity, int position) {
            this.type = type;
            this.index = index;
            this.entity = entity;
            this.position = position;
        }
    }

    /**
     * Serves the rows list to the RecyclerView; creation and binding are delegated to the user's
     * IndexableAdapter by row type.
     */
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every type other than the title type gets a content holder.
            return viewType == TYPE_TITLE ? adapter.onCreateTitleViewHolder(parent) : adapter.onCreateContentViewHolder(parent);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.index);
                // Title rows get no click handler from this layout.
                holder.itemView.setOnClickListener(null);
                return;
            }
            adapter.onBindContentViewHolder(holder, row.entity);
            // The listener is read at click time, so one set after binding still receives clicks;
            // the captured row supplies section, position and entity.
            holder.itemView.setOnClickListener(v -> {
                IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                if (listener != null) {
                    listener.onItemClick(v, row.section, row.position, row.entity);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    /**
     * The letter column; touching a letter jumps to its group.
     */
    private class IndexBar extends View {
        /**
         * Draws the letters and turns a touch into a jump to that letter's group; touched is the
         * highlighted letter, or -1 when none is.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> letters = new ArrayList<>();
        private int touched = -1;

        IndexBar(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        }

        void setLetters(List<String> letters) {
            // Takes a copy, so the caller's later edits to its list don't change the bar.
            this.letters = new ArrayList<>(letters);
            invalidate();
        }

        private float itemHeight() {
            // Each letter's slot is the smaller of an equal share of the height and 1.6 × text
            // size. With a 2000px height, 27 letters and 33px text, that is min(74.1, 52.8) =
            // 52.8.
            return letters.isEmpty() ? 0 : Math.min(getHeight() * 1f / letters.size(), paint.getTextSize() * 1.6f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float itemHeight = itemHeight();
            // Centres the column vertically; in the example above, top = (2000 − 27 × 52.8) / 2 =
            // 287.2.
            float top = (getHeight() - itemHeight * letters.size()) / 2;
            for (int i = 0; i < letters.size(); i++) {
                paint.setColor(i == touched ? Color.parseColor("#00AE66") : Color.parseColor("#666666"));
                // Baseline is a quarter slot above the slot's bottom edge.
                canvas.drawText(letters.get(i), getWidth() / 2f, top + itemHeight * (i + 1) - itemHeight / 4, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float itemHeight = itemHeight();
            if (itemHeight <= 0) {
                // With no letters, or before the bar has a height, touches are not taken.
                return false;
            }
            float top = (getHeight() - itemHeight * letters.size()) / 2;
            int i = (int) ((event.getY() - top) / itemHeight);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // Scrolls only when the finger reaches a different letter, so moves within one
                    // slot don't repeat the scroll.
                    if (i >= 0 && i < letters.size() && i != touched) {
                        touched = i;
                        scrollToLetter(letters.get(i));
                        invalidate();
                    }
                    // Consuming the down event is what brings the following move events to this
                    // view.
                    return true;
                default:
                    // Up, cancel and any other action clear the highlight.
                    touched = -1;
                    invalidate();
                    return true;
            }
        }
    }
}
