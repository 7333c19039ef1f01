/*
 * Shows one course's detail page. initView reads the course id from the launching intent and
 * places a two-page content pager (course tab, comment tab) inside a header scroll view. It then
 * asks the view model for the course detail and the identity auth status. getCourseDetailSuccess
 * fills the header texts, the service badges and a top media pager holding an optional video plus
 * images, while getIdentityAuthStatusSuccess stores the auth record that gates buying. Buying
 * waits for both: the course type is kept as a tag on tvCourseType and the auth record in
 * studentRepulse, and toBuyClass does nothing until both are set.
 */
package com.study.daShop.ui.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.fragment.CourseDetailCommentTabFragment;
import com.study.daShop.fragment.CourseDetailTabFragment;
import com.study.daShop.fragment.ImageFragment;
import com.study.daShop.fragment.VideoBannerFragment;
import com.study.daShop.httpdata.model.CourseDetailModel;
import com.study.daShop.httpdata.model.IdentityAuthStatusModel;
import com.study.daShop.httpdata.model.RepulseBean;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.activity.mine.AuthenticationActivity;
import com.study.daShop.ui.activity.mine.StudentAuthenticationActivity;
import com.study.daShop.util.AppUtil;
import com.study.daShop.util.CourseDetailPopupWindow;
import com.study.daShop.util.SpannableStringUtils;
import com.study.daShop.view.HeadListScrollView2;
import com.study.daShop.view.PageIndexView;
import com.study.daShop.viewModel.CourseDetailActivityViewModel;
import com.study.daShop.widget.dialog.CommonCenterDialog;
import com.solvitor.commonlib.base.CommontFragmentPagerAdapter;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailActivity extends DefActivity {

    @BindView(R.id.top_view_pager)
    ViewPager topViewPager;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvTotalClassHour)
    TextView tvTotalClassHour;
    @BindView(R.id.tvBuyNum)
    TextView tvBuyNum;
    @BindView(R.id.tvCourseName)
    TextView tvCourseName;
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.tvDiscountPrice)
    TextView tvDiscountPrice;
    @BindView(R.id.tvCourseDesc)
    TextView tvCourseDesc;
    @BindView(R.id.tvCourseType)
    TextView tvCourseType;
    @BindView(R.id.layout_top_banner_parent)
    View layoutTopBannerParent;
    @BindView(R.id.pager_index_view)
    PageIndexView pagerIndexView;
    @BindView(R.id.text_tab_title_class)
    TextView textTabTitleClass;
    @BindView(R.id.text_tab_title_comment)
    TextView textTabTitleComment;
    @BindView(R.id.tvCollect)
    TextView tvCollect;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.tvService1)
    TextView tvService1;
    @BindView(R.id.tvService2)
    TextView tvService2;
    /**
     * Service badge rows in order 1, 2, 3; getCourseDetailSuccess shows service code n as row n-1,
     * so the add order in initView must match the codes.
     */
    List<View> layoutServiceArr = new ArrayList<>();
    @BindView(R.id.bg_title)
    View bgTitle;
    @BindView(R.id.title_bar)
    View titleBar;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * Current title background alpha, recomputed by the scroll listener on every scroll.
     */
    float titleAlpha = 0f;
    /**
     * Scroll ratio below which the title bar stays fully transparent; it is also where the fade
     * range starts.
     */
    float SHOW_ALPHA = 0.3f;
    @BindView(R.id.layout_banner_type)
    View layoutBannerType;
    @BindView(R.id.text_type_video)
    TextView textTypeVideo;
    @BindView(R.id.text_type_banner)
    TextView textTypeBanner;
    @BindView(R.id.flTitle)
    FrameLayout flTitle;
    @BindView(R.id.tvBuyClass)
    TextView tvBuyClass;
    @BindView(R.id.layout_controller)
    View layoutController;
    @BindView(R.id.llCollect)
    LinearLayout llCollect;

    private HeadListScrollView2 headListScrollView; // 内容区域滚动

    private ViewPager viewPager; // 内容区fragment 切换viewPager

    private CommontFragmentPagerAdapter adapter;
    private CommontFragmentPagerAdapter topAdapter;

    private CourseDetailTabFragment courseDetailTabFragment;

    private long courseId; // 课程id

    private boolean isCollect; // 是否收藏

    private List<Fragment> fragments = new ArrayList<>();
    private List<Fragment> topFragments = new ArrayList<>();

    @Override
    public CourseDetailActivityViewModel getViewModel() {
        return createViewModel(CourseDetailActivityViewModel.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_course_detail;
    }

    @Override
    public void initView() {
        // Falls back to -1 when the ID extra is missing, and that value is passed as-is to the
        // fragments and requests.
        courseId = getIntent().getLongExtra("ID", -1);

        layoutServiceArr.add(findViewById(R.id.layout_service_1));
        layoutServiceArr.add(findViewById(R.id.layout_service_2));
        layoutServiceArr.add(findViewById(R.id.layout_service_3));

        headListScrollView = findViewById(R.id.head_scroll_view2);

        // 整个内容区域页面滑动到title的距离
        headListScrollView.setLimitTop(DensityUtil.dp2px(activity, 114));

        viewPager = findViewById(R.id.view_pager);

        // Kept in its own field so getCourseDetailSuccess can forward the model to the course tab;
        // the add order here fixes pager positions 0 and 1, which the tab clicks and the tab
        // styling rely on.
        courseDetailTabFragment = CourseDetailTabFragment.newInstance(courseId);
        fragments.add(courseDetailTabFragment);
        fragments.add(CourseDetailCommentTabFragment.newInstance(courseId));

        adapter = new CommontFragmentPagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(adapter);

        // 设置 轮播图高度
        ViewGroup.LayoutParams layoutParams = layoutTopBannerParent.getLayoutParams();
        // Height is the screen width at a 375:211 ratio plus the status bar height; e.g. a 1080 px
        // wide screen gives 1080*211/375 = 607 px (integer division) plus the status bar.
        layoutParams.height = DensityUtil.getScreenWidth(this) * 211 / 375 + DensityUtil.getStatusHeight(this);
        layoutTopBannerParent.setLayoutParams(layoutParams);

        headListScrollView.setOnScrollListener((currentY, maxY) -> {
            // 内容区域滚动时，按滚动比例计算标题栏透明度，并更换返回按钮图片
            float ratio = currentY * 1f / maxY;
            // Worked example: ratio 0.65 gives (0.65 - 0.3) / 0.7 = 0.5 alpha, and ratio 1 gives
            // full opacity; anything under 0.3 keeps alpha 0 with the white back icon.
            if (ratio < SHOW_ALPHA) {
                titleAlpha = 0f;
                ivBack.setImageResource(R.drawable.iv_white_back);
            } else {
                ivBack.setImageResource(R.drawable.iv_back);
                titleAlpha = (ratio - SHOW_ALPHA) / (1 - SHOW_ALPHA);
            }
            bgTitle.setAlpha(titleAlpha);
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The scroll view links to one list at a time, so the selected page's RecyclerView
                // replaces the previous one.
                Fragment fragment = fragments.get(position);

                // 切换页面时，指定滚动联动的列表
                if (fragment instanceof CourseDetailTabFragment) {
                    headListScrollView.setRecyclerView(((CourseDetailTabFragment) fragment).getRecycleView());
                } else if (fragment instanceof CourseDetailCommentTabFragment) {
                    headListScrollView.setRecyclerView(((CourseDetailCommentTabFragment) fragment).getRecycleView());
                }
                if (position == 0) {
                    changeTabStyle(textTabTitleClass);
                } else {
                    changeTabStyle(textTabTitleComment);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // onPageSelected is not fired for the initial page, so the first tab's list is linked by
        // hand. The delay leaves time for the fragment's view, and so its RecyclerView, to be
        // created.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                headListScrollView.setRecyclerView(((CourseDetailTabFragment) fragments.get(0)).getRecycleView());
            }
        }, 500);

        changeTabStyle(textTabTitleClass);

        // Both requests start here. Purchase stays inert until the detail sets the course type tag
        // and the auth status fills studentRepulse.
        getViewModel().getCourseDetail(courseId);

        getViewModel().getIdentityAuthStatus();

        // 老师端，不显示控制按钮
        if (AppUtil.get().isTeacherType()) {
            layoutController.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.text_tab_title_class, R.id.text_tab_title_comment})
    public void clickTabAction(View view) {
        // Switches the pager and restyles at once; onPageSelected also restyles, so the colors
        // stay right whether the page changes by tap or by swipe.
        if (view == textTabTitleClass) {
            viewPager.setCurrentItem(0);
        } else if (view == textTabTitleComment) {
            viewPager.setCurrentItem(1);
        }
        changeTabStyle(view);
    }

    @OnClick(R.id.ivBack)
    public void onBack() {
        finish();
    }

    /**
     * 去购买课程
     */
    @OnClick(R.id.tvBuyClass)
    public void toBuyClass() {

        // 没有获取到数据
        if (studentRepulse == null) {
            return;
        }

        // 0 means not yet certified and 1 or 3 means under review; any other value goes on to
        // ordering.
        int authStatus = studentRepulse.getAuthStatus();
        // 未认证 前往认证
        if (authStatus == 0) {
            CommonCenterDialog dialog = new CommonCenterDialog.Builder()
                    .title("提示")
                    .content("你还不是认证学员,请先认证")
                    .leftButtonText("取消")
                    .rightButtonText("前往认证").build();
            dialog.show(getSupportFragmentManager());
            dialog.setCallback(new CommonCenterDialog.CallbackWithNoCancel() {
                @Override
                public void onConfirm() {
                    // Passes CERTIFICATE_REQUEST_CODE so onActivityResult can refresh the auth
                    // status when the certification screen returns OK.
                    StudentAuthenticationActivity.start(CourseDetailActivity.this, CERTIFICATE_REQUEST_CODE, null);
                }
            });
        } else if (authStatus == 1 || authStatus == 3) {
            CommonCenterDialog dialog = new CommonCenterDialog.Builder()
                    .title("提示")
                    .content("正在认证审核中")
                    .leftButtonText("取消")
                    .rightButtonText("前往查看").build();
            dialog.show(getSupportFragmentManager());
            dialog.setCallback(new CommonCenterDialog.CallbackWithNoCancel() {
                @Override
                public void onConfirm() {
                    AuthenticationActivity.start(CourseDetailActivity.this);
                }
            });

        } else {
            // A null tag means the course detail has not arrived yet, so there is no type to order
            // with.
            if (tvCourseType.getTag() == null) {
                return;
            }
            int type = (int) tvCourseType.getTag();
            CourseOrderConfirmActivity.start(this, courseId, type);
        }
    }


    /**
     * Gives the given tab the first color and the other tab the second; any view other than the
     * class tab is treated as the comment tab.
     */
    private void changeTabStyle(View view) {
        if (view == textTabTitleClass) {
            textTabTitleClass.setTextColor(Color.parseColor("#1A1A1A"));
            textTabTitleComment.setTextColor(Color.parseColor("#9A9A9A"));
        } else {
            textTabTitleComment.setTextColor(Color.parseColor("#1A1A1A"));
            textTabTitleClass.setTextColor(Color.parseColor("#9A9A9A"));
        }
    }


    public static void start(Context context, Long courseId) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        // Uses the same ID key that initView reads back.
        intent.putExtra("ID", courseId);
        context.startActivity(intent);
    }

    public CourseDetailModel getModel() {
        return getViewModel().model;
    }

    /**
     * Fills the page from a loaded course; a null model leaves every view unchanged.
     */
    public void getCourseDetailSuccess(CourseDetailModel model) {
        if (model != null) {
            if (courseDetailTabFragment != null) {
                courseDetailTabFragment.getCourseDetailSuccess(model);
            }

            isCollect = model.isCollect();
            ivCollect.setImageResource(isCollect ? R.drawable.iv_collect_true : R.drawable.ic_collect_false);
            tvCollect.setText(isCollect ? "已收藏" : "收藏");

            int type = model.getType(); // 类型：1.辅导课，其他.开班教学
            tvCourseType.setText(type == 1 ? "辅导课" : "开班教学");
            // The tag stores the type for toBuyClass, which also reads a non-null tag as proof
            // that the detail has loaded.
            tvCourseType.setTag(type);
            tvCourseType.setBackgroundResource(type == 1 ? R.drawable.bg_2corner_00ae66 : R.drawable.bg_2corner_fd8440);

            if (model.getCourseIntroduceRsp() != null) {
                tvCourseDesc.setText(model.getCourseIntroduceRsp().getIntroduce());
            }

            // Numbers are joined with an empty string so setText receives a CharSequence instead
            // of an int, which it would take as a resource id.
            tvDiscountPrice.setText(model.getTotalPrice() + "");
            String text = "原价：¥" + model.getOriginalPrice();
            // The strikethrough spans the whole "原价：¥" text, prefix included.
            tvOriginalPrice.setText(SpannableStringUtils.setTextStrikethrough(text, 0, text.length()));
            tvTotalClassHour.setText(model.getTotalClassHour() + "");
            tvBuyNum.setText(model.getLearnerNum() + "");
            tvScore.setText(model.getScore() + "");
            tvCourseName.setText(model.getName());
            if (model.getCourseIntroduceRsp() != null) {
                // The top media pager is built only when the introduce part is present; otherwise
                // the banner pager gets no adapter.
                initTopImgViewPager(model.getCourseIntroduceRsp().getAtlasUrls(), model.getCourseIntroduceRsp().getVideoKey(), model.getCourseIntroduceRsp().getVideoUrl());
            }

            List<Integer> services = model.getCoursesService(); // 服务 1.首节课程不满意，全额退款 2.后续未上课程可退款 3.课程不满意全额退款
            // All rows are hidden first, then each code n shows row n-1; e.g. services [1, 3] show
            // rows 0 and 2. Codes outside 1..3 fail the index check and are skipped.
            if (services != null && services.size() > 0) {
                for (View view : layoutServiceArr) {
                    view.setVisibility(View.GONE);
                }
                for (Integer serviceItem : services) {
                    int index = serviceItem - 1;
                    if (NumberUtil.checkIndexToList(index, layoutServiceArr)) {
                        layoutServiceArr.get(index).setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A null or empty service list hides every badge row.
                for (View view : layoutServiceArr) {
                    view.setVisibility(View.GONE);
                }
            }

            tvBuyClass.setText("购买课程(" + model.getTotalPrice() + "元)");
        }
    }

    @OnClick(R.id.text_type_video)
    public void toSelectVideoTab() {
        // Page 0 is the video only when one exists; without a video, layoutBannerType and these
        // buttons stay hidden.
        topViewPager.setCurrentItem(0);
    }

    @OnClick(R.id.text_type_banner)
    public void toSelectPhotoTab() {
        topViewPager.setCurrentItem(1);
    }

    private VideoBannerFragment videoBannerFragment;

    private boolean hasVideo = false; // 是否包含视频信息

    /**
     * Builds the top pager: the video page comes first when a video URL is present, then one page
     * per image, or a single empty ImageFragment when there are no images. The index view counts
     * images only, so with a video each pager position is one ahead of its dot. For example, a
     * video plus 3 images gives 4 pages and 3 dots, and page 2 selects dot 1.
     */
    private void initTopImgViewPager(List<String> pics, String videoKey, String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)) {
            videoBannerFragment = VideoBannerFragment.create(videoKey, videoUrl, null);
            layoutBannerType.setVisibility(View.VISIBLE);
            topFragments.add(videoBannerFragment);
            hasVideo = true;
            textTypeVideo.setSelected(true);
            textTypeBanner.setSelected(false);
        }

        if (pics != null && !pics.isEmpty()) {
            pagerIndexView.createIndex(pics.size());
            for (String pic : pics) {
                topFragments.add(ImageFragment.create(pic));
            }
        } else {
            topFragments.add(new ImageFragment());
            pagerIndexView.createIndex(1);
        }

        pagerIndexView.changeSelect(0);

        // The dots start hidden when a video exists, because position 0 is then the video page.
        if (hasVideo) {
            pagerIndexView.setVisibility(View.GONE);
        } else {
            pagerIndexView.setVisibility(View.VISIBLE);
        }

        topAdapter = new CommontFragmentPagerAdapter(getSupportFragmentManager(), topFragments);
        topViewPager.setAdapter(topAdapter);
        // Keeping every page alive stops the pager from destroying the video fragment when the
        // user swipes away from it.
        topViewPager.setOffscreenPageLimit(topFragments.size());
        topViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (hasVideo) {
                    // 首页是视频
                    if (position == 0) {
                        pagerIndexView.setVisibility(View.GONE);
                        textTypeVideo.setSelected(true);
                        textTypeBanner.setSelected(false);
                        // Calls the video fragment's onResume and onPause directly, so returning
                        // to page 0 or leaving it resumes or pauses the video.
                        if (videoBannerFragment != null) {
                            videoBannerFragment.onResume();
                        }
                    } else {
                        pagerIndexView.setVisibility(View.VISIBLE);
                        pagerIndexView.changeSelect(position - 1);
                        textTypeVideo.setSelected(false);
                        textTypeBanner.setSelected(true);
                        if (videoBannerFragment != null) {
                            videoBannerFragment.onPause();
                        }
                    }
                } else {
                    pagerIndexView.setVisibility(View.VISIBLE);
                    pagerIndexView.changeSelect(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Handles the collect toggle and the more menu. tvBuyClass is listed here too, but the
     * purchase itself runs in toBuyClass.
     */
    @OnClick({R.id.tvShow, R.id.tvBuyClass, R.id.llCollect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llCollect:
                // Chooses add or cancel from the local flag; the flag is not changed here, only in
                // handleCollectStatus.
                if (isCollect) {
                    getViewModel().cancelCollectCourse(courseId);
                } else {
                    getViewModel().addCollectCourse(courseId);
                }
                break;
            case R.id.tvBuyClass:    // 购买由 toBuyClass 处理
                break;
            case R.id.tvShow:
                // The popup's single callback opens the report screen for this course.
                CourseDetailPopupWindow.showMore(this, view, new CourseDetailPopupWindow.OnCallback() {
                    @Override
                    public void onClick() {
                        ReportProgramActivity.start(CourseDetailActivity.this, courseId);
                    }
                });
                break;
        }
    }

    // 显示更改收藏状态
    public void handleCollectStatus() {
        // Flips rather than sets, so it must run exactly once per completed add or cancel; a
        // second call would reverse the shown state again.
        isCollect = !isCollect;
        ivCollect.setImageResource(isCollect ? R.drawable.iv_collect_true : R.drawable.ic_collect_false);
        tvCollect.setText(isCollect ? "已收藏" : "收藏");
    }

    /**
     * Auth record read by toBuyClass; it stays null until a non-null auth model arrives, and until
     * then the buy button does nothing.
     */
    private RepulseBean studentRepulse;

    /**
     * A null model keeps whatever record was stored before.
     */
    public void getIdentityAuthStatusSuccess(IdentityAuthStatusModel model) {
        if (model != null) {
            studentRepulse = model.getStudentRepulse();
        }
    }

    private static final int CERTIFICATE_REQUEST_CODE = 0x01;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes auth only when the certification screen opened from toBuyClass returns OK; a
        // cancelled screen leaves the old record.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CERTIFICATE_REQUEST_CODE) {
                getViewModel().getIdentityAuthStatus();
            }
        }
    }


    /**
     * Maps service codes 1 to 3 to the same meanings as the badge rows; any other code gives the
     * fallback text.
     */
    private String getService(int chooseItem) {
        switch (chooseItem) {
            case 1:
                return "首节课程不满意，全额退款";
            case 2:
                return "后续未上课程可退款";
            case 3:
                return "课程不满意全额退款";
            default:
                return "暂无";
        }
    }
}
