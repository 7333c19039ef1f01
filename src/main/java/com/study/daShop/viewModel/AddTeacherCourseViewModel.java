/*
 * Backs the teacher's add or edit course screen. It fetches course details and the category tree,
 * saves drafts over HTTP, and drives four wheel pickers whose choices it hands back to the owning
 * activity. Each request method calls sendLoad and then sendResult on one of the MutableLiveData
 * fields, and observers registered in initObserver react on the owner's lifecycle, so initObserver
 * must run before results or pickers are used. The category observer flattens the server tree into
 * three parallel option lists that back the category picker, while the area picker reads its
 * option lists from the activity.
 */
package com.study.daShop.viewModel;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CategoryTreeModel;
import com.study.daShop.httpdata.model.CreateCourseModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.RegionModel;
import com.study.daShop.httpdata.param.CreateCourseParam;
import com.study.daShop.model.CategoryBean;
import com.study.daShop.ui.activity.teacher.AddTeacherCourseActivity;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AddTeacherCourseViewModel extends BaseViewModel<AddTeacherCourseActivity> {
    /**
     * Result of the draft save; its observer only toasts on success.
     */
    private MutableLiveData<HttpResult<NoneModel>> saveDraftsCourseModel = new MutableLiveData<HttpResult<NoneModel>>();
    /**
     * Course detail for editing; its observer skips the loading state and closes the screen on any
     * other non-success result.
     */
    private MutableLiveData<HttpResult<CreateCourseModel>> getCourseModel = new MutableLiveData<HttpResult<CreateCourseModel>>();
    /**
     * Raw category tree; a successful non-empty response fills the three categoryOptions lists and
     * builds categoryPickerView.
     */
    private MutableLiveData<HttpResult<List<CategoryTreeModel>>> getCategoryTreeModel = new MutableLiveData<HttpResult<List<CategoryTreeModel>>>();
    private MutableLiveData<HttpResult<List<RegionModel>>> getRegionModel = new MutableLiveData<HttpResult<List<RegionModel>>>();

    //对弹出的选项框中的内容

    private OptionsPickerView classAreaPickerView;//上课区域
    /**
     * Built only once a successful, non-empty category tree arrives, and null until then.
     */
    private OptionsPickerView categoryPickerView;//课程类目
    /**
     * Unlike the category picker, this one and eachCourseTime are rebuilt every time their show
     * method runs.
     */
    private OptionsPickerView courseType;//课程类型
    private OptionsPickerView eachCourseTime;//每次课时长

    /**
     * Filled in initObserver; the index confirmed in the course-type picker maps straight into
     * this list.
     */
    private List<String> courseTypeList;
    /**
     * Index i holds i + 1 hours, which showEachCourseTime relies on when it computes
     * selectCourseHour as options1 + 1.
     */
    private List<String> hourList;
    /**
     * Parallel to selectMinNumArr: index 0 is 0 minutes and index 1 is 30.
     */
    private List<String> minuteList;

    /**
     * Label of the chosen region: the province alone, or the names joined with "/" down to city or
     * district. It is sent to the owner together with regionId.
     */
    private String classArea;
    /**
     * Id of the deepest region level the last confirmed selection reached; this is the id passed
     * to owner.setClassAreaData.
     */
    private long regionId;

    //上课区域对应id
    private long provinceRegionId,cityRegionId,areaRegionId;

    //课程类目
    private List<CategoryBean> categoryOptions1Items = new ArrayList<>();
    /**
     * One entry per top-level category, in the same order as categoryOptions1Items. Each entry
     * holds the names of that category's children, or a single "" when it has none.
     */
    private List<List<String>> categoryOptions2Items = new ArrayList<List<String>>();
    /**
     * For each top-level category, one list per second-level entry holding third-level names or a
     * single "" placeholder, so every index pair the linked picker can produce has a third column.
     */
    private List<List<List<String>>> categoryOptions3Items = new ArrayList<List<List<String>>>();

    //选择每节课时
    public int selectCourseHour = 0;
    /**
     * Minutes per lesson, only 0 or 30, taken from selectMinNumArr; both public fields stay 0
     * until the duration picker is confirmed.
     */
    public int selectCourseMin = 0;
    /**
     * Maps the minute column's index to minutes, index 1 giving 30.
     */
    private int[] selectMinNumArr = {0,30};


    /**
     * Fills the fixed option lists and registers every observer on owner; the show methods and the
     * category picker depend on this having run first.
     */
    @Override
    protected void initObserver() {
        //初始化数据
        courseTypeList = new ArrayList<>();
        // Order matters: the picker returns options1, and the string at that index is what
        // setCourseType receives.
        courseTypeList.add("辅导课");
        courseTypeList.add("开班教学");

        hourList = new ArrayList<>();
        hourList.add("1小时");
        hourList.add("2小时");
        hourList.add("3小时");
        hourList.add("4小时");
        hourList.add("5小时");

        minuteList = new ArrayList<>();
        minuteList.add("0分");
        minuteList.add("30分");


        // The early return on isLoad means only the final result reaches the success or failure
        // branch.
        getCourseModel.observe(owner, new Observer<HttpResult<CreateCourseModel>>() {
            @Override
            public void onChanged(HttpResult<CreateCourseModel> result) {
                handleDefaultLoad(result);
                if (result.isLoad()){
                    return;
                }
                if (result.isSuccess()){
                    owner.showEditData(result.getData());
                }else {
                    // A failed detail fetch toasts and then finishes the activity.
                    toast("获取课程详情失败");
                    owner.finish();
                }

            }
        });

        // This observer has no isLoad early return; every state goes through handleDefaultLoad and
        // only success triggers the toast.
        saveDraftsCourseModel.observe(owner, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()){
                    toast("保存草稿成功");
                }
            }
        });

        getCategoryTreeModel.observe(owner, new Observer<HttpResult<List<CategoryTreeModel>>>() {
            @Override
            public void onChanged(HttpResult<List<CategoryTreeModel>> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()){
                    List<CategoryTreeModel> categoryTreeModelList = result.getData();
                    // Null or empty data leaves the lists untouched and builds no picker, so
                    // showCourseCategoryDialog then does nothing.
                    if (categoryTreeModelList != null && categoryTreeModelList.size() > 0){
                        // Each pass appends exactly one entry to each of the three option lists,
                        // which keeps them index-aligned for the linked picker.
                        for (CategoryTreeModel categoryTreeModel : categoryTreeModelList) {
                            CategoryBean categoryBean = new CategoryBean(categoryTreeModel.getCategoryName(),categoryTreeModel.getId());
                            //置入第一项
                            categoryOptions1Items.add(categoryBean);
                            List<CategoryTreeModel> categoryTreeModelList2 = categoryTreeModel.getSubCategoryRsps();
                            List<String> options2ItemList = new ArrayList<>();
                            if (categoryTreeModelList2 != null && categoryTreeModelList2.size() > 0){
                                List<List<String>> options3ItemList= new ArrayList<>();
                                for (CategoryTreeModel categoryTreeModel2 : categoryTreeModelList2) {
                                    //置入第二项
                                    options2ItemList.add(categoryTreeModel2.getCategoryName());
                                    List<CategoryTreeModel> categoryTreeModelList3 = categoryTreeModel2.getSubCategoryRsps();
                                    if (categoryTreeModelList3 != null && categoryTreeModelList3.size() > 0){
                                        List<String> options3ItemStringList= new ArrayList<>();
                                        for (CategoryTreeModel categoryTreeModel3 : categoryTreeModelList3) {
                                            //置入第三项
                                            options3ItemStringList.add(categoryTreeModel3.getCategoryName());

                                        }
                                        // A copy of the collected names is added, giving one
                                        // third-level list per second-level name.
                                        options3ItemList.add(new ArrayList<String>(options3ItemStringList));
                                    }else {
                                        // A second-level category with no children gets a single
                                        // empty third-level item, so the third column still has
                                        // something at that index.
                                        List<String> options3ItemStringList= new ArrayList<>();
                                        options3ItemStringList.add("");
                                        options3ItemList.add(new ArrayList<String>(options3ItemStringList));
                                    }

                                }
                                // Added once per top-level category, after all its second-level
                                // entries, matching the order of categoryOptions2Items.
                                categoryOptions3Items.add(options3ItemList);
                            }else {
                                //没第二层
                                options2ItemList.add("");
                                //第二项要跟着左右联动 因为有第二项所以特此添加空的第三项
                                List<String> options3ItemStringList = new ArrayList<String>();
                                List<List<String>> options3ItemList = new ArrayList<List<String>>();
                                options3ItemStringList.add("");
                                options3ItemList.add(options3ItemStringList);

                                categoryOptions3Items.add(options3ItemList);
                            }
                            categoryOptions2Items.add(options2ItemList);
                        }
                        // The original tree is passed along so the select listener can map picker
                        // indexes back to ids, which the string lists don't carry.
                        initCategoryOptionPicker(categoryTreeModelList);
                    }
                }
            }
        });

    }

    /**
     * Builds a fresh three-level region picker from the activity's province, city and area lists
     * on each call, then shows it. Those lists and getClassAreaDataList must share the same
     * indexes, because a selection is resolved through both.
     */
    public void showClassAreaDialog(){
        classAreaPickerView = new OptionsPickerBuilder(owner, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                classArea = owner.getProvinceOptionItems().get(options1);
                // The province label and id are recorded on every confirm, and provinceRegionId is
                // always set from them.
                regionId = owner.getClassAreaDataList().get(options1).getId();
                provinceRegionId = regionId;

                // The code treats a negative index as an absent column. If options3 >= 0 it
                // resolves down to the district; otherwise, if options2 >= 0, it resolves to the
                // city; otherwise only the province is kept.
                if (options3 >= 0){
                    List<RegionModel> options3ItemList = owner.getClassAreaDataList().get(options1).getChildren().get(options2).getChildren();
                    // A city with no district list falls back to the city's own id, so regionId
                    // and areaRegionId then equal cityRegionId.
                    if (options3ItemList == null){
                        regionId = owner.getClassAreaDataList().get(options1).getChildren().get(options2).getId();
                        areaRegionId = regionId;
                    }else {
                        regionId = options3ItemList.get(options3).getId();
                        areaRegionId = regionId;
                    }
                    cityRegionId = owner.getClassAreaDataList().get(options1).getChildren().get(options2).getId();
                    // Example: indexes (0, 1, 2) join the activity's labels as province[0] + "/" +
                    // city[0][1] + "/" + area[0][1][2], for instance "Guangdong/Shenzhen/Nanshan".
                    classArea = owner.getProvinceOptionItems().get(options1) + "/" + owner.getCityOptionItems().get(options1).get(options2) + "/" + owner.getAreaOptionItems().get(options1).get(options2).get(options3);
                }else if (options2 >= 0){
                    classArea = owner.getProvinceOptionItems().get(options1) + "/" + owner.getCityOptionItems().get(options1).get(options2);
                    regionId = owner.getClassAreaDataList().get(options1).getChildren().get(options2).getId();
                    // cityRegionId and areaRegionId are assigned only in the branch that reaches
                    // their level; owner.setClassAreaData receives just classArea and regionId.
                    cityRegionId = regionId;
                }

                LogUtil.v("classArea = " + classArea + " provinceRegionId = " + provinceRegionId + " cityRegionId = " + cityRegionId + " areaRegionId = " + areaRegionId + " adCode = " + owner.getClassAreaDataList().get(options1).getAdCode());
                owner.setClassAreaData(classArea,regionId);
            }
        })
        .setCancelText("取消")//取消按钮文字
        .setCancelColor(Color.parseColor("#7a7a7a"))
        .setTitleText("上课区域")
        .setTitleColor(Color.parseColor("#3a3a3a"))
        .setTitleBgColor(Color.parseColor("#ffffff"))
        .setSubmitText("确定")//确认按钮文字
        .setSubmitColor(Color.parseColor("#cd2a2a"))
        .setLineSpacingMultiplier(2f)//行距
        .setTextColorOut(Color.parseColor("#999999"))
        .setTextColorCenter(Color.parseColor("#1a1a1a"))
        .setDividerColor(Color.parseColor("#e6e6e6"))
        .setOutSideCancelable(true)
        .setContentTextSize(15)
        .build();

        // The three columns are linked, so the city lists must be indexed by province and the area
        // lists by province and city.
        classAreaPickerView.setPicker(owner.getProvinceOptionItems(),owner.getCityOptionItems(),owner.getAreaOptionItems());

        classAreaPickerView.show();
    }


    /**
     * Builds the linked category picker over the three option lists but does not show it. Its
     * select listener walks categoryTreeModelList by the chosen indexes to find the label and the
     * id of the deepest category chosen.
     */
    private void initCategoryOptionPicker(List<CategoryTreeModel> categoryTreeModelList){
        categoryPickerView = new OptionsPickerBuilder(owner, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                CategoryTreeModel categoryTreeModel = categoryTreeModelList.get(options1);
                // By default the id is the top-level one, which is kept when that category has no
                // children.
                String categoryId = categoryTreeModel.getId();
                String category = categoryTreeModel.getCategoryName();
                List<CategoryTreeModel> categoryTreeModelList2 = categoryTreeModel.getSubCategoryRsps();
                // If the top-level category has children, the label gains the second-level name.
                // The id becomes the third-level one when that level exists and its name is
                // non-empty, or the second-level one when it has no children. Example: (1, 0, 2)
                // in a three-level branch gives "A/B/C" with C's id, and a two-level branch gives
                // "A/B" with B's id. An empty third-level name leaves the label at "A/B" and the
                // id at A's.
                if (categoryTreeModelList2 != null && categoryTreeModelList2.size() > 0){
                    CategoryTreeModel categoryTreeModel2 = categoryTreeModelList2.get(options2);
                    if (categoryTreeModel2 != null){
                        category += "/" + categoryTreeModel2.getCategoryName();
                        List<CategoryTreeModel> categoryTreeModelList3 = categoryTreeModel2.getSubCategoryRsps();
                        if (categoryTreeModelList3 != null && categoryTreeModelList3.size() > 0){
                            CategoryTreeModel categoryTreeModel3 = categoryTreeModelList3.get(options3);
                            if (categoryTreeModel3 != null && !TextUtils.isEmpty(categoryTreeModel3.getCategoryName())){
                                category += "/" + categoryTreeModel3.getCategoryName();
                                categoryId = categoryTreeModel3.getId();
                            }
                        }else {
                            categoryId = categoryTreeModel2.getId();
                        }
                    }
                }

                LogUtil.v("category = " + category + " options3 = " + options3 + " categoryId = " + categoryId);
                owner.setCourseCategory(category,categoryId);
            }
        })
        .setCancelText("取消")//取消按钮文字
        .setCancelColor(Color.parseColor("#7a7a7a"))
        .setTitleText("类目")
        .setTitleColor(Color.parseColor("#3a3a3a"))
        .setTitleBgColor(Color.parseColor("#ffffff"))
        .setSubmitText("确定")//确认按钮文字
        .setSubmitColor(Color.parseColor("#cd2a2a"))
        .setLineSpacingMultiplier(2f)//行距
        .setTextColorOut(Color.parseColor("#999999"))
        .setTextColorCenter(Color.parseColor("#1a1a1a"))
        .setDividerColor(Color.parseColor("#e6e6e6"))
        .setOutSideCancelable(false)
        .setContentTextSize(15)
        .build();

        // The option lists must be filled before this call; the observer calls it only after
        // building them.
        categoryPickerView.setPicker(categoryOptions1Items,categoryOptions2Items,categoryOptions3Items);
    }

    /**
     * Does nothing until the category tree has loaded successfully, because the picker is created
     * only there.
     */
    public void showCourseCategoryDialog(){
        if (categoryPickerView != null){

            categoryPickerView.show();
        }
    }

    /**
     * A single-column picker over courseTypeList, recreated on each call; it must run after
     * initObserver has filled the list.
     */
    public void showCourseType(){

        courseType = new OptionsPickerBuilder(owner, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                owner.setCourseType(courseTypeList.get(options1));
                owner.limitTeachMethod();
            }
        })
        .setItemVisibleCount(5)//可见条目数
        .setCancelText("取消")//取消按钮文字
        .setCancelColor(Color.parseColor("#9a9a9a"))
        .setTitleText("课程类型")
        .setTitleSize(15)
        .setTitleBgColor(Color.parseColor("#ffffff"))
        .setTitleColor(Color.parseColor("#1a1a1a"))
        .setSubmitText("确定")//确认按钮文字
        .setSubmitColor(Color.parseColor("#cd2a2a"))
        .setLineSpacingMultiplier(3f)//行距
        .setTextColorOut(Color.parseColor("#999999"))
        .setTextColorCenter(Color.parseColor("#1a1a1a"))
        .setDividerColor(Color.parseColor("#e6e6e6"))
        .setOutSideCancelable(false)
        .setContentTextSize(15)
        .build();

        courseType.setPicker(courseTypeList);

        courseType.show();
    }

    /**
     * Shows two independent columns, hours 1–5 and minutes 0 or 30. Confirming stores the numeric
     * values in the public fields and sends the joined label to the owner.
     */
    public void showEachCourseTime(){

        eachCourseTime = new OptionsPickerBuilder(owner, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectCourseHour = options1 + 1;
                selectCourseMin = selectMinNumArr[options2];
                owner.setCourseTime(hourList.get(options1) + minuteList.get(options2));
            }
        })
        .setItemVisibleCount(5)//可见条目数
        .setCancelText("取消")//取消按钮文字
        .setCancelColor(Color.parseColor("#9a9a9a"))
        .setTitleText("课时时长")
        .setTitleSize(15)
        .setTitleBgColor(Color.parseColor("#ffffff"))
        .setTitleColor(Color.parseColor("#1a1a1a"))
        .setSubmitText("确定")//确认按钮文字
        .setSubmitColor(Color.parseColor("#cd2a2a"))
        .setLineSpacingMultiplier(3f)//行距
        .setTextColorOut(Color.parseColor("#999999"))
        .setTextColorCenter(Color.parseColor("#1a1a1a"))
        .setDividerColor(Color.parseColor("#e6e6e6"))
        .setOutSideCancelable(false)
        .setContentTextSize(15)
        .build();

        //小时与分钟两列互不联动
        eachCourseTime.setNPicker(hourList,minuteList,null);

        eachCourseTime.show();
    }


    /**
     * The result lands in getCategoryTreeModel, whose observer builds the option lists and the
     * category picker.
     */
    public void getCategoryTree(){
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getCategoryTreeModel);
            // This local Call shadows the field's name, so the next line needs "this." to reach
            // the LiveData.
            Call<Model<List<CategoryTreeModel>>> getCategoryTreeModel = HttpService.getRetrofitService().getCategoryTree();
            HttpUtil.sendResult(this.getCategoryTreeModel,getCategoryTreeModel);
        });
    }


    /**
     * Sets ifDrafts on the caller's own param object before queuing, so the createCourse request
     * is sent as a draft and the caller's object stays marked as a draft afterwards.
     */
    public void saveDraft(CreateCourseParam param){
        param.setIfDrafts(true);
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(saveDraftsCourseModel);
            Call<Model<NoneModel>> saveDraftsCourseModel = HttpService.getRetrofitService().createCourse(param);
            HttpUtil.sendResult(this.saveDraftsCourseModel,saveDraftsCourseModel);
        });
    }

    /**
     * The detail lands in getCourseModel: on success the observer passes it to owner.showEditData,
     * and on failure it closes the screen. It uses the unqualified sendLoad and sendResult rather
     * than HttpUtil's.
     */
    public void getCourseDetail(long id){
        HttpService.executeHttp(()->{
            sendLoad(getCourseModel);
            Call<Model<CreateCourseModel>> call = HttpService.getRetrofitService().getTeacherCourseDetail(id);
            sendResult(getCourseModel,call);
        });
    }

}
