/*
 * Drop-down of three sort options whose rows carry the sort codes 1, 2 and 3 as view tags. A click
 * reads the code from the tag, highlights that row by marking its text selected and showing only
 * its check icon, hides the panel and then reports the code to the listener. setDefaultSortType
 * applies the same highlight without reporting. selectType holds the last code set by either path.
 */
package com.study.daShop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.study.daShop.R;

public class SelectSortView extends BaseSelectAnimView implements View.OnClickListener {
    private Context context;

    private LinearLayout llIntelligentSort;
    private TextView tvIntelligentSort;
    private ImageView ivIntelligentSortIcon;

    private LinearLayout llStudyMost;
    private TextView tvStudyMost;
    private ImageView ivStudyMostIcon;

    private LinearLayout llPraiseFirst;
    private TextView tvPraiseFirst;
    private ImageView ivPraiseFirstIcon;
    private OnSelectSortTypeListener onSelectSortTypeListener;

    /**
     * Starts at 1, but no row is highlighted until setDefaultSortType or a click runs.
     */
    private int selectType = 1;
    public SelectSortView(Context context) {
        super(context);
        init(context);
    }

    public SelectSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_select_sort, this);
        llIntelligentSort = findViewById(R.id.llIntelligentSort);
        tvIntelligentSort = findViewById(R.id.tvIntelligentSort);
        ivIntelligentSortIcon = findViewById(R.id.ivIntelligentSortSelect);

        llStudyMost = findViewById(R.id.llStudyMost);
        tvStudyMost = findViewById(R.id.tvStudyMost);
        ivStudyMostIcon = findViewById(R.id.ivStudyMostSelect);

        llPraiseFirst = findViewById(R.id.llPraiseFirst);
        tvPraiseFirst = findViewById(R.id.tvPraiseFirst);
        ivPraiseFirstIcon = findViewById(R.id.ivPraiseFirstSelect);

        // The tags are the sort codes sent to the listener and must agree with the ids matched in
        // onClick, since the code comes from the tag and the highlight from the id.
        llIntelligentSort.setTag(1);
        llStudyMost.setTag(2);
        llPraiseFirst.setTag(3);

        layoutContent = findViewById(R.id.layout_content);
        viewOther = findViewById(R.id.view_other);
        viewOther.setOnClickListener(view -> hide());
        llIntelligentSort.setOnClickListener(this);
        llStudyMost.setOnClickListener(this);
        llPraiseFirst.setOnClickListener(this);
    }

    public void setDefaultSortType(int sortType) {
        // A code other than 1 to 3 is still stored in selectType but leaves the current highlight
        // unchanged.
        selectType = sortType;
        switch (sortType) {
            case 1:
                setSortTypeStatus(tvIntelligentSort, ivIntelligentSortIcon);
                break;
            case 2:
                setSortTypeStatus(tvStudyMost, ivStudyMostIcon);
                break;
            case 3:
                setSortTypeStatus(tvPraiseFirst, ivPraiseFirstIcon);
                break;
        }
    }

    private void setSortTypeStatus(TextView tv, ImageView ivIcon) {
        // Clears all three rows before marking one, so at most one text is selected and one icon
        // visible at a time.
        tvIntelligentSort.setSelected(false);
        tvStudyMost.setSelected(false);
        tvPraiseFirst.setSelected(false);
        tv.setSelected(true);
        ivIntelligentSortIcon.setVisibility(GONE);
        ivStudyMostIcon.setVisibility(GONE);
        ivPraiseFirstIcon.setVisibility(GONE);
        ivIcon.setVisibility(VISIBLE);
    }

    public void setOnSelectSortTypeListener(OnSelectSortTypeListener onSelectSortTypeListener) {
        this.onSelectSortTypeListener = onSelectSortTypeListener;
    }

    @Override
    public void onClick(View view) {
        // Only the three tagged rows use this listener; the guard skips any untagged view before
        // the tag is unboxed to an int code.
        if (view.getTag() == null) return;
        selectType = (int) view.getTag();
        switch (view.getId()) {
            case R.id.llIntelligentSort:
                setSortTypeStatus(tvIntelligentSort, ivIntelligentSortIcon);
                break;
            case R.id.llStudyMost:
                setSortTypeStatus(tvStudyMost, ivStudyMostIcon);
                break;
            case R.id.llPraiseFirst:
                setSortTypeStatus(tvPraiseFirst, ivPraiseFirstIcon);
                break;
        }
        // Hides first, then reports selectType to the listener if one is set.
        hide();
        if (onSelectSortTypeListener != null)
            onSelectSortTypeListener.onSelectSortType(selectType);
    }

    public interface OnSelectSortTypeListener {
        void onSelectSortType(int sortType);
    }

}
