/*
 * Backs the screen for creating or editing a custom course. Three Retrofit requests publish into
 * LiveData fields, and the observers registered in initObserver pass successful results to the
 * owning activity. The class builds three option pickers: class area from the activity's region
 * lists, category from the fetched category tree, and lesson duration from fixed hour and minute
 * lists. Each picker's selection is handed back through an activity setter. The category picker
 * exists only after getCategoryTree succeeds, so showCategoryDialog does nothing before then.
 */
package com.study.daShop.viewModel;

import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CategoryTreeModel;
import com.study.daShop.httpdata.model.CustomCourseDetailModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.RegionModel;
import com.study.daShop.httpdata.param.CreateCustomCourseParam;
import com.study.daShop.model.CategoryBean;
import com.study.daShop.ui.activity.mine.AddCustomCourseActivity;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Works through owner, the AddCustomCourseActivity. Every picker callback and every successful
 * response ends in a call on that activity.
 */
public class AddCustomCourseViewModel extends BaseViewModel<AddCustomCourseActivity> {

    //创建/修改定制课程
    private MutableLiveData<HttpResult<NoneModel>> getCreateCustomCourseModel = new MutableLiveData<>();

    //获取类目
    private MutableLiveData<HttpResult<List<CategoryTreeModel>>> getCategoryTreeModel = new MutableLiveData<>();

    //获取定制课程详情
    private MutableLiveData<HttpResult<CustomCourseDetailModel>> getCustomCourseDetailModel = new MutableLiveData<>();


    /**
     * Rebuilt on each call to showClassAreaDialog from the activity's region lists as they are at
     * that moment.
     */
    private OptionsPickerView classAreaPickerView;

    /**
     * Stays null until the category tree has loaded with at least one entry, which
     * showCategoryDialog checks.
     */
    private OptionsPickerView categoryPickerView;

    private OptionsPickerView timePickerView;

    /**
     * Id of the deepest region level picked: the area when the third column is chosen, else the
     * city, else the province. This value is what setClassAreaData receives.
     */
    private long regionId;
    private long provinceRegionId;
    private long cityRegionId;
    private long areaRegionId;
    private String classArea;

    /**
     * Fixed duration options filled in initObserver: "1时" to "5时" for hours, and "0分" and "30分"
     * for minutes.
     */
    private List<String> hourList = new ArrayList<>();
    private List<String> minuteList = new ArrayList<>();

    /**
     * Parallel lists for the linked category picker. Entry i here matches
     * categoryOptions2Items[i], and categoryOptions3Items[i][j] holds the children of the j-th
     * second-level name under i.
     */
    private List<CategoryBean> categoryOptions1Items = new ArrayList<>();
    private List<List<String>> categoryOptions2Items = new ArrayList<>();
    private List<List<List<String>>> categoryOptions3Items = new ArrayList<>();


