/*
 * Shows the home tab: a location label, an unread-message badge and a pull-to-refresh list whose
 * rows are built from the view model's recommendation lists. initView attaches the adapter to the
 * view model's datas list, registers for bus events and requests home data. refreshListData then
 * turns the view model's course, teacher, institution and ad lists into typed HomeTabListData rows
 * in a fixed order and notifies the adapter. Pull-to-refresh, location events and onResume reload
 * data through the view model, and the adapter calls back through refreshListListener to reload a
 * single section.
 */
package com.study.daShop.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.adapter.HomeTabListAdapter;
import com.study.daShop.adapter.data.HomeTabListData;
import com.study.daShop.event.ChangeCityEvent;
import com.study.daShop.event.RefreshLocationEvent;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.model.AreaLocationModel;
import com.study.daShop.httpdata.model.MessageOverviewModel;
import com.study.daShop.httpdata.model.RecommendCourseModel;
import com.study.daShop.httpdata.model.RecommendInstitutionModel;
import com.study.daShop.httpdata.model.RecommendTeacherModel;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.home.SearchActivity;
import com.study.daShop.ui.activity.home.SelectCityActivity;
import com.study.daShop.ui.activity.login.CaptchaLoginActivity;
import com.study.daShop.ui.activity.mine.MessageTypeActivity;
import com.study.daShop.util.StatusHeightUtil;
import com.study.daShop.viewModel.HomeTabViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页里的首页tab
 */
