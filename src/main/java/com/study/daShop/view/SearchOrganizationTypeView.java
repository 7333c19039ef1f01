/*
 * Builds a two-tab filter bar for organization search: a sort tab and a region tab, each opening
 * its own drop-down panel from one inflated layout. A tab click goes through onClick, which hides
 * the panel opened last, shows the clicked tab's panel and remembers it in lastSelect. Each
 * panel's choice is stored in sortType or in tempRegionId and tempRegionName. The whole current
 * pair of filters is then sent through the single OnSelectTypeListener method. Panel open and
 * close callbacks set the tab text's selected state and turn its arrow.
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
 * 搜索  学习机构 tab
 */
public class SearchOrganizationTypeView extends FrameLayout implements View.OnClickListener {

    private Context context;
    private View layoutTab1,layoutTab2;
    private ImageView imgTab1,imgTab2;
    private TextView textTab1,textTab2,tvOther;
    private ImageView ivOtherIcon;
    private View bgSelectContent;
    private SelectSortView selectSortView;
    /**
     * Panel opened by the most recent tab click. onClick hides it before showing another and
     * clears it to null once hidden.
     */
    private BaseSelectAnimView lastSelect;
    private int sortType =1;//默认1智能排序
    private SelectAreaView selectAreaView;
    /**
     * Null means no region filter: the area callback stores null for any id of zero or below.
     */
    private Long tempRegionId;
    private String tempRegionName;
    private OnSelectTypeListener onSelectTypeListener;

    public SearchOrganizationTypeView(Context context) {
        super(context);
        init(context);
    }

    public SearchOrganizationTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchOrganizationTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_search_organization_select_type, this);
        textTab1 = (TextView) findViewById(R.id.text_tab_1);
        textTab2 = (TextView) findViewById(R.id.text_tab_2);
        imgTab1 = (ImageView) findViewById(R.id.img_tab_1);
        imgTab2 = (ImageView) findViewById(R.id.img_tab_2);
        layoutTab1 = findViewById(R.id.layout_tab_1);
        layoutTab2 = findViewById(R.id.layout_tab_2);
        tvOther = (TextView)findViewById(R.id.tvOther);
        ivOtherIcon = (ImageView)findViewById(R.id.ivOtherIcon);
        bgSelectContent = findViewById(R.id.bg_select_content);
        selectAreaView = (SelectAreaView) findViewById(R.id.select_area_view);
        selectSortView = (SelectSortView) findViewById(R.id.select_sort_view);
        layoutTab1.setOnClickListener(this);
        layoutTab2.setOnClickListener(this);
        // The lambda parameter shadows the field, so this.sortType is needed to store the choice.
        // The callback also sends the remembered region, so the listener always gets both filters
        // together.
        selectSortView.setOnSelectSortTypeListener(sortType -> {
            textTab1.setText(getSortTypeStr(sortType));
            this.sortType = sortType;
            if(onSelectTypeListener != null)
                onSelectTypeListener.onSelectArea(tempRegionId,tempRegionName,this.sortType);
        });

        selectSortView.setViewHideListener(new BaseSelectAnimView.ViewHideOrOpenListener() {
            @Override
            public void viewHideOrOpenCallBack(boolean isOpen) {
                // While the panel is open, the text is marked selected and the arrow is turned 180
                // degrees. Closing undoes both.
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
            // Ids of zero or below become null (for example, 0 gives null), so the listener
            // receives null for no region. The name is stored as given.
            if(regionId > 0){
                this.tempRegionId = regionId;
            }else
                this.tempRegionId = null;
            this.tempRegionName = regionName;
            // An empty or null name leaves the previous tab label in place, while the listener is
            // still called.
            if(!TextUtils.isEmpty(regionName))
                textTab2.setText(regionName);
            if(onSelectTypeListener != null)
                onSelectTypeListener.onSelectArea(tempRegionId,tempRegionName,sortType);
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
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only when this view is inflated from XML. It hands the sort panel
        // the current sort code, which nothing in this class changes before this point, so that
        // code is 1.
        selectSortView.setDefaultSortType(sortType);
    }

    @Override
    public void onClick(View v) {
        // Hiding first means this path keeps at most one panel open. Clicking the tab of the panel
        // that is already open calls hide and then show on that same panel, rather than leaving it
        // closed.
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
     * This single callback fires after either a sort or a region choice. It carries the region id
     * (null when there is none), the region name and the sort code.
     */
    public interface OnSelectTypeListener{
        void onSelectArea(Long regionId,String regionName,int sortType);
    }
}
