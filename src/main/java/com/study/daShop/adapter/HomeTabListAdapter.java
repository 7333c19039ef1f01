/*
 * Builds the home tab as one scrolling list made of many kinds of rows, choosing each row's layout
 * and binding code from the row's own type value. getItemViewType passes that type through,
 * getLayoutRes maps it to a layout, createBaseHolder sets up the nested horizontal course lists
 * once per new holder, and convert sends each bind to the show method for that type. Banner and
 * teacher rows read their lists from the shared public viewModel rather than from the row, so it
 * must be assigned before those rows bind. Refresh buttons hand off to an optional
 * RefreshListListener, and taps open the course, teacher, institution, search or web screens.
 */
package com.study.daShop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.adapter.data.HomeTabListData;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.model.HomeAdModel;
import com.study.daShop.httpdata.model.RecommendCourseModel;
import com.study.daShop.model.AdInfoModel;
import com.study.daShop.ui.activity.WebActivity;
import com.study.daShop.ui.activity.home.CourseDetailActivity;
import com.study.daShop.ui.activity.home.InstitutionHomeActivity;
import com.study.daShop.ui.activity.home.MemberHomeActivity;
import com.study.daShop.ui.activity.home.SearchActivity;
import com.study.daShop.ui.activity.login.CaptchaLoginActivity;
import com.study.daShop.ui.activity.mine.CustomStudentCourseActivity;
import com.study.daShop.view.BannerCircleView;
import com.study.daShop.view.HomeTabMemberInfoView;
import com.study.daShop.viewModel.HomeTabViewModel;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeTabListAdapter extends BaseAdapter<HomeTabListData> {

    /**
     * Holds the ad lists and teacher lists that several rows read while binding. It is never set
     * here, so it must be assigned before any banner or member row binds, or those binds throw a
     * NullPointerException.
     */
    public HomeTabViewModel viewModel;
    /**
     * Optional. It is checked at click time rather than bind time, so a listener set after rows
     * are bound still receives the refresh clicks.
     */
    private RefreshListListener refreshListListener;
    /**
     * One shared instance serves every hot course row. The course id is read from the clicked
     * view's tag, which showHotClassItem resets on each bind, so recycled rows open the right
     * course. The tag must hold a Long, or the cast throws.
     */
    private View.OnClickListener toCourseDetailListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Long courseId = (Long) v.getTag(R.id.tag_id);
            CourseDetailActivity.start(v.getContext(), courseId);
        }
    };

    /**
     * Shared by the head, center and end banners, so all three handle taps and image loading the
     * same way.
     */
    private BannerCircleView.ImageCycleViewListener mBannerCycleViewListener = new BannerCircleView.ImageCycleViewListener() {

        @Override
        public void onImageClick(AdInfoModel info, int postion, View imageView) {
            // An ad with no HomeAdModel is ignored on tap.
            HomeAdModel model = info.getHomeAdModel();
            if (model == null) {
                return;
            }
            // Type 1 opens the link in the web screen and type 2 opens a course. Any other type
            // does nothing.
            int type = model.getType();
            if (type == 1) {
                WebActivity.start((Activity) imageView.getContext(), model.getLinkOrContentId(), "");
            } else if (type == 2) {
                // The link or content id is parsed as a course id, and -1 is used when it cannot
                // be read as a number.
                CourseDetailActivity.start(imageView.getContext(), NumberUtil.toLong(model.getLinkOrContentId(), -1L));
            }

        }

        @Override
        public void pageChange(AdInfoModel info) {
            if (info != null && info.getHomeAdModel() != null) {
                info.getHomeAdModel().getType();
            }
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            AppImageUtil.load(imageView.getContext(), imageView, imageURL);
        }
    };

    public HomeTabListAdapter(List<HomeTabListData> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder viewHolder, HomeTabListData homeTabListData) {
        if (homeTabListData.getType() == HomeTabListData.ITEM_HEAD) {
            showHeadItem(viewHolder, homeTabListData);
        } else if (homeTabListData.getType() == HomeTabListData.HOT_CLASS) {
            showHotClassItem(viewHolder, homeTabListData);
        } else if (homeTabListData.getType() == HomeTabListData.ITEM_HOT_ORGANIZATION_TOP) {
            // This row shares the hot teacher top layout, but it also sets the title and opens the
            // institution search (2) instead of the teacher search (1).
            viewHolder.setText(R.id.top_text_title, homeTabListData.title);
            viewHolder.getView(R.id.tvSeeAll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchActivity.start(v.getContext(), 2);
                }
            });
        } else if (homeTabListData.getType() == HomeTabListData.ITEM_HOT_ORGANIZATION_CONTENT) {
            showOrganizationItem(viewHolder, homeTabListData);
        } else if (homeTabListData.getType() == HomeTabListData.ITEM_HOT_TEACHER_TOP) {
            showHotTeacherTopItem(viewHolder, homeTabListData);
        } else if (homeTabListData.getType() == HomeTabListData.ITEM_TITLE) {
            showTitleItem(viewHolder, homeTabListData);
        } else if (homeTabListData.getType() == HomeTabListData.ORGANIZATION_CLASS) {
            showOrganizationClassItem(viewHolder, homeTabListData);
        } else if (homeTabListData.getType() == HomeTabListData.MEMBER_CLASS) {
            showMemberCourseItem(viewHolder, homeTabListData);
        } else if (homeTabListData.getType() == HomeTabListData.ITEM_BANNER) {
            showItemBanner(viewHolder, homeTabListData);
        } else if (homeTabListData.getType() == HomeTabListData.ITEM_HOT_TEACHER_CONTENT) {
            showHotTeacherItem(viewHolder, homeTabListData);
        } else if (homeTabListData.getType() == HomeTabListData.ITEM_ORGANIZATION_MEMBER) {
            showOrganizationMember(viewHolder, homeTabListData);
        } else if (homeTabListData.getType() == HomeTabListData.ITEM_MEMBER) {
            showMember(viewHolder, homeTabListData);
        } else if (homeTabListData.getType() == HomeTabListData.ITEM_END_BANNER) {
            showEndBanner(viewHolder, homeTabListData);
        } else if (homeTabListData.getType() == HomeTabListData.ITEM_HOT_TEACHER_BOTTOM) {
            showHotTeacherBottom(viewHolder, homeTabListData);
        } else if (homeTabListData.getType() == HomeTabListData.ITEM_HOT_ORGANIZATION_BOTTOM) {
            showHotOrganizationBottom(viewHolder, homeTabListData);
        }
    }

    private void showHotOrganizationBottom(BaseHolder viewHolder, HomeTabListData homeTabListData) {
        // Rebinding replaces the click listener, so each view holds only one. A null listener
        // makes the tap a no-op.
        viewHolder.getView(R.id.layout_refresh_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshListListener != null) {
                    refreshListListener.refreshOrganization();
                }
            }
        });
    }

    private void showHotTeacherBottom(BaseHolder viewHolder, HomeTabListData homeTabListData) {
        // Same pattern as the organization footer, but it asks for a new set of teachers.
        viewHolder.getView(R.id.layout_refresh_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshListListener != null) {
                    refreshListListener.refreshTeacher();
                }
            }
        });
    }

    /**
     * Draws the banner at the end of the tab from viewModel.endAdModelList, not from the row's
     * data.
     */
    private void showEndBanner(BaseHolder viewHolder, HomeTabListData homeTabListData) {
        BannerCircleView banner_view = (BannerCircleView) viewHolder.getView(R.id.banner_view);

        // A null or empty list hides the banner and returns before any images are set, so the row
        // takes no visible space.
        if (viewModel.endAdModelList == null || viewModel.endAdModelList.isEmpty()) {
            banner_view.setVisibility(View.GONE);
            return;
        }

        banner_view.setVisibility(View.VISIBLE);
        ArrayList<AdInfoModel> infos = new ArrayList<AdInfoModel>();
        // Each pass wraps one HomeAdModel and hands the banner the list built so far. After the
        // last pass the banner has been given every ad, in list order.
        for (HomeAdModel item : viewModel.endAdModelList) {
            infos.add(new AdInfoModel(item));
            banner_view.setImageResources(infos, mBannerCycleViewListener);
        }
    }

    private void showMember(BaseHolder viewHolder, HomeTabListData homeTabListData) {
        // Shares its layout with showOrganizationMember. Only the title text and the source list
        // differ, and both come from the viewModel, not from the row.
        HomeTabMemberInfoView homeTabMemberInfoView = (HomeTabMemberInfoView) viewHolder.getView(R.id.member_info_view);
        homeTabMemberInfoView.getTextTitle().setText("个人教员");
        homeTabMemberInfoView.initData(viewModel.personageTeacherModels);
    }

    /**
     * The institution teachers version of showMember, using the same member_info_view.
     */
    private void showOrganizationMember(BaseHolder viewHolder, HomeTabListData homeTabListData) {
        HomeTabMemberInfoView homeTabMemberInfoView = (HomeTabMemberInfoView) viewHolder.getView(R.id.member_info_view);

        homeTabMemberInfoView.getTextTitle().setText("机构教员");
        homeTabMemberInfoView.initData(viewModel.schoolTeacherModels);
    }

    /**
     * Binds one hot teacher card from the row's teacherModel. A null model returns before any view
     * is touched, so a reused view keeps its previous content.
     */
    private void showHotTeacherItem(BaseHolder viewHolder, HomeTabListData homeTabListData) {
        if (homeTabListData.teacherModel == null) {
            return;
        }
        ImageView img_logo = (ImageView) viewHolder.getView(R.id.img_logo);
        AppImageUtil.loadLogo(img_logo.getContext(), img_logo, homeTabListData.teacherModel.getHeadImgUrl());

        TextView text_name = (TextView) viewHolder.getView(R.id.text_name);
        text_name.setText(homeTabListData.teacherModel.getName());
        TextView text_title = (TextView) viewHolder.getView(R.id.text_title);
        text_title.setText(homeTabListData.teacherModel.getTitle());

        TextView text_bright_spot = (TextView) viewHolder.getView(R.id.text_bright_spot);
        text_bright_spot.setText(homeTabListData.teacherModel.getBrightSpot());

        TextView text_num = (TextView) viewHolder.getView(R.id.text_num);
        text_num.setText(String.valueOf(homeTabListData.teacherModel.getLearnerNum()));

        TextView text_score = (TextView) viewHolder.getView(R.id.text_score);
        text_score.setText(String.valueOf(homeTabListData.teacherModel.getScore()));

        // The three title slots are filled in order from the teacher's course names in the loop
        // below.
        List<TextView> text_views = new ArrayList<>();
        text_views.add((TextView) viewHolder.getView(R.id.text_course_title_1));
        text_views.add((TextView) viewHolder.getView(R.id.text_course_title_2));
        text_views.add((TextView) viewHolder.getView(R.id.text_course_title_3));

        // The user id is kept on the view so that the click handler reads the id of the row as
        // last bound, not as first created.
        viewHolder.itemView.setTag(R.id.tag_id, homeTabListData.teacherModel.getUserId());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NumberUtil.toLong falls back to 0 when the tag cannot be read as a number, and
                // the member screen is then opened with id 0.
                long userId = NumberUtil.toLong(v.getTag(R.id.tag_id), 0L);
                MemberHomeActivity.startMember(v.getContext(), userId);
            }
        });

        // A null list hides all three slots. Otherwise slot i shows name i when one exists and is
        // hidden when none does. For example, two names fill slots 1 and 2 and hide slot 3, and
        // five names show only the first three.
        List<String> names = homeTabListData.teacherModel.getCourseName();
        if (names == null) {
            for (TextView textView : text_views) {
                textView.setVisibility(View.GONE);
            }
        } else {
            for (int i = 0; i < 3; i++) {
                if (i < names.size()) {
                    text_views.get(i).setVisibility(View.VISIBLE);
                    text_views.get(i).setText(names.get(i));
                } else {
                    text_views.get(i).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * "See all" on the hot teacher header opens the search screen with mode 1, the teacher search
     * that the head row's teacher entry also uses.
     */
    private void showHotTeacherTopItem(BaseHolder viewHolder, HomeTabListData homeTabListData) {
        viewHolder.getView(R.id.tvSeeAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(v.getContext(), 1);
            }
        });
    }

    /**
     * Same flow as showEndBanner, but it reads viewModel.centerAdModelList.
     */
    private void showItemBanner(BaseHolder viewHolder, HomeTabListData homeTabListData) {
        BannerCircleView banner_view = (BannerCircleView) viewHolder.getView(R.id.banner_view);

        if (viewModel.centerAdModelList == null || viewModel.centerAdModelList.isEmpty()) {
            banner_view.setVisibility(View.GONE);
            return;
        }

        banner_view.setVisibility(View.VISIBLE);
        ArrayList<AdInfoModel> infos = new ArrayList<AdInfoModel>();
        for (HomeAdModel item : viewModel.centerAdModelList) {
            infos.add(new AdInfoModel(item));
            banner_view.setImageResources(infos, mBannerCycleViewListener);
        }
    }

    /**
     * The nested list and its HomeTabMemberClassAdapter were set up in createBaseHolder for
     * MEMBER_CLASS, so this cast holds only for that view type. Each bind swaps in the row's
     * peopleCourseModels and redraws the whole nested list.
     */
    private void showMemberCourseItem(BaseHolder viewHolder, HomeTabListData homeTabListData) {
        RecyclerView class_list = viewHolder.getView(R.id.class_list);
        HomeTabMemberClassAdapter adapter = (HomeTabMemberClassAdapter) class_list.getAdapter();
        adapter.setData(homeTabListData.peopleCourseModels);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same as showMemberCourseItem, using the HomeTabOrganizationClassAdapter from
     * createBaseHolder and the row's schoolCourseModels.
     */
    private void showOrganizationClassItem(BaseHolder viewHolder, HomeTabListData homeTabListData) {
        RecyclerView class_list = viewHolder.getView(R.id.class_list);
        HomeTabOrganizationClassAdapter adapter = (HomeTabOrganizationClassAdapter) class_list.getAdapter();
        adapter.setData(homeTabListData.schoolCourseModels);
        adapter.notifyDataSetChanged();
    }

    private void showTitleItem(BaseHolder viewHolder, HomeTabListData homeTabListData) {
        TextView text_title = (TextView) viewHolder.getView(R.id.text_title);
        text_title.setText(homeTabListData.title);

    }

    /**
     * Fills the shared hot teacher content layout with institution data. A null institutionModel
     * returns before any view changes.
     */
    private void showOrganizationItem(BaseHolder viewHolder, HomeTabListData homeTabListData) {
        if (homeTabListData.institutionModel == null) {
            return;
        }
        ImageView img_logo = (ImageView) viewHolder.getView(R.id.img_logo);


        AppImageUtil.loadLogo(img_logo.getContext(), img_logo, homeTabListData.institutionModel.getHeadImgUrl());

        TextView text_name = (TextView) viewHolder.getView(R.id.text_name);
        text_name.setText(homeTabListData.institutionModel.getName());

        // The introduction goes into the title view, which is then hidden. The visible copy of it
        // is in text_bright_spot below.
        TextView text_title = (TextView) viewHolder.getView(R.id.text_title);
        text_title.setText(homeTabListData.institutionModel.getIntroduce());
        text_title.setVisibility(View.GONE);

        TextView text_bright_spot = (TextView) viewHolder.getView(R.id.text_bright_spot);
        text_bright_spot.setText(homeTabListData.institutionModel.getIntroduce());

        TextView text_num = (TextView) viewHolder.getView(R.id.text_num);
        text_num.setText(String.valueOf(homeTabListData.institutionModel.getLearnerNum()));

        TextView text_score = (TextView) viewHolder.getView(R.id.text_score);
        text_score.setText(String.valueOf(homeTabListData.institutionModel.getScore()));

        List<TextView> text_views = new ArrayList<>();
        text_views.add((TextView) viewHolder.getView(R.id.text_course_title_1));
        text_views.add((TextView) viewHolder.getView(R.id.text_course_title_2));
        text_views.add((TextView) viewHolder.getView(R.id.text_course_title_3));

        // The institution id is stored as the tag. The click handler casts it to String, so it
        // must stay a String, or the cast throws.
        viewHolder.itemView.setTag(R.id.tag_id, homeTabListData.institutionModel.getId());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String organizationId = (String) v.getTag(R.id.tag_id);
                InstitutionHomeActivity.start(v.getContext(), NumberUtil.toLong(organizationId, 0L));
            }
        });

        // The same three-slot rule as the hot teacher card: a null list hides every slot, and
        // otherwise only as many slots as there are names are shown.
        List<String> names = homeTabListData.institutionModel.getCourseName();
        if (names == null) {
            for (TextView textView : text_views) {
                textView.setVisibility(View.GONE);
            }
        } else {
            for (int i = 0; i < 3; i++) {
                if (i < names.size()) {
                    text_views.get(i).setVisibility(View.VISIBLE);
                    text_views.get(i).setText(names.get(i));
                } else {
                    text_views.get(i).setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Binds one hot course row. The row's flags decide whether it also shows the section header
     * above it and the footer with the change-data control below it.
     */
    private void showHotClassItem(BaseHolder viewHolder, HomeTabListData homeTabListData) {
        RecommendCourseModel model = homeTabListData.getCourseModel();
        if (model == null) {
            return;
        }

        View layout_course_top = viewHolder.getView(R.id.layout_course_top);
        View layout_course_bottom = viewHolder.getView(R.id.layout_course_bottom);
        View layout_change_data = viewHolder.getView(R.id.layout_change_data);
        TextView tv_course_type = viewHolder.getView(R.id.tvCourseType);
        // isTopStyle toggles only the header block, so only the row marked as first shows it.
        if (homeTabListData.isTopStyle) {
            layout_course_top.setVisibility(View.VISIBLE);
        } else {
            layout_course_top.setVisibility(View.GONE);
        }

        // The bottom block and the change-data control are shown or hidden together, based on
        // isBottomStyle alone.
        if (homeTabListData.isBottomStyle) {
            layout_course_bottom.setVisibility(View.VISIBLE);
            layout_change_data.setVisibility(View.VISIBLE);
        } else {
            layout_change_data.setVisibility(View.GONE);
            layout_course_bottom.setVisibility(View.GONE);
        }

        // Course type 1 gets the first label and background, and any other value gets the second,
        // so an unknown type is shown like the non-1 case.
        int courseType = model.getType();
        tv_course_type.setText(courseType == 1 ? "辅导课" : "开班教学");
        tv_course_type.setBackgroundResource(courseType == 1 ? R.drawable.bg_2corner_00ae66 : R.drawable.bg_2corner_fd8440);

        TextView text_course_title = viewHolder.getView(R.id.text_course_title);
        TextView text_info = viewHolder.getView(R.id.text_info);
        ImageView img_cover = viewHolder.getView(R.id.img_cover);


        text_course_title.setText(model.getName());
        text_info.setText(model.getInstitutionName());
        text_info.setText(model.getBrightSpot());

        TextView text_learn_num = viewHolder.getView(R.id.text_learn_num);
        text_learn_num.setText(String.valueOf(model.getLearnerNum()));

        TextView text_score = viewHolder.getView(R.id.text_score);
        text_score.setText(String.valueOf(model.getScore()));

        TextView text_price = viewHolder.getView(R.id.text_price);
        text_price.setText(String.valueOf(model.getPrice()));

        // Both listeners are reattached on every bind. Mode 0 is the course search that the head
        // row's course entry also opens.
        TextView tvSeeAll = viewHolder.getView(R.id.tvSeeAll);
        tvSeeAll.setOnClickListener(v -> SearchActivity.start(v.getContext(), 0));
        viewHolder.getView(R.id.layout_refresh_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshListListener != null) {
                    refreshListListener.refreshHotCourse();
                }
            }
        });


        AppImageUtil.load(img_cover.getContext(), img_cover, model.getWindowDisplay());

        // Stored as a Long because toCourseDetailListener casts the tag to Long. Storing any other
        // type would make that cast throw on click.
        viewHolder.itemView.setTag(R.id.tag_id, Long.valueOf(model.getCourseId()));
        viewHolder.itemView.setOnClickListener(toCourseDetailListener);
    }

    /**
     * Passing null turns off all three refresh buttons, since every handler checks for null before
     * calling.
     */
    public void setRefreshListListener(RefreshListListener refreshListListener) {
        this.refreshListListener = refreshListListener;
    }

    /**
     * Binds the head row: the top banner from viewModel.adModelList and the row of shortcut
     * entries.
     */
    private void showHeadItem(BaseHolder viewHolder, HomeTabListData homeTabListData) {
        BannerCircleView banner_view = (BannerCircleView) viewHolder.getView(R.id.banner_view);
        LinearLayout llSearchCourse = (LinearLayout) viewHolder.getView(R.id.llSearchCourse);
        LinearLayout llSearchTeacher = (LinearLayout) viewHolder.getView(R.id.llSearchTeacher);
        LinearLayout llSearchInstitution = (LinearLayout) viewHolder.getView(R.id.llSearchInstitution);
        LinearLayout layout_add_course = (LinearLayout) viewHolder.getView(R.id.layout_add_course);
        LinearLayout llGroupBuyCourse = (LinearLayout) viewHolder.getView(R.id.llGroupBuyCourse);
        LinearLayout llRewardQuestion = (LinearLayout) viewHolder.getView(R.id.llRewardQuestion);
        LinearLayout llTopPost = (LinearLayout) viewHolder.getView(R.id.llTopPost);
        LinearLayout llMore = (LinearLayout) viewHolder.getView(R.id.llMore);

        // An empty or null ad list only hides the banner. The shortcuts below are still wired, so
        // this method does not return early here.
        if (viewModel.adModelList == null || viewModel.adModelList.isEmpty()) {
            banner_view.setVisibility(View.GONE);
        } else {
            banner_view.setVisibility(View.VISIBLE);
            ArrayList<AdInfoModel> infos = new ArrayList<AdInfoModel>();
            for (HomeAdModel item : viewModel.adModelList) {
                infos.add(new AdInfoModel(item));
                banner_view.setImageResources(infos, mBannerCycleViewListener);
            }
        }

        // Modes 0, 1 and 2 open course, teacher and institution search. These are the same values
        // used by the "see all" links on the rows below.
        llSearchCourse.setOnClickListener(v -> SearchActivity.start(v.getContext(), 0));
        llSearchTeacher.setOnClickListener(v -> SearchActivity.start(v.getContext(), 1));
        llSearchInstitution.setOnClickListener(v -> SearchActivity.start(v.getContext(), 2));
        // A user who is not logged in is sent to the captcha login screen first. Both branches
        // cast the context to Activity, so the list must be inflated from an Activity context.
        layout_add_course.setOnClickListener(v -> {
            if (!AppUserUtil.isLogin()) {
                CaptchaLoginActivity.start((Activity) v.getContext());
            } else {
                CustomStudentCourseActivity.start((Activity) v.getContext());
            }
        });
        // These four entries only show the same toast text and open nothing.
        llGroupBuyCourse.setOnClickListener(v -> AppToastUtil.toast("暂未开放"));
        llRewardQuestion.setOnClickListener(v -> AppToastUtil.toast("暂未开放"));
        llTopPost.setOnClickListener(v -> AppToastUtil.toast("暂未开放"));
        llMore.setOnClickListener(v -> AppToastUtil.toast("暂未开放"));

    }

    @Override
    protected void createBaseHolder(BaseHolder baseHolder, ViewGroup parent, int viewType) {
        super.createBaseHolder(baseHolder, parent, viewType);
        if (viewType == HomeTabListData.ORGANIZATION_CLASS) {
            baseHolder.getView(R.id.tvSeeAll).setOnClickListener(v -> {
                SearchActivity.start(v.getContext(), 2);
            });
            // Each holder gets its own layout manager and adapter, because a RecyclerView cannot
            // share a LayoutManager with another list.
            RecyclerView class_list = baseHolder.getView(R.id.class_list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(parent.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            class_list.setLayoutManager(linearLayoutManager);

            HomeTabOrganizationClassAdapter adapter = new HomeTabOrganizationClassAdapter(new ArrayList<>());
            class_list.setAdapter(adapter);
        } else if (viewType == HomeTabListData.MEMBER_CLASS) {
            baseHolder.getView(R.id.tvSeeAll).setOnClickListener(v -> {
                SearchActivity.start(v.getContext(), 0);
            });

            RecyclerView class_list = baseHolder.getView(R.id.class_list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(parent.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            class_list.setLayoutManager(linearLayoutManager);

            HomeTabMemberClassAdapter adapter = new HomeTabMemberClassAdapter(new ArrayList<>());
            class_list.setAdapter(adapter);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type is used directly as the view type, so every value must match a branch in
        // getLayoutRes, or it falls through to the base class default.
        return data.get(position).getType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        // Several type pairs share one layout: hot teacher and hot organization top, content and
        // bottom, the two member rows and the two banners. Changing one of these layouts changes
        // both rows that use it.
        if (viewType == HomeTabListData.ITEM_HEAD) {
            return R.layout.item_home_tab_head;
        } else if (viewType == HomeTabListData.ITEM_TITLE) {
            return R.layout.item_home_tab_title;
        } else if (viewType == HomeTabListData.ITEM_HOT_TEACHER_TOP) {
            return R.layout.item_home_tab_hot_teacher_top;
        } else if (viewType == HomeTabListData.ITEM_HOT_TEACHER_CONTENT) {
            return R.layout.item_home_tab_hot_teacher_content;
        } else if (viewType == HomeTabListData.ITEM_HOT_TEACHER_BOTTOM) {
            return R.layout.item_home_tab_hot_teacher_bottom;
        } else if (viewType == HomeTabListData.ITEM_HOT_ORGANIZATION_TOP) {
            return R.layout.item_home_tab_hot_teacher_top;
        } else if (viewType == HomeTabListData.ITEM_HOT_ORGANIZATION_CONTENT) {
            return R.layout.item_home_tab_hot_teacher_content;
        } else if (viewType == HomeTabListData.ITEM_HOT_ORGANIZATION_BOTTOM) {
            return R.layout.item_home_tab_hot_teacher_bottom;
        } else if (viewType == HomeTabListData.ITEM_ORGANIZATION_MEMBER) {
            return R.layout.item_home_tab_member;
        } else if (viewType == HomeTabListData.ITEM_MEMBER) {
            return R.layout.item_home_tab_member;
        } else if (viewType == HomeTabListData.ORGANIZATION_CLASS) {
            return R.layout.item_home_tab_organization_class;
        } else if (viewType == HomeTabListData.MEMBER_CLASS) {
            return R.layout.item_home_tab_member_class;
        } else if (viewType == HomeTabListData.HOT_CLASS) {
            return R.layout.item_home_tab_hot_class_list;
        } else if (viewType == HomeTabListData.ITEM_BANNER) {
            return R.layout.item_home_tab_banner;
        } else if (viewType == HomeTabListData.ITEM_END_BANNER) {
            return R.layout.item_home_tab_banner;
        }
        return super.getLayoutRes(viewType);
    }

    /**
     * One callback per refresh button: the hot course footer, the hot teacher footer and the hot
     * organization footer.
     */
    public interface RefreshListListener {
        void refreshHotCourse();

        void refreshTeacher();

        void refreshOrganization();
    }

}
