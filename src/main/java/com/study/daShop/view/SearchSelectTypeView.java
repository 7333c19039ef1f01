/*
 * Builds the four-tab filter bar for search: sort, category, region and an options panel, each
 * opening its own drop-down panel from one inflated layout. Tab clicks go through onClick, which
 * hides the panel opened last before showing the new one and recording it in lastSelect. Each
 * panel's choice updates its tab label where there is one. It is then forwarded through that
 * panel's own method of OnSelectTypeListener, so each call carries one filter change rather than
 * the combined state. Panel open and close callbacks set each tab's selected state and turn or
 * swap its icon. setDefaultSortType lets the host preset the sort code and its label.
 */
package com.study.daShop.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.AreaModel;
import com.study.daShop.httpdata.model.CategoryTreeModel;
import com.solvitor.commonlib.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *搜索 tab
 */
public class SearchSelectTypeView extends FrameLayout implements View.OnClickListener {

    private Context context;
    /**
     * Panel opened by the most recent tab click. onClick hides it before showing another and
     * resets it to null.
     */
    private BaseSelectAnimView lastSelect;
    private View layoutTab1,layoutTab2,layoutTab3,layoutTab4;
    private TextView tvAllCategory, tvOther, tvSortType, tvRegionName;
    private ImageView ivAllCategoryIcon,ivOtherIcon,ivSortTypeIcon,ivRegionIcon;
    private View bgSelectContent;
    private SelectTypeView selectTypeView;
    private SelectSortView selectSortView;
    private SelectAreaView selectAreaView;
    /**
     * The sort panel receives this value in onFinishInflate and again on each later
     * setDefaultSortType, which also updates the sort label.
     */
    private int sortType =1;//默认1智能排序
    private SelectOptionView selectOptionView;
    /**
     * Region from the last area choice, or null for ids of zero or below. handleAreaData reads it
     * together with tempRegionName.
     */
    private Long tempRegionId;
    private String tempRegionName;
    /**
     * Starts empty. handleAreaData overwrites each entry's selected flag in place and returns this
     * same list.
     */
    private List<AreaModel> dataList = new ArrayList<AreaModel>();
    private OnSelectTypeListener onSelectTypeListener;

    public SearchSelectTypeView(Context context) {
        super(context);
        init(context);
    }

