/*
 * Supplies the teacher's custom-course pool screen: a filtered, paged list of custom-course
 * requests, the category tree used for filters, and the count of unread intent receipts. Each
 * request posts its result into its own LiveData. initObserver registers the observers: list pages
 * and the unread count go to TeacherCustomCourseFragment, while the category tree is only cached
 * in categoryTreeModelList for the fragment to read through its getter.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.teacher.TeacherCustomCourseFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CategoryTreeModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.TeacherCustomCoursePoolModel;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class TeacherCustomCourseViewModel extends BaseViewModel<TeacherCustomCourseFragment> {
    private MutableLiveData<HttpResult<Pager<TeacherCustomCoursePoolModel>>> getTeacherCustomCoursePoolModel;
    private MutableLiveData<HttpResult<List<CategoryTreeModel>>> getCategoryTreeModel;
    private MutableLiveData<HttpResult<Integer>> getIntentReceiptNotReadNumForTeacherModel;
    /**
     * Null until initObserver runs, an empty list after it, and replaced by the server's list on
     * each successful category fetch.
     */
    private List<CategoryTreeModel> categoryTreeModelList;

    /**
     * Returns the field itself, so callers see whatever list the last successful getCategoryTree
     * stored.
     */
    public List<CategoryTreeModel> getCategoryTreeModelList() {
        return categoryTreeModelList;
    }

    public TeacherCustomCourseViewModel() {
        getTeacherCustomCoursePoolModel = new MutableLiveData<>();
        getCategoryTreeModel = new MutableLiveData<>();
        getIntentReceiptNotReadNumForTeacherModel = new MutableLiveData<>();
    }

    @Override
    protected void initObserver() {
        // Created here rather than in the constructor, so reading the getter before initObserver
        // yields null.
        categoryTreeModelList = new ArrayList<>();
        getTeacherCustomCoursePoolModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }
            if (result.isSuccess()) {
                // A failed fetch is passed on as null, which the fragment must treat as the error
                // case.
                owner.getTeacherCustomCourseListSuccess(result.getData());
            } else {
                owner.getTeacherCustomCourseListSuccess(null);
            }
        });

        getCategoryTreeModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // Only success replaces the list; a failure keeps the previous one.
                categoryTreeModelList = result.getData();
            }
        });

        // Carries the count from getIntentReceiptNotReadNumForTeacher.
        getIntentReceiptNotReadNumForTeacherModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getIntentReceiptCountForTeacher(result.getData());
            }
        });
    }

    /**
     * 获取定制课
     *
     * @param pageNo           当前页码
     * @param pageSize         显示条数
     * @param parentCategoryId 一级分类ID
     * @param status           状态
     * @param categoryId       二级分类ID
     * @param level            课程级别
     * @param type             课程类型
     * @param minPrice         低价
     * @param maxPrice         高价
     */
    public void getTeacherCustomCourseList(int pageNo, int pageSize, Long parentCategoryId, Integer status, Long categoryId, Integer level, Integer type, Double minPrice, Double maxPrice) {
        HttpService.executeHttp(() -> {
            // Every filter except the page values is boxed, so callers can pass null for any
            // filter they do not use.
            Call<Model<Pager<TeacherCustomCoursePoolModel>>> call = HttpService.getRetrofitService().getTeacherCustomCoursePool(pageNo, pageSize, parentCategoryId, status, categoryId, level, type, minPrice, maxPrice);
            HttpUtil.sendResult(getTeacherCustomCoursePoolModel, call);
        });
    }

    public void getCategoryTree() {
        HttpService.executeHttp(() -> {
            // No load state is posted before this call, as with the course list above; only the
            // unread-count request posts one.
            Call<Model<List<CategoryTreeModel>>> call = HttpService.getRetrofitService().getCategoryTree();
            HttpUtil.sendResult(getCategoryTreeModel, call);
        });
    }

    public void getIntentReceiptNotReadNumForTeacherModel() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getIntentReceiptNotReadNumForTeacherModel);
            Call<Model<Integer>> call = HttpService.getRetrofitService().getIntentReceiptNotReadNumForTeacher();
            HttpUtil.sendResult(getIntentReceiptNotReadNumForTeacherModel, call);
        });
    }

}