public class HomeTabFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_location)
    TextView textLocation;
    @BindView(R.id.tvUnReadCount)
    TextView tvUnReadCount;
    /**
     * Built in initView on the view model's datas list, so refreshListData only has to refill that
     * list and notify.
     */
    private HomeTabListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_tab;
    }

    @Override
    public HomeTabViewModel getViewModel() {
        // Every view-model access in this class goes through this call to createViewModel rather
        // than a cached field.
        return createViewModel(HomeTabViewModel.class);
    }

    @Override
    public void initView(View view) {
        StatusHeightUtil.changeStatusHeight(view, R.id.status_bar_view);
        RefreshUtil.init(pull);
        // onLoadMore below only closes the loading footer, so auto load-more never fetches another
        // page.
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The spinner is closed before the requests start, so it does not wait for their
                // results.
                refreshLayout.finishRefreshing();
                // Passes false here, while the first load in initView passes true.
                getViewModel().getHomeData(false);
                getViewModel().getMessageOverviewList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                refreshLayout.finishLoadmore();
            }
        });

        //初始化adapter
        getViewModel().datas.clear();
        // The list is cleared first so that no rows from an earlier view appear before new data is
        // built.
        adapter = new HomeTabListAdapter(getViewModel().datas);
        // Gives the adapter direct access to the same view model the fragment uses.
        adapter.viewModel = getViewModel();
        adapter.setRefreshListListener(refreshListListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        recyclerView.setAdapter(adapter);
        // Registration is what lets changeCityEven and refreshLocation receive bus events on the
        // main thread.
        EventBusUtil.register(this);
        // Reuses the subscriber with a null event to fill the location label; it also calls
        // getHomeData(false), so startup sends that request and then getHomeData(true).
        refreshLocation(null);
        getViewModel().getHomeData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the badge is refreshed whenever the user comes back to this
        // tab.
        getViewModel().getMessageOverviewList();
    }

    @OnClick(R.id.layout_to_chat)
    public void toClickChat() {
        // Logged-in users go to the message list; everyone else is sent to the captcha login
        // screen first.
        if (AppUserUtil.isLogin()) {
            MessageTypeActivity.start(getContext());
        } else {
            CaptchaLoginActivity.start(getActivity());
        }
    }

    /**
     * Casts the host to MainActivity, so this throws ClassCastException if the fragment is hosted
     * elsewhere; it starts location and opens the city picker.
     */
    @OnClick(R.id.layout_area)
    public void toLocation() {
        ((MainActivity) getActivity()).startLocation();
        SelectCityActivity.start(getActivity(), 1020);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCityEven(ChangeCityEvent event) {
        // Only updates the label from the event; unlike refreshLocation it does not reload home
        // data.
        textLocation.setText(event.city);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLocation(RefreshLocationEvent event) {
        // A stored city sets the label to its name; with no stored city the label is set to empty
        // text.
        AreaLocationModel areaLocationModel = AppUserUtil.getInstance().getCityData();
        if (areaLocationModel != null) {
            textLocation.setText(areaLocationModel.getName());
        } else {
            textLocation.setText("");
        }
        getViewModel().getHomeData(false);
    }

    @OnClick(R.id.layout_search)
    public void toSearch() {
        SearchActivity.start(getContext(), 0);
    }

    /**
     * Rebuilds every row from scratch in display order: head, courses, middle banner, teachers,
     * institutions, bottom banner.
     */
    public void refreshListData() {
        //处理数据
        getViewModel().datas.clear();
        // The head row is always added first, so the list has at least one row even when every
        // section is missing.
        getViewModel().datas.add(new HomeTabListData(HomeTabListData.ITEM_HEAD));
        // The section title depends on the total from getCourseDataSize, not on which course lists
        // below are non-empty.
        if (getViewModel().getCourseDataSize() > 0) {
            getViewModel().datas.add(new HomeTabListData(HomeTabListData.ITEM_TITLE, "课程专区"));
        }
        if (getViewModel().hotCourseModels != null && !getViewModel().hotCourseModels.isEmpty()) {
            //热门课程
            for (RecommendCourseModel recommendCourseModel : getViewModel().hotCourseModels) {
                HomeTabListData homeTabListData = new HomeTabListData(recommendCourseModel);
                // Compares by reference to mark the first and last card. With three courses the
                // first gets top style, the third gets bottom style and the middle gets neither.
                // With one course, both flags are true.
                if (recommendCourseModel == getViewModel().hotCourseModels.get(0)) {
                    homeTabListData.isTopStyle = true;
                } else {
                    homeTabListData.isTopStyle = false;
                }
                if (recommendCourseModel == getViewModel().hotCourseModels.get(getViewModel().hotCourseModels.size() - 1)) {
                    homeTabListData.isBottomStyle = true;
                } else {
                    homeTabListData.isBottomStyle = false;
                }
                getViewModel().datas.add(homeTabListData);
            }
        }
        if (getViewModel().schoolCourseModels != null && !getViewModel().schoolCourseModels.isEmpty()) {
            //机构课程
            HomeTabListData homeTabListData = new HomeTabListData(getViewModel().schoolCourseModels);
            getViewModel().datas.add(homeTabListData);
        }
        if (getViewModel().peopleCourseModels != null && !getViewModel().peopleCourseModels.isEmpty()) {
            // All member courses also share a single MEMBER_CLASS row.
            HomeTabListData homeTabListData = new HomeTabListData(HomeTabListData.MEMBER_CLASS);
            homeTabListData.peopleCourseModels = getViewModel().peopleCourseModels;
            getViewModel().datas.add(homeTabListData);
        }
        //中广告
        if (getViewModel().centerAdModelList != null) {
            // The banner row carries no data; a non-null list, even an empty one, is enough to add
            // it.
            getViewModel().datas.add(new HomeTabListData(HomeTabListData.ITEM_BANNER));
        }
        //教员专区
        if (getViewModel().getTeacherSize() > 0) {
            getViewModel().datas.add(new HomeTabListData(HomeTabListData.ITEM_TITLE, "教员专区"));
        }
        // Non-null is enough. An empty list still adds the opening ITEM_HOT_TEACHER_TOP row and the
        // closing ITEM_HOT_TEACHER_BOTTOM row with no teacher rows between them.
        if (getViewModel().hotTeacherModels != null) {
            //热门教员
            getViewModel().datas.add(new HomeTabListData(HomeTabListData.ITEM_HOT_TEACHER_TOP));
            for (RecommendTeacherModel teacherModel : getViewModel().hotTeacherModels) {
                HomeTabListData homeTabListData = new HomeTabListData(HomeTabListData.ITEM_HOT_TEACHER_CONTENT);
                homeTabListData.teacherModel = teacherModel;
                getViewModel().datas.add(homeTabListData);
            }
            getViewModel().datas.add(new HomeTabListData(HomeTabListData.ITEM_HOT_TEACHER_BOTTOM));
        }
        if (getViewModel().schoolTeacherModels != null) {
            //机构教员
            getViewModel().datas.add(new HomeTabListData(HomeTabListData.ITEM_ORGANIZATION_MEMBER));
        }
        if (getViewModel().personageTeacherModels != null) {
            //个人教员
            getViewModel().datas.add(new HomeTabListData(HomeTabListData.ITEM_MEMBER));
        }
        //机构专区
        if (getViewModel().getInstitutionSize() > 0) {
            // The title depends on getInstitutionSize, while the two blocks below check their own
            // lists.
            getViewModel().datas.add(new HomeTabListData(HomeTabListData.ITEM_TITLE, "机构专区"));
        }
        // Each institution block is framed by an ITEM_HOT_ORGANIZATION_TOP title row and a closing
        // ITEM_HOT_ORGANIZATION_BOTTOM row.
        if (getViewModel().institutionModels != null && !getViewModel().institutionModels.isEmpty()) {
            //推荐机构
            getViewModel().datas.add(new HomeTabListData(HomeTabListData.ITEM_HOT_ORGANIZATION_TOP, "推荐机构"));
            for (RecommendInstitutionModel recommendInstitutionModel : getViewModel().institutionModels) {
                HomeTabListData homeTabListData = new HomeTabListData(recommendInstitutionModel);
                getViewModel().datas.add(homeTabListData);
            }
            getViewModel().datas.add(new HomeTabListData(HomeTabListData.ITEM_HOT_ORGANIZATION_BOTTOM));
        }
        if (getViewModel().hotInstitutionModels != null && !getViewModel().hotInstitutionModels.isEmpty()) {
            //热门机构
            getViewModel().datas.add(new HomeTabListData(HomeTabListData.ITEM_HOT_ORGANIZATION_TOP, "热门机构"));
            for (RecommendInstitutionModel recommendInstitutionModel : getViewModel().hotInstitutionModels) {
                HomeTabListData homeTabListData = new HomeTabListData(recommendInstitutionModel);
                getViewModel().datas.add(homeTabListData);
            }
            getViewModel().datas.add(new HomeTabListData(HomeTabListData.ITEM_HOT_ORGANIZATION_BOTTOM));
        }
        //下方广告
        if (getViewModel().endAdModelList != null) {
            // Same non-null rule as the middle banner.
            getViewModel().datas.add(new HomeTabListData(HomeTabListData.ITEM_END_BANNER));
        }
        // One full refresh after the rebuild, since row positions can shift anywhere.
        adapter.notifyDataSetChanged();
    }

    public void getMessageOverviewSuccess(List<MessageOverviewModel> messageOverviewModelList) {
        // A null or empty list hides the badge.
        if (messageOverviewModelList != null && messageOverviewModelList.size() > 0) {
            // Sums unread counts across every message type. For example, 60 and 50 give 110, which
            // is shown as "99+"; a total of 0 hides the badge.
            int count = 0;
            for (MessageOverviewModel messageOverviewModel : messageOverviewModelList) {
                count += messageOverviewModel.getUnreadNum();
            }
            tvUnReadCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            // The text is set even when the badge is hidden.
            tvUnReadCount.setText(count > 99 ? "99+" : count + "");
        } else {
            tvUnReadCount.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新数据的监听事件
     */
    private HomeTabListAdapter.RefreshListListener refreshListListener = new HomeTabListAdapter.RefreshListListener() {
        @Override
        public void refreshHotCourse() {
            getViewModel().refreshRecommendCourseModels();
        }

        @Override
        public void refreshTeacher() {
            getViewModel().refreshHotTeacherModels();
        }

        @Override
        public void refreshOrganization() {
            getViewModel().refreshHotInstitutionModels();
        }
    };
}
