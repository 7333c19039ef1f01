/*
 * Lists the user's teaching areas fetched through ClassAreaViewModel and lets the user add, edit
 * or delete them. The list always ends in a blank bottom row that showList appends. Adding or
 * editing needs province, city and area picker data, which arrives as a sticky RegionChangeEvent
 * or, failing that, from an object cached under the event's name; the dialog itself is opened by
 * the view model. setClassAreaData turns the chosen region ids into a ClassRegionParam, and
 * getClassRegionSuccess and createClassRegionFailure are the public entry points for results.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.ClassAreaAdapter;
import com.study.daShop.event.RegionChangeEvent;
import com.study.daShop.httpdata.model.ClassRegionModel;
import com.study.daShop.httpdata.model.RegionModel;
import com.study.daShop.httpdata.param.ClassRegionParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.viewModel.ClassAreaViewModel;
import com.solvitor.commonlib.util.DialogUtil;
import com.solvitor.commonlib.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上课区域：教员的授课区域列表，新增、修改、删除。地区数据来自 RegionChangeEvent
 */
public class ClassAreaActivity extends DefActivity {

    @BindView(R.id.rvContent)
    RecyclerView rvContent;

    private ClassAreaAdapter adapter;
    /**
     * Backing list handed to the adapter; showList clears and refills it in place, so the adapter
     * keeps the same instance.
     */
    private List<ClassRegionModel> dataList = new ArrayList<>();

    /**
     * The picker lists start empty and are replaced wholesale by regionChangeEvent; an empty
     * province list is what blocks the area dialog.
     */
    private List<String> provinceOptionItems = new ArrayList<>();
    private List<List<String>> cityOptionItems = new ArrayList<>();
    private List<List<List<String>>> areaOptionItems = new ArrayList<>();
    private List<RegionModel> classAreaDataList = new ArrayList<>();

    /**
     * Id of the area being changed; null while adding a new one.
     */
    private Long editId;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ClassAreaActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_class_area;
    }

    @Override
    public ClassAreaViewModel getViewModel() {
        return createViewModel(ClassAreaViewModel.class);
    }

    @Override
    public void initView() {
        adapter = new ClassAreaAdapter(dataList);
        adapter.setAddClassAreaBtnText("添加上课区域");
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        adapter.setOnClickItemListener(new ClassAreaAdapter.OnClickItemListener() {
            @Override
            public void onClick(int pos) {
                // Records which row is being edited, so the later save carries its id.
                editId = dataList.get(pos).getId();
                showClassAreaDialog();
            }

            @Override
            public void onDelete(int pos) {
                // The id is read now, before the confirm dialog, so the delete targets the row
                // that was tapped.
                long id = dataList.get(pos).getId();
                DialogUtil.showDefault(ClassAreaActivity.this, "是否删除该上课区域", new DialogUtil.DialogListener() {
                    @Override
                    public void clickSubmit() {
                        getViewModel().deleteClassRegion(id);
                    }

                    @Override
                    public void clickCancel() {
                    }
                });
            }

            @Override
            public void onAddClassArea() {
                editId = null;
                showClassAreaDialog();
            }
        });
        // Draws the list with only its bottom row until the fetch answers.
        showList(null);
        getViewModel().getClassRegion();
    }

    private void showClassAreaDialog() {
        // If no event has filled the options yet, the cached copy from SPUtils is fed through the
        // same handler as a live event.
        if (provinceOptionItems == null || provinceOptionItems.isEmpty()) {
            Object object = SPUtils.readObject("RegionChangeEvent");
            if (object instanceof RegionChangeEvent) {
                regionChangeEvent((RegionChangeEvent) object);
            }
        }
        // Checked again because the cache may be absent, of another type, or hold no provinces.
        if (provinceOptionItems == null || provinceOptionItems.isEmpty()) {
            toast("暂无地区数据");
            return;
        }
        getViewModel().showClassAreaDialog();
    }

    /**
     * Sticky, so an event posted before this screen subscribed is still delivered once it does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void regionChangeEvent(RegionChangeEvent event) {
        // A null event or province list leaves the current options untouched.
        if (event == null || event.getProvinceOptionItems() == null) {
            return;
        }
        provinceOptionItems = event.getProvinceOptionItems();
        cityOptionItems = event.getCityOptionItems();
        areaOptionItems = event.getAreaOptionItems();
        classAreaDataList = event.getClassAreaDataList();
    }

    private void showList(List<ClassRegionModel> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        // The trailing row is a blank model marked TYPE_BOTTOM: three fetched areas give the
        // adapter four rows, and a null or empty fetch gives one.
        ClassRegionModel bottom = new ClassRegionModel();
        bottom.setType(ClassRegionModel.TYPE_BOTTOM);
        dataList.add(bottom);
        adapter.notifyDataSetChanged();
    }

    public void getClassRegionSuccess(List<ClassRegionModel> list) {
        showList(list);
    }

    public void createClassRegionFailure(String msg) {
        toast(msg);
    }

    public void setClassAreaData(long provinceRegionId, long cityRegionId, long areaRegionId, String adCode) {
        ClassRegionParam param = new ClassRegionParam();
        // A null editId leaves the param without an id; an id from an edited row travels with the
        // new region ids.
        param.setId(editId);
        param.setProvinceRegionId(provinceRegionId);
        param.setCityRegionId(cityRegionId);
        param.setAreaRegionId(areaRegionId);
        param.setAdCode(adCode);
        // The level is that of the deepest non-zero id: province 11 with city 0 and area 0 gives
        // 1, city 1101 with area 0 gives 2, and any area above 0 gives 3.
        param.setDistrictLevel(areaRegionId > 0 ? 3 : cityRegionId > 0 ? 2 : 1);
        getViewModel().createOrUpdateClassRegion(param);
    }

    /**
     * These getters expose the current picker data outside this class; before any event they
     * return the empty lists set at construction.
     */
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
}
