/*
 * Builds the three-tab filter bar for teacher search: sort, region and teacher type, each opening
 * its own drop-down panel from one inflated layout. onClick hides the panel opened last before
 * showing the clicked tab's panel and recording it in lastSelect. Each panel's choice is stored in
 * sortType, in tempRegionId and tempRegionName, or in teacherType. Every choice then fires the
 * single OnSelectTypeListener method with all four current values, so the listener always receives
 * the complete filter state. Panel open and close callbacks set each tab's selected state and
 * arrow rotation.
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
import com.solvitor.commonlib.LogUtil;

/**
 * 搜索老师tab
 */
public class SearchTeacherTypeView extends FrameLayout implements View.OnClickListener {

    private Context context;
    private View layoutTab1,layoutTab2,layoutTab3;
    private ImageView imgTab1,imgTab2,imgTab3;
    private TextView textTab1,textTab2,textTab3,tvOther;
    private ImageView ivOtherIcon;
    private View bgSelectContent;
    private SelectSortView selectSortView;
    private SelectTeacherTypeView selectTeacherTypeView;
    /**
     * Panel opened by the most recent tab click. onClick hides it before showing another and
     * resets it to null.
     */
    private BaseSelectAnimView lastSelect;
    public SearchTeacherTypeView(Context context) {
        super(context);
        init(context);
    }

    public SearchTeacherTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchTeacherTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    /**
     * Current sort code, 1 until the sort panel reports another. It is sent with every callback,
     * including region and teacher-type changes.
     */
    private int sortType =1;//默认1智能排序
    /**
     * Null until a teacher type is picked, so callbacks fired before that pass null for it.
     */
    private Integer teacherType = null;//老师类型
    private SelectAreaView selectAreaView;
    /**
     * Null means no region filter: the area callback stores null for ids of zero or below.
     */
    private Long tempRegionId;
    private String tempRegionName;
    private OnSelectTypeListener onSelectTypeListener;

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_search_teacher_select_type, this);
        textTab1 = (TextView) findViewById(R.id.text_tab_1);
        textTab2 = (TextView) findViewById(R.id.text_tab_2);
        textTab3 = (TextView) findViewById(R.id.text_tab_3);
        imgTab1 = (ImageView) findViewById(R.id.img_tab_1);
        imgTab2 = (ImageView) findViewById(R.id.img_tab_2);
        imgTab3 = (ImageView) findViewById(R.id.img_tab_3);
        layoutTab1 = findViewById(R.id.layout_tab_1);
        layoutTab2 = findViewById(R.id.layout_tab_2);
        layoutTab3 = findViewById(R.id.layout_tab_3);
        tvOther = (TextView)findViewById(R.id.tvOther);
        ivOtherIcon = (ImageView)findViewById(R.id.ivOtherIcon);
        bgSelectContent = findViewById(R.id.bg_select_content);
        selectAreaView = (SelectAreaView) findViewById(R.id.select_area_view);
        selectSortView = (SelectSortView) findViewById(R.id.select_sort_view);
        selectTeacherTypeView = (SelectTeacherTypeView) findViewById(R.id.select_teacher_type);
        layoutTab1.setOnClickListener(this);
        layoutTab2.setOnClickListener(this);
        layoutTab3.setOnClickListener(this);
        // The lambda parameter shadows the field, so this.sortType is needed to store the choice.
        // The stored region and teacher type go along with it.
        selectSortView.setOnSelectSortTypeListener(sortType -> {
            textTab1.setText(getSortTypeStr(sortType));
            this.sortType = sortType;
            if(onSelectTypeListener != null)
                onSelectTypeListener.onSelectArea(tempRegionId,tempRegionName,this.sortType,teacherType);
        });

        selectSortView.setViewHideListener(new BaseSelectAnimView.ViewHideOrOpenListener() {
            @Override
            public void viewHideOrOpenCallBack(boolean isOpen) {
                if(isOpen){
                    textTab1.setSelected(true);
                    imgTab1.setRotation(180);
                }else {
                    textTab1.setSelected(false);
                    imgTab1.setRotation(0);
                }
            }
        });

        selectAreaView.setOnSelectAreaListener((regionId,regionName) -> {
            LogUtil.v("选择地区:" + String.valueOf(regionId) +" " + regionName);
            // Ids of zero or below become null. For example, 0 gives null, which the listener
            // reads as no region.
            if(regionId > 0){
                this.tempRegionId = regionId;
            }else
                this.tempRegionId = null;
            this.tempRegionName = regionName;
            // An empty or null name keeps the previous label, but the listener is still called.
            if(!TextUtils.isEmpty(regionName))
                textTab2.setText(regionName);
            if(onSelectTypeListener != null)
                onSelectTypeListener.onSelectArea(tempRegionId,tempRegionName,sortType,teacherType);
        });

        selectAreaView.setViewHideListener(new BaseSelectAnimView.ViewHideOrOpenListener() {
            @Override
            public void viewHideOrOpenCallBack(boolean isOpen) {
                if(isOpen){
                    textTab2.setSelected(true);
                    imgTab2.setRotation(180);
                }else {
                    textTab2.setSelected(false);
                    imgTab2.setImageResource(R.drawable.iv_arrow_down);
                    imgTab2.setRotation(0);
                }
            }
        });

        selectTeacherTypeView.setOnSelectTeacherTypeListener(new SelectTeacherTypeView.OnSelectTeacherTypeListener() {
            @Override
            public void onSelectTeacherType(int teacherType1) {
                // The int is boxed into the field, so after any teacher-type choice it is no
                // longer null. Unlike the other two panels, this choice changes no tab label.
                teacherType = teacherType1;
                if(onSelectTypeListener != null)
                    onSelectTypeListener.onSelectArea(tempRegionId,tempRegionName,sortType,teacherType);
            }
        });
        selectTeacherTypeView.setViewHideListener(new BaseSelectAnimView.ViewHideOrOpenListener() {
            @Override
            public void viewHideOrOpenCallBack(boolean isOpen) {
                if(isOpen){
                    textTab3.setSelected(true);
                    imgTab3.setRotation(180);
                }else {
                    textTab3.setSelected(false);
                    imgTab3.setRotation(0);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only when this view is inflated from XML. It passes the current
        // sort code, 1 at that point, to the sort panel.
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
            selectSortView.show();
            lastSelect = selectSortView;
        }else if(v == layoutTab2){
            selectAreaView.show();
            lastSelect = selectAreaView;
        }else if(v == layoutTab3){
            selectTeacherTypeView.show();
            lastSelect = selectTeacherTypeView;
        }
    }

    public void setOnSelectTypeListener(OnSelectTypeListener onSelectTypeListener) {
        this.onSelectTypeListener = onSelectTypeListener;
    }

    /**
     * Maps sort codes to tab labels: 1, 2 and 3 each have their own label. Any other code, for
     * example 0 or 4, falls back to the label for 1.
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
     * Single callback fired after a sort, region or teacher-type choice. regionId and teacherType
     * may be null when those filters are unset.
     */
    public interface OnSelectTypeListener{
        void onSelectArea(Long regionId,String regionName,int sortType,Integer teacherType);
    }
}
