/*
 * Lets a teacher pick and pay for a service package for one course. initView reads the course id
 * and region name from the intent and loads region option lists from a sticky RegionChangeEvent,
 * or failing that from stored preferences. It then asks the view model for the packages. The view
 * model calls back into getServiceFeedPackageSuccess, which builds one selectable row per package,
 * and into createOrderResult, which hands an OrderParam to the pay-type screen. The region picker
 * reads the lists through the getters and reports its choice through setClassAreaData.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;
import com.study.daShop.R;
import com.study.daShop.event.RegionChangeEvent;
import com.study.daShop.httpdata.model.RegionModel;
import com.study.daShop.httpdata.model.ServiceFeePackageSubmitModel;
import com.study.daShop.httpdata.model.ServiceFeedPackageModel;
import com.study.daShop.httpdata.param.OrderParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.activity.mine.SelectPayTypeActivity;
import com.study.daShop.viewModel.BuyServicePackageViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 为课程购买 / 续费服务费包
 */
public class BuyServicePackageActivity extends DefActivity {

    private static final String COURSE_ID = "courseId";
    private static final String REGION_NAME = "regionName";

    @BindView(R.id.tvCurrentArea)
    TextView tvCurrentArea;
    @BindView(R.id.tvSwitchArea)
    TextView tvSwitchArea;
    @BindView(R.id.llServicePackageContainer)
    LinearLayout llServicePackageContainer;
    @BindView(R.id.tvBuyNow)
    TextView tvBuyNow;

    private long courseId;
    /**
     * Stays 0 until the area dialog reports a choice through setClassAreaData. createOrderResult
     * sends whatever value it holds.
     */
    private long regionId;
    /**
     * The package of the tapped row. It is null until a row is tapped and is reset to null each
     * time the list is rebuilt; while null, tvBuyNow shows a toast instead of ordering.
     */
    private ServiceFeedPackageModel selectPackage;

    /**
     * The lists start empty so the checks in onViewClicked work when neither the event nor a
     * stored copy exists. initView replaces them only with non-null lists from the event.
     */
    private List<String> provinceOptionItems = new ArrayList<>();
    private List<List<String>> cityOptionItems = new ArrayList<>();
    private List<List<List<String>>> areaOptionItems = new ArrayList<>();
    private List<RegionModel> classAreaDataList = new ArrayList<>();

    public static void start(Activity activity, long courseId, String regionName) {
        Intent intent = new Intent(activity, BuyServicePackageActivity.class);
        intent.putExtra(COURSE_ID, courseId);
        intent.putExtra(REGION_NAME, regionName);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_buy_service_package;
    }

    @Override
    public BuyServicePackageViewModel getViewModel() {
        return createViewModel(BuyServicePackageViewModel.class);
    }

    @Override
    public void initView() {
        courseId = getIntent().getLongExtra(COURSE_ID, 0);
        tvCurrentArea.setText(getIntent().getStringExtra(REGION_NAME));
        // The sticky event is tried first. The object stored under "RegionChangeEvent" is the
        // fallback, and if both are absent the lists stay empty.
        RegionChangeEvent event = EventBus.getDefault().getStickyEvent(RegionChangeEvent.class);
        if (event == null) {
            event = (RegionChangeEvent) SPUtils.readObject("RegionChangeEvent");
        }
        if (event != null) {
            if (event.getProvinceOptionItems() != null) provinceOptionItems = event.getProvinceOptionItems();
            if (event.getCityOptionItems() != null) cityOptionItems = event.getCityOptionItems();
            if (event.getAreaOptionItems() != null) areaOptionItems = event.getAreaOptionItems();
            if (event.getClassAreaDataList() != null) classAreaDataList = event.getClassAreaDataList();
        }
        getViewModel().getServiceFeedPackage(courseId);
    }

    @OnClick({R.id.tvSwitchArea, R.id.tvBuyNow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSwitchArea:
                // Only the province list is checked. With no provinces the user gets a toast and
                // the dialog is not shown.
                if (provinceOptionItems.isEmpty()) {
                    toast("暂无地区数据");
                    return;
                }
                getViewModel().showClassAreaDialog();
                break;
            case R.id.tvBuyNow:
                if (selectPackage == null) {
                    toast("请选择服务包");
                    return;
                }
                getViewModel().createOrder(courseId, selectPackage.getId());
                break;
        }
    }

    public void getServiceFeedPackageSuccess(List<ServiceFeedPackageModel> list) {
        llServicePackageContainer.removeAllViews();
        selectPackage = null;
        // A null or empty list gives one placeholder line and leaves selectPackage null, so buying
        // stays blocked.
        if (list == null || list.isEmpty()) {
            TextView none = new TextView(this);
            none.setText("暂无可购买的服务包");
            llServicePackageContainer.addView(none);
            return;
        }
        int padding = DensityUtil.dp2px(this, 14);
        for (ServiceFeedPackageModel model : list) {
            TextView item = new TextView(this);
            item.setPadding(padding, padding, padding, padding);
            item.setBackgroundResource(R.drawable.bg_tc_option_selector);
            // Example: name "A", duration 3, rate 5 and amount 99 put "A" on the first line, and
            // the duration, rate and price on the second. With no name, only the second line
            // appears.
            item.setText((model.getName() == null ? "" : model.getName() + "\n") + "服务时长：" + model.getDuration() + "个月    抽成比例：" + model.getRate() + "%    价格：¥" + model.getAmount());
            // Every child is deselected before this row is selected, so the rows act as a single
            // choice shown by the selector background.
            item.setOnClickListener(v -> {
                for (int i = 0; i < llServicePackageContainer.getChildCount(); i++) {
                    llServicePackageContainer.getChildAt(i).setSelected(false);
                }
                v.setSelected(true);
                selectPackage = model;
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = DensityUtil.dp2px(this, 10);
            llServicePackageContainer.addView(item, params);
        }
    }

    public void createOrderResult(ServiceFeePackageSubmitModel model) {
        if (model == null) {
            toast("生成订单失败");
            return;
        }
        // The package amount fills both the amount and the actual pay amount. The package id goes
        // in as the id, and the pay type is set to OrderParam.BUY_SERVICE_PACKAGE.
        OrderParam orderParam = new OrderParam();
        orderParam.setOrderNo(model.getOrderNo());
        orderParam.setAmount(model.getAmount());
        orderParam.setActualPayAmount(model.getAmount());
        orderParam.setCourseId(courseId);
        orderParam.setId(selectPackage.getId());
        orderParam.setRegionId(regionId);
        orderParam.setAppPayType(OrderParam.BUY_SERVICE_PACKAGE);
        SelectPayTypeActivity.start(this, orderParam);
    }

    public List<String> getProvinceOptionItems() {
        return provinceOptionItems;
    }

    public List<List<String>> getCityOptionItems() {
        return cityOptionItems;
    }

    public List<List<List<String>>> getAreaOptionItems() {
        return areaOptionItems;
    }

    public List<RegionModel> getClassAreaDataList() {
        return classAreaDataList;
    }

    /**
     * Called with the region the user picked. It updates both the id sent with the order and the
     * shown area name.
     */
    public void setClassAreaData(String classArea, long regionId) {
        this.regionId = regionId;
        tvCurrentArea.setText(classArea);
    }
}