    /**
     * Registers observers on the three LiveData results and builds the duration picker. The
     * category picker is built only inside the category observer, once data arrives.
     */
    @Override
    protected void initObserver() {
        // Each observer first passes the result to handleDefaultLoad. Only a successful result
        // reaches the activity.
        getCustomCourseDetailModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.getCustomCourseDetailDataSuccess(httpResult.getData());
            }
        });

        getCreateCustomCourseModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.addCustomCourseSuccess();
            }
        });

        getCategoryTreeModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                List<CategoryTreeModel> categoryTree = httpResult.getData();
                LogUtil.v("categoryTree = " + categoryTree);
                // A null or empty tree leaves the category picker unbuilt, so showCategoryDialog
                // keeps doing nothing.
                if (categoryTree != null && categoryTree.size() > 0) {
                    // 一级
                    for (CategoryTreeModel categoryTreeModel : categoryTree) {
                        CategoryBean categoryBean = new CategoryBean(categoryTreeModel.getCategoryName(), categoryTreeModel.getId());
                        categoryOptions1Items.add(categoryBean);
                        List<CategoryTreeModel> subCategoryRsps1 = categoryTreeModel.getSubCategoryRsps();
                        // Entries without children get an empty list at the next level, so picker
                        // indices stay lined up with the tree.
                        if (subCategoryRsps1 != null && subCategoryRsps1.size() > 0) {
                            // 二级
                            List<String> options2Item = new ArrayList<>();
                            // Holds one list of third-level names per second-level entry, so index
                            // j lines up with the j-th name in options2Item.
                            List<List<String>> options3Item = new ArrayList<>();
                            for (CategoryTreeModel categoryTreeModel2 : subCategoryRsps1) {
                                options2Item.add(categoryTreeModel2.getCategoryName());
                                List<CategoryTreeModel> subCategoryRsps2 = categoryTreeModel2.getSubCategoryRsps();
                                if (subCategoryRsps2 != null && subCategoryRsps2.size() > 0) {
                                    // 三级
                                    List<String> options3ItemChild = new ArrayList<>();
                                    for (CategoryTreeModel categoryTreeModel3 : subCategoryRsps2) {
                                        options3ItemChild.add(categoryTreeModel3.getCategoryName());
                                    }
                                    options3Item.add(options3ItemChild);
                                } else {
                                    options3Item.add(new ArrayList<>());
                                }
                            }
                            categoryOptions2Items.add(options2Item);
                            categoryOptions3Items.add(options3Item);
                        } else {
                            categoryOptions2Items.add(new ArrayList<>());
                            categoryOptions3Items.add(new ArrayList<>());
                        }
                    }
                    // Runs after the three lists are filled because setPicker is given them. The
                    // raw tree is passed along so the callback can map the selected indices back
                    // to ids.
                    initCategoryOptionPicker(categoryTree);
                }
            }
        });

        // Gives five entries: index 0 is "1时" and index 4 is "5时".
        for(int i=1;i<=5;i++){
            hourList.add(i+"时");
        }
        minuteList.add("0分");
        minuteList.add("30分");
        // Called only after hourList and minuteList are filled, because the picker is handed these
        // lists.
        initTimePickerView();
    }

    /**
     * 选择上课区域
     */
    public void showClassAreaDialog() {
        // Region lists come from the activity. With no provinces, no picker is built and only a
        // toast is shown.
        if (owner.getProvinceOptionItems().isEmpty()) {
            toast("无可用上课区域");
            return;
        }
        classAreaPickerView = new OptionsPickerBuilder(owner, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            classArea = owner.getProvinceOptionItems().get(options1);
            // Sets the province id first as the fallback. The branches below replace regionId with
            // a deeper level when one was selected.
            provinceRegionId = regionId = owner.getClassAreaDataList().get(options1).getId();
            // A negative index means that column was not chosen. Example: options1=0, options2=1,
            // options3=-1 skips this branch and takes the city branch. That gives "Province/City"
            // and sets regionId to the second city's id.
            if (options3 >= 0) {
                List<RegionModel> children = owner.getClassAreaDataList().get(options1).getChildren().get(options2).getChildren();
                // For a city with no child areas, the city's own id serves as both regionId and
                // areaRegionId.
                if (children == null) {
                    regionId = areaRegionId = owner.getClassAreaDataList().get(options1).getChildren().get(options2).getId();
                } else {
                    regionId = areaRegionId = children.get(options3).getId();
                }
                cityRegionId = owner.getClassAreaDataList().get(options1).getChildren().get(options2).getId();
                // Joins the display names from the activity's three lists with "/", giving
                // "Province/City/Area".
                classArea = owner.getProvinceOptionItems().get(options1) + "/" + owner.getCityOptionItems().get(options1).get(options2) + "/" + owner.getAreaOptionItems().get(options1).get(options2).get(options3);
            } else if (options2 >= 0){
                classArea = owner.getProvinceOptionItems().get(options1) + "/" + owner.getCityOptionItems().get(options1).get(options2);
                regionId = cityRegionId = owner.getClassAreaDataList().get(options1).getChildren().get(options2).getId();
            }
            LogUtil.v("classArea = " + classArea + " provinceRegionId = " + provinceRegionId + " cityRegionId = " + cityRegionId + " areaRegionId = " + areaRegionId + " adCode = " +owner.getClassAreaDataList().get(options1).getAdCode());
            owner.setClassAreaData(classArea, regionId);
        })
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#7a7a7a"))
                .setTitleText("上课区域")
                .setTitleColor(Color.parseColor("#3a3a3a"))
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#cd2a2a"))
                .setLineSpacingMultiplier(2F)
                .setTextColorOut(Color.parseColor("#999999"))
                .setTextColorCenter(Color.parseColor("#1a1a1a"))
                .setDividerColor(Color.parseColor("#e6e6e6"))
                .setOutSideCancelable(true)
                .setContentTextSize(15)
                .build();

        //三级联动效果
        classAreaPickerView.setPicker(owner.getProvinceOptionItems(), owner.getCityOptionItems(), owner.getAreaOptionItems());
        classAreaPickerView.show();
    }

    /**
     * The callback takes the selected names from the parallel lists and the id from the third
     * level of the raw tree. It therefore relies on options1, options2 and options3 all pointing
     * at existing entries.
     */
    private void initCategoryOptionPicker(List<CategoryTreeModel> categoryTreeModelList) {
        categoryPickerView = new OptionsPickerBuilder(owner, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String category = categoryOptions1Items.get(options1).getPickerViewText() + "/" + categoryOptions2Items.get(options1).get(options2) + "/" + categoryOptions3Items.get(options1).get(options2).get(options3);
            // Example: selections 1, 0, 2 take the second top-level entry, its first child, and
            // the id of that child's third child.
            String categoryId = categoryTreeModelList.get(options1).getSubCategoryRsps().get(options2).getSubCategoryRsps().get(options3).getId();
            LogUtil.v("category = " + category + " options3 = " + options3 + " categoryId = " + categoryId);
            owner.setCategoryData(category, categoryId);
        })
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#7a7a7a"))
                .setTitleText("类目")
                .setTitleColor(Color.parseColor("#3a3a3a"))
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#cd2a2a"))
                .setLineSpacingMultiplier(2F)
                .setTextColorOut(Color.parseColor("#999999"))
                .setTextColorCenter(Color.parseColor("#1a1a1a"))
                .setDividerColor(Color.parseColor("#e6e6e6"))
                .setOutSideCancelable(true)
                .setContentTextSize(15)
                .build();

        //三级联动效果
        categoryPickerView.setPicker(categoryOptions1Items, categoryOptions2Items, categoryOptions3Items);
    }

    /**
     * Does nothing until the category tree has loaded and the picker has been built.
     */
    public void showCategoryDialog() {
        if (categoryPickerView != null) {
            categoryPickerView.show();
        }
    }

    /**
     * Two independent columns. Choosing the second hour and the second minute sends "2时" and "30分"
     * to setClassDuration.
     */
    private void initTimePickerView() {
        timePickerView = new OptionsPickerBuilder(owner, (options1, options2, options3, v) -> {
            //返回的分别是各列的选中位置
            String hour = hourList.get(options1);
            String minute = minuteList.get(options2);
           owner.setClassDuration(hour, minute);
        })
                .setItemVisibleCount(5)
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#7a7a7a"))
                .setTitleText("课时时长")
                .setTitleColor(Color.parseColor("#3a3a3a"))
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#cd2a2a"))
                .setLineSpacingMultiplier(3F)
                .setTextColorOut(Color.parseColor("#999999"))
                .setTextColorCenter(Color.parseColor("#1a1a1a"))
                .setDividerColor(Color.parseColor("#e6e6e6"))
                .setOutSideCancelable(true)
                .setContentTextSize(15)
                .build();

        //小时、分钟两列不联动
        timePickerView.setNPicker(hourList, minuteList, null);
        // Preselects the first entry of each column, "1时" and "0分".
        timePickerView.setSelectOptions(0, 0, 0);
    }

    /**
     * timePickerView is built in initObserver, so before that runs this call does nothing.
     */
    public void showTimeDialog() {
        if (timePickerView != null) {
            timePickerView.show();
        }
    }

    /**
     * 新建定制课程
     */
    public void addCustomCourse(CreateCustomCourseParam createCustomCourseParam) {
        // Marks the LiveData as loading, then publishes the Retrofit call's result to the same
        // LiveData. The matching observer in initObserver handles that result.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCreateCustomCourseModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().createCustomCourse(createCustomCourseParam);
            HttpUtil.sendResult(getCreateCustomCourseModel, call);
        });
    }

    /**
     *  修改定制课程
      */
    public void updateCustomCourse(CreateCustomCourseParam createCustomCourseParam) {
        // Shares getCreateCustomCourseModel with addCustomCourse, so a successful update also ends
        // in addCustomCourseSuccess.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCreateCustomCourseModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().updateCustomCourse(createCustomCourseParam);
            HttpUtil.sendResult(getCreateCustomCourseModel, call);
        });
    }
    /**
     * 获取类目树
     */
    public void getCategoryTree() {
        // On success, its observer in initObserver fills the three category lists and builds the
        // category picker.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCategoryTreeModel);
            Call<Model<List<CategoryTreeModel>>> call = HttpService.getRetrofitService().getCategoryTree();
            HttpUtil.sendResult(getCategoryTreeModel, call);
        });
    }

    /**
     * 获取定制课程详情
     */
    public void getCustomCourseDetail(long id) {
        // The observer passes a successful result's detail model to
        // getCustomCourseDetailDataSuccess.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCustomCourseDetailModel);
            Call<Model<CustomCourseDetailModel>> call = HttpService.getRetrofitService().getCustomCourseDetail(id);
            HttpUtil.sendResult(getCustomCourseDetailModel, call);
        });
    }
}
