/*
 * Loads and holds the data behind the home tab: three ad banner lists, three course lists, two
 * institution lists and three teacher lists, plus a message overview. The full reload
 * (getHomeData) and the single-list refreshes run blocking requests on HttpService's worker, write
 * the results straight into public fields, then post to a string LiveData whose observer hides the
 * loader and tells the fragment to rebuild its list from those fields. Each list keeps its own
 * page index, which the fetch helpers advance through a ChangePageIndex callback and wrap back to
 * 1 after the last page, so repeated refreshes cycle through pages. The reload and refresh tasks
 * lock the view model, so their field writes never interleave. The message overview goes through
 * its own LiveData of HttpResult instead.
 */
package com.study.daShop.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.adapter.data.HomeTabListData;
import com.study.daShop.fragment.HomeTabFragment;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.HomeAdModel;
import com.study.daShop.httpdata.model.MessageOverviewModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.RecommendCourseModel;
import com.study.daShop.httpdata.model.RecommendInstitutionModel;
import com.study.daShop.httpdata.model.RecommendTeacherModel;
import com.study.daShop.util.AppUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.LoadingUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HomeTabViewModel extends BaseViewModel<HomeTabFragment> {
    /**
     * Carries the message overview result from the background request to the fragment's observer
     * registered in initObserver.
     */
    private MutableLiveData<HttpResult<List<MessageOverviewModel>>> getMessageOverviewModel = new MutableLiveData();
    public List<HomeTabListData> datas = new ArrayList<>();

    /**
     * A signal rather than data: the value "load" means a fetch has started, and any other value
     * means the list fields below have been written and the list should be redrawn.
     */
    private MutableLiveData<String> getHomeData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Pager<RecommendCourseModel>>> getRecommendData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Pager<RecommendInstitutionModel>>> getInstitutionData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Pager<RecommendTeacherModel>>> getRecommendTeacher = new MutableLiveData<>();

    /**
     * Written only inside the reload and refresh tasks; any list may be null when its request is
     * unsuccessful or has no data, so readers must null-check as the size helpers do.
     */
    public List<HomeAdModel> adModelList;
    public List<HomeAdModel> centerAdModelList;
    public List<HomeAdModel> endAdModelList;
    public List<RecommendCourseModel> hotCourseModels;//热点
    public List<RecommendCourseModel> schoolCourseModels;//在校
    public List<RecommendCourseModel> peopleCourseModels;//大众
    public List<RecommendInstitutionModel> institutionModels;
    public List<RecommendInstitutionModel> hotInstitutionModels;
    public List<RecommendTeacherModel> hotTeacherModels;
    public List<RecommendTeacherModel> schoolTeacherModels;
    public List<RecommendTeacherModel> personageTeacherModels;

    /**
     * Next page to request for each list, starting at 1; after each successful fetch the callbacks
     * move it forward, or back to 1 past the last page, and getHomeData resets all of them to 1.
     */
    public int hotCourseModelsIndex = 1;
    public int schoolCourseModelsIndex = 1;
    public int peopleCourseModelsIndex = 1;
    public int institutionModelsIndex = 1;
    public int hotInstitutionModelsIndex = 1;
    public int hotTeacherModelsIndex = 1;
    public int schoolTeacherModelsIndex = 1;
    public int personageTeacherModelsIndex = 1;

    @Override
    protected void initObserver() {
        getRecommendData.observe(owner, new Observer<HttpResult<Pager<RecommendCourseModel>>>() {
            @Override
            public void onChanged(HttpResult<Pager<RecommendCourseModel>> result) {
            }
        });
        getRecommendTeacher.observe(owner, new Observer<HttpResult<Pager<RecommendTeacherModel>>>() {
            @Override
            public void onChanged(HttpResult<Pager<RecommendTeacherModel>> result) {
            }
        });
        getInstitutionData.observe(owner, new Observer<HttpResult<Pager<RecommendInstitutionModel>>>() {
            @Override
            public void onChanged(HttpResult<Pager<RecommendInstitutionModel>> result) {
            }
        });
        getHomeData.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                // refreshListData reads the public list fields directly, so it runs only after a
                // worker has posted "" at the end of its synchronized block, when those writes are
                // complete.
                if (TextUtils.equals("load", o)) {
                    LoadingUtil.show(activity);
                } else {
                    LoadingUtil.hide();
                    owner.refreshListData();
                }
            }
        });
        getMessageOverviewModel.observe(owner, new Observer<HttpResult<List<MessageOverviewModel>>>() {
            @Override
            public void onChanged(HttpResult<List<MessageOverviewModel>> result) {
                // The base handling runs on every result first; only a successful one reaches
                // getMessageOverviewSuccess.
                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    owner.getMessageOverviewSuccess(result.getData());
                }
            }
        });
    }

    public void getMessageOverviewList( ) {
        // Without a login no request is made, so the observer does not fire.
        if (!AppUserUtil.isLogin()){
            return;
        }
        // Builds the values 1 through 9 (the loop stops before 10), sent as the first argument of
        // the overview request.
        List<Integer> list = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            list.add(i);
        }
        HttpService.executeHttp(() -> {
            // The second argument is 1 when AppUtil reports the student type and 2 otherwise.
            Call<Model<List<MessageOverviewModel>>> messageOverview = HttpService.getRetrofitService().getMessageOverview(
                    list,
                    AppUtil.get().isStuType() ? 1 : 2);
            HttpUtil.sendResult(getMessageOverviewModel, messageOverview);
        });
    }

    /**
     * Publishes through getRecommendData as an HttpResult, rather than filling a field and posting
     * to getHomeData like the other course fetches.
     */
    public void getRecommendCourse(int courseType, int pageType,int categoryId) {
        HttpService.executeHttp(() -> {
            Call<Model<Pager<RecommendCourseModel>>> call = HttpService.getRetrofitService().getHomeRecommendCourse(courseType,pageType,categoryId,AppUserUtil.getCityCode());
            sendResult(getRecommendData, call);
        });
    }

    /**
     * Reads the Response that HttpUtil.excute returns, so the caller waits for the request to
     * finish; returns null when there is no response, the status is unsuccessful, or the body or
     * its data is null.
     */
    public List<HomeAdModel> findBannerList(int recommendChannelId, String cityCode) {
        Response ex = HttpUtil.excute(HttpService.getRetrofitService().getHomeAdList(recommendChannelId,cityCode));
        if (ex != null && ex.isSuccessful() && ex.body() != null && ((Model) ex.body()).getData() != null) {
            return (List<HomeAdModel>) ((Model) ex.body()).getData();
        }
        return null;
    }
    /**
     * Fetches one page and drives paging: after a usable response it reports the next index.
     * Example: at page 2 with totalPageNo 3 the callback gets 3; at page 3 of 3 it gets 1, so the
     * next refresh starts over; with totalPageNo 0 from page 1 it also gets 1. An unusable
     * response returns null and leaves the index as it was, and a null changePageIndex skips the
     * update.
     */
    private List<RecommendCourseModel> findRecommendCourseList(int currentPageIndex, int pageSize, int goalId, String cityCode,ChangePageIndex changePageIndex) {
        Response ex = HttpUtil.excute(HttpService.getRetrofitService().getHomeRecommendCourse(currentPageIndex,pageSize,goalId,cityCode));
        if (ex != null && ex.isSuccessful() && ex.body() != null && ((Model) ex.body()).getData() != null) {
            if (changePageIndex!=null){
                if (((Pager) ((Model) ex.body()).getData()).getTotalPageNo() <= currentPageIndex) {
                    changePageIndex.changeIndex(1);
                }else {
                    changePageIndex.changeIndex(currentPageIndex+1);
                }
            }

            return (List<RecommendCourseModel>) ((Pager) ((Model) ex.body()).getData()).getArray();
        }
        return null;
    }
    /**
     * Same paging rule as findRecommendCourseList, applied to the institution request.
     */
    private List<RecommendInstitutionModel> findInstitutionList(int currentPageIndex, int pageSize, int goalId, String cityCode,ChangePageIndex changePageIndex) {
        Response ex = HttpUtil.excute(HttpService.getRetrofitService().getRecommendInstitution(currentPageIndex,pageSize,goalId,cityCode));
        if (ex != null && ex.isSuccessful() && ex.body() != null && ((Model) ex.body()).getData() != null) {
            if (changePageIndex!=null){
                if (((Pager) ((Model) ex.body()).getData()).getTotalPageNo() <= currentPageIndex) {
                    changePageIndex.changeIndex(1);
                }else {
                    changePageIndex.changeIndex(currentPageIndex+1);
                }
            }

            return (List<RecommendInstitutionModel>) ((Pager) ((Model) ex.body()).getData()).getArray();
        }
        return null;
    }
    /**
     * Same paging rule as findRecommendCourseList, applied to the teacher request.
     */
    private List<RecommendTeacherModel> findTeacherList(int currentPageIndex, int pageSize, int goalId, String cityCode, ChangePageIndex changePageIndex) {
        Response ex = HttpUtil.excute(HttpService.getRetrofitService().getRecommendTeacher(currentPageIndex,pageSize,goalId,cityCode));
        if (ex != null && ex.isSuccessful() && ex.body() != null && ((Model) ex.body()).getData() != null) {
            if (changePageIndex!=null){
                if (((Pager) ((Model) ex.body()).getData()).getTotalPageNo() <= currentPageIndex) {
                    changePageIndex.changeIndex(1);
                }else {
                    changePageIndex.changeIndex(currentPageIndex+1);
                }
            }

            return (List<RecommendTeacherModel>) ((Pager) ((Model) ex.body()).getData()).getArray();
        }
        return null;
    }

    /**
     * Sums all three teacher lists, counting a null list as zero.
     */
    public int getTeacherSize() {
        int size = 0;
        if (hotTeacherModels != null) {
            size += hotTeacherModels.size();
        }
        if (schoolTeacherModels != null) {
            size += schoolTeacherModels.size();
        }
        if (personageTeacherModels != null) {
            size += personageTeacherModels.size();
        }
        return size;
    }

    /**
     * 课程刷新
     */
    public void refreshRecommendCourseModels() {
        // setValue takes effect at once on the calling thread, so the loader shows before the
        // worker starts; LiveData requires this call on the main thread, which is why the worker
        // uses postValue instead.
        getHomeData.setValue("load");
        // Inside a lambda, this is the view model itself, so this block excludes the full reload
        // and the other refreshes and a page index and its list are never written by two tasks at
        // once.
        HttpService.executeHttp(() -> { synchronized (this) {
            String cityCode = AppUserUtil.getCityCode();
            // Fetches the next hot-course page of 3 at the stored index; the callback advances
            // that same index for the following refresh.
            hotCourseModels = findRecommendCourseList(hotCourseModelsIndex, 3, 2, cityCode,new ChangePageIndex() {
                @Override
                public void changeIndex(int index) {
                    hotCourseModelsIndex = index;
                }
            });
            // Posted whether or not the fetch returned data, so the loader hides and the fragment
            // redraws, with a null hot list when the request was unusable.
            getHomeData.postValue("");
        } });
    }
    /**
     * 老师刷新
     */
    public void refreshHotTeacherModels() {
        getHomeData.setValue("load");
        HttpService.executeHttp(() -> { synchronized (this) {
            String cityCode = AppUserUtil.getCityCode();
            // Ten hot teachers per page, using the same third argument, 2, as the full reload does
            // for this list.
            hotTeacherModels = findTeacherList(hotTeacherModelsIndex,10,2,cityCode,new ChangePageIndex() {
                @Override
                public void changeIndex(int index) {
                    hotTeacherModelsIndex = index;
                }
            });
            getHomeData.postValue("");
        } });
    }
    public void refreshHotInstitutionModels() {
        getHomeData.setValue("load");
        HttpService.executeHttp(() -> { synchronized (this) {
            String cityCode = AppUserUtil.getCityCode();
            // Uses the hot institution list's own index, so it pages independently of
            // institutionModels.
            hotInstitutionModels = findInstitutionList(hotInstitutionModelsIndex,10,2,cityCode,new ChangePageIndex() {
                @Override
                public void changeIndex(int index) {
                    hotInstitutionModelsIndex = index;
                }
            });
            getHomeData.postValue("");
        } });
    }

    /**
     * With isShow false the "load" signal is skipped, but the task still ends with the "" post
     * that hides any loader and redraws the list.
     */
    public void getHomeData(boolean isShow) {
        if (isShow) {

            getHomeData.setValue("load");
        }
        // Two reloads can overlap (initView starts two); each runs whole, so both start from page 1.
        HttpService.executeHttp(() -> { synchronized (this) {
            String cityCode = AppUserUtil.getCityCode();
            // Resetting every index before fetching makes a full reload begin at page 1, after
            // which each fetch below moves its index to 2, or back to 1 when there is only one
            // page.
            hotCourseModelsIndex = 1;
            schoolCourseModelsIndex = 1;
            peopleCourseModelsIndex = 1;
            institutionModelsIndex = 1;
            hotInstitutionModelsIndex = 1;
            hotTeacherModelsIndex = 1;
            schoolTeacherModelsIndex = 1;
            personageTeacherModelsIndex = 1;
            // An unusable banner response leaves only that list null while the remaining requests
            // still run, since each helper returns null instead of stopping the sequence.
            adModelList = findBannerList(1, cityCode);//首页广告banner
            centerAdModelList = findBannerList(2, cityCode);//中间广告
            endAdModelList = findBannerList(3, cityCode);//底部广告
            // Course lists take 3 items per page and institution and teacher lists take 10; the
            // third argument picks the list, and the hot lists use the same value as their single
            // refresh methods.
            hotCourseModels = findRecommendCourseList(hotCourseModelsIndex, 3, 2, cityCode, new ChangePageIndex() {
                @Override
                public void changeIndex(int index) {
                    hotCourseModelsIndex = index;
                }
            });//热点课程
            schoolCourseModels = findRecommendCourseList(schoolCourseModelsIndex, 3, 3, cityCode, new ChangePageIndex() {
                @Override
                public void changeIndex(int index) {
                    schoolCourseModelsIndex = index;
                }
            });//在校课程
            peopleCourseModels = findRecommendCourseList(peopleCourseModelsIndex, 3, 4, cityCode, new ChangePageIndex() {
                @Override
                public void changeIndex(int index) {
                    peopleCourseModelsIndex = index;
                }
            });//大众课程
            institutionModels = findInstitutionList(institutionModelsIndex, 10, 1, cityCode, new ChangePageIndex() {
                @Override
                public void changeIndex(int index) {
                    institutionModelsIndex = index;
                }
            });//推荐机构
            hotInstitutionModels = findInstitutionList(hotInstitutionModelsIndex, 10, 2, cityCode, new ChangePageIndex() {
                @Override
                public void changeIndex(int index) {
                    hotInstitutionModelsIndex = index;
                }
            });//热门机构
            hotTeacherModels = findTeacherList(hotTeacherModelsIndex, 10, 2, cityCode, new ChangePageIndex() {
                @Override
                public void changeIndex(int index) {
                    hotTeacherModelsIndex = index;
                }
            });//热门老师
            schoolTeacherModels = findTeacherList(schoolTeacherModelsIndex, 10, 3, cityCode, new ChangePageIndex() {
                @Override
                public void changeIndex(int index) {
                    schoolTeacherModelsIndex = index;
                }
            });//在校老师
            personageTeacherModels = findTeacherList(personageTeacherModelsIndex, 10, 4, cityCode, new ChangePageIndex() {
                @Override
                public void changeIndex(int index) {
                    personageTeacherModelsIndex = index;
                }
            });//大众老师

            // Sent once after all eleven requests have finished, so the fragment redraws a single
            // time with every section in place.
            getHomeData.postValue("");

        } });
    }

    public void getInstitution(int pageIndex) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                String cityCode = AppUserUtil.getCityCode();
            }
        });

    }

    /**
     * Counts only the hot and in-school course lists; a null list counts as zero.
     */
    public int getCourseDataSize() {
        int size = 0;
        if (hotCourseModels != null) {
            size += hotCourseModels.size();
        }
        if (schoolCourseModels != null) {
            size += schoolCourseModels.size();
        }
        return size;
    }

    /**
     * Sums both institution lists, counting a null list as zero.
     */
    public int getInstitutionSize() {
        int size = 0;
        if (institutionModels != null) {
            size += institutionModels.size();
        }
        if (hotInstitutionModels != null) {
            size += hotInstitutionModels.size();
        }
        return size;
    }

    /**
     * Lets the fetch helpers write back the next page index without knowing which field holds it;
     * each caller passes an anonymous class that sets its own index field.
     */
    public interface ChangePageIndex{
        void changeIndex(int index);
    }
}
