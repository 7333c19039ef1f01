/*
 * Shows a teacher's or a student's home page as tabs. startMember and startStu put the user id and
 * a student flag in the Intent. initView sets the title and asks the ViewModel for member data
 * with type 1 for a student or 2 for a teacher. showDataResult builds the tabs the first time
 * non-null data arrives: home and reviews for a student, and home, courses and reviews for a
 * teacher.
 */
package com.study.daShop.ui.activity.home;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;
import com.study.daShop.fragment.TeacherCourseListTabFragment;
import com.study.daShop.fragment.stu.MemberHomeFragment;
import com.study.daShop.fragment.stu.StuCommentFragment;
import com.study.daShop.fragment.teacher.TeacherCommentFragment;
import com.study.daShop.httpdata.model.MemberPagerModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.MemberHomeViewModel;
import com.solvitor.commonlib.base.CommontFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 教员 / 学员主页：主页、课程(教员)、评价。The tabs are built once the member data has arrived,
 * since MemberHomeFragment reads it when it starts.
 */
public class MemberHomeActivity extends DefActivity {

    /**
     * memberType sent with getData
     */
    public static final int MEMBER_TYPE_STU = 1;
    /**
     * Type sent when isStu is false, that is for pages opened with startMember.
     */
    public static final int MEMBER_TYPE_TEACHER = 2;

    /**
     * Intent extra keys written by start and read in initView.
     */
    private static final String ID = "ID";
    private static final String IS_STU = "IS_STU";

    @BindView(R.id.top_title_view)
    TopTitleView topTitleView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private long userId;
    private boolean isStu;

    /**
     * Opens the teacher variant: isStu is false, so the page gets a courses tab and type 2.
     */
    public static void startMember(Context context, long userId) {
        start(context, userId, false);
    }

    public static void startStu(Context context, long userId) {
        start(context, userId, true);
    }

    private static void start(Context context, long userId, boolean isStu) {
        Intent intent = new Intent(context, MemberHomeActivity.class);
        intent.putExtra(ID, userId);
        intent.putExtra(IS_STU, isStu);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_member_home;
    }

    @Override
    public MemberHomeViewModel getViewModel() {
        return createViewModel(MemberHomeViewModel.class);
    }

    @Override
    public void initView() {
        userId = getIntent().getLongExtra(ID, 0);
        // A missing flag defaults to false, so the page falls back to the teacher variant.
        isStu = getIntent().getBooleanExtra(IS_STU, false);
        topTitleView.setTextTitle(isStu ? "学员主页" : "教员主页");
        // Only the data request happens here; the tabs wait for showDataResult.
        getViewModel().getData(userId, isStu ? MEMBER_TYPE_STU : MEMBER_TYPE_TEACHER);
    }

    public void showDataResult(MemberPagerModel model) {
        if (model == null) {
            toast("获取数据失败");
            // On failure no tabs are built, so the screen keeps only its title bar and empty tabs.
            return;
        }
        // Once an adapter is set, later results leave the existing tabs as they are; without this
        // a second result would swap in new fragments.
        if (viewPager.getAdapter() != null) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Fragments and titles are filled in step because the adapter pairs them by position.
        fragments.add(MemberHomeFragment.create(isStu, userId));
        titles.add("主页");
        // For a student the titles end as [主页, 评价] with two fragments; for a teacher they end as
        // [主页, 课程, 评价] with three fragments.
        if (isStu) {
            fragments.add(StuCommentFragment.create(userId));
        } else {
            fragments.add(TeacherCourseListTabFragment.create(userId));
            titles.add("课程");
            fragments.add(TeacherCommentFragment.create(userId));
        }
        // Added after the branch because both variants end with a reviews tab, whose fragment was
        // added inside the branch.
        titles.add("评价");
        viewPager.setAdapter(new CommontFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The limit equals the tab count, so all two or three pages stay alive while switching
        // tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
    }
}