    public SearchSelectTypeView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchSelectTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_search_select_type, this);
        tvAllCategory = (TextView) findViewById(R.id.tvAllCategory);
        ivAllCategoryIcon = (ImageView) findViewById(R.id.ivAllCategoryIcon);
        tvOther = (TextView)findViewById(R.id.tvOther);
        ivOtherIcon = (ImageView)findViewById(R.id.ivOtherIcon);
        bgSelectContent = findViewById(R.id.bg_select_content);
        selectAreaView = (SelectAreaView) findViewById(R.id.select_area_view);
        tvRegionName = (TextView)findViewById(R.id.tvRegionName);
        ivRegionIcon = (ImageView)findViewById(R.id.ivRegionIcon);
        selectTypeView = (SelectTypeView) findViewById(R.id.select_type_view);
        selectSortView = (SelectSortView) findViewById(R.id.select_sort_view);
        tvSortType = (TextView) findViewById(R.id.tvSortType);
        ivSortTypeIcon = (ImageView) findViewById(R.id.ivSortTypeIcon);
        selectOptionView = (SelectOptionView) findViewById(R.id.select_option_view);

        layoutTab1 = findViewById(R.id.layout_tab_1);
        layoutTab2 = findViewById(R.id.layout_tab_2);
        layoutTab3 = findViewById(R.id.layout_tab_3);
        layoutTab4 = findViewById(R.id.layout_tab_4);
        layoutTab1.setOnClickListener(this);
        layoutTab2.setOnClickListener(this);
        layoutTab3.setOnClickListener(this);
        layoutTab4.setOnClickListener(this);
        // The lambda parameter shadows the sortType field, so the field is not changed here. It
        // keeps the value last given to setDefaultSortType, or 1. The new code only relabels the
        // tab and goes to onSelectSort.
        selectSortView.setOnSelectSortTypeListener(sortType -> {
            tvSortType.setText(getSortTypeStr(sortType));
            if(onSelectTypeListener != null)
                onSelectTypeListener.onSelectSort(sortType);
        });

        selectSortView.setViewHideListener(new BaseSelectAnimView.ViewHideOrOpenListener() {
            @Override
            public void viewHideOrOpenCallBack(boolean isOpen) {
                // While the panel is open, the text is selected and the icon is turned 180
                // degrees. Closing resets the rotation.
                if(isOpen){
                    tvSortType.setSelected(true);
                    ivSortTypeIcon.setRotation(180);
                }else {
                    tvSortType.setSelected(false);
                    ivSortTypeIcon.setRotation(0);
                    // Closing puts back ic_select_type. This replaces the iv_up_arrow drawable
                    // that setViewStatus sets when the sort tab is clicked.
                    ivSortTypeIcon.setImageResource(R.drawable.ic_select_type);
                }
            }
        });
        selectTypeView.setSelectTypeListener(new SelectTypeView.SelectTypeListener() {
            @Override
            public void selectTypeListener(CategoryTreeModel item) {
                // A null item is ignored, so neither the label nor the listener changes.
                if(item == null)
                    return;
                tvAllCategory.setText(item.getCategoryName());
                // The tab shows the category name, but the listener receives the category id.
                if(onSelectTypeListener != null)
                    onSelectTypeListener.onSelectType(item.getId());
            }
        });
        selectTypeView.setViewHideListener(new BaseSelectAnimView.ViewHideOrOpenListener() {
            @Override
            public void viewHideOrOpenCallBack(boolean isOpen) {
                if(isOpen){
                    tvAllCategory.setSelected(true);
                    ivAllCategoryIcon.setRotation(180);
                }else {
                    tvAllCategory.setSelected(false);
                    ivAllCategoryIcon.setRotation(0);
                }
            }
        });
        selectAreaView.setOnSelectAreaListener((regionId,regionName) -> {
            LogUtil.v("选择地区:" + String.valueOf(regionId) +" " + regionName);
            // Ids of zero or below are stored as null. For example, 0 gives null, so onSelectArea
            // receives null for no region.
            if(regionId > 0){
                this.tempRegionId = regionId;
            }else
                this.tempRegionId = null;
            this.tempRegionName = regionName;
            // An empty or null name keeps the old label, but the listener is still called.
            if(!TextUtils.isEmpty(regionName))
                tvRegionName.setText(regionName);
            if(onSelectTypeListener != null)
                onSelectTypeListener.onSelectArea(tempRegionId,tempRegionName);
        });

        selectAreaView.setViewHideListener(new BaseSelectAnimView.ViewHideOrOpenListener() {
            @Override
            public void viewHideOrOpenCallBack(boolean isOpen) {
                if(isOpen){
                    tvRegionName.setSelected(true);
                    ivRegionIcon.setRotation(180);
                }else {
                    tvRegionName.setSelected(false);
                    // Closing puts back iv_arrow_down, undoing the iv_up_arrow drawable that
                    // setViewStatus sets on tab click.
                    ivRegionIcon.setImageResource(R.drawable.iv_arrow_down);
                    ivRegionIcon.setRotation(0);
                }
            }
        });

        selectOptionView.setSelectOptionListener(new SelectOptionView.SelectOptionListener() {
            @Override
            public void onSelectOption(Integer courseType, Integer courseClassify, Integer teachType, Double minPrice, Double maxPrice, String service1, String service2, String service3) {
                // All eight option values are passed on unchanged. Their boxed types let the panel
                // report null for any option it leaves unset.
                if(onSelectTypeListener != null)
                    onSelectTypeListener.onSelectOption(courseType,courseClassify,teachType,minPrice,maxPrice,service1,service2,service3);
            }
        });
        selectOptionView.setViewHideListener(new BaseSelectAnimView.ViewHideOrOpenListener() {
            @Override
            public void viewHideOrOpenCallBack(boolean isOpen) {
                if(isOpen){
                    tvOther.setSelected(true);
                    ivOtherIcon.setRotation(180);
                }else{
                    tvOther.setSelected(false);
                    ivOtherIcon.setRotation(0);
                }
            }
        });
    }

    /**
     * Presets the sort code from outside by storing it, passing it to the sort panel and
     * relabelling the tab. For example, 3 gives the third label. It does not call the listener.
     */
    public void setDefaultSortType(int sortType){
        this.sortType = sortType;
        selectSortView.setDefaultSortType(sortType);
        tvSortType.setText(getSortTypeStr(sortType));
    }


    private List<AreaModel> handleAreaData() {
        for (AreaModel model : dataList) {
            // An entry is marked selected when its id equals the stored region id or its name
            // equals the stored name. Every other entry is reset to unselected, so more than one
            // entry can end up selected if the id and name match different entries.
            if (model.getId() == tempRegionId.longValue() || model.getName().equals(tempRegionName)) {
                model.setSelect(true);
            } else {
                model.setSelect(false);
            }
        }
        return dataList;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only when this view is inflated from XML. It passes the current
        // sortType, 1 unless setDefaultSortType ran first, to the sort panel.
        selectSortView.setDefaultSortType(sortType);
    }

    @Override
    public void onClick(View v) {
        // Hiding first means this path keeps at most one panel open. Clicking the open panel's tab
        // hides it and then shows it again.
        if(lastSelect != null){
            lastSelect.hide();
            lastSelect = null;
        }
        if(v == layoutTab1){
            // Only the sort and region tabs get their icon swapped before showing. The category
            // and option tabs rely on their open callbacks alone.
            setViewStatus(tvSortType,ivSortTypeIcon);
            selectSortView.show();
            lastSelect = selectSortView;
        }else if(v == layoutTab2){
            selectTypeView.show();
            lastSelect = selectTypeView;
        }else if(v == layoutTab3){
            setViewStatus(tvRegionName,ivRegionIcon);
            selectAreaView.show();
            lastSelect = selectAreaView;
        }else if(v == layoutTab4){
            selectOptionView.show();
            lastSelect = selectOptionView;
        }
    }

    /**
     * Marks the given text selected and sets its icon to iv_up_arrow at rotation 0. The parameters
     * shadow the tvOther and ivOtherIcon fields, so only the views passed in are changed.
     */
    private void setViewStatus(TextView tvOther, ImageView ivOtherIcon) {
        tvOther.setSelected(true);
        ivOtherIcon.setImageResource(R.drawable.iv_up_arrow);
        ivOtherIcon.setRotation(0);
    }

    public void setOnSelectTypeListener(OnSelectTypeListener onSelectTypeListener) {
        this.onSelectTypeListener = onSelectTypeListener;
    }

    /**
     * Maps sort codes to tab labels: 1, 2 and 3 each have their own label. Any other code, for
     * example 0 or 5, falls back to the label for 1.
     */
    private String getSortTypeStr(int type){
        switch (type){
            case 1:
                return "智能排序";
            case 2:
                return "学习最多";
            case 3:
                return "好评优选";
            default:
                return "智能排序";
        }
    }

    /**
     * One method per panel, each fired only when that panel reports a choice. onSelectArea gets a
     * null id when no region applies.
     */
    public interface OnSelectTypeListener{
        void onSelectArea(Long regionId,String reginName);
        void onSelectType(String categoryId);
        void onSelectSort(int sortType);
        void onSelectOption(Integer courseType,Integer courseClassify,Integer teachType,Double minPrice,Double maxPrice,String service1,String service2,String service3);
    }
}
