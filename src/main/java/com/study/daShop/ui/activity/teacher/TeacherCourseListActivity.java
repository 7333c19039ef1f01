/*
 * Shows a teacher's courses across six tabs, each tab a TeacherCourseListFragment built with its
 * tab index, and offers entry points to add, review audit records of, and sort courses. initView
 * reads the starting tab from the intent, builds the fragments and pager adapter, then selects
 * that tab. Taps on the three action views all arrive in addCourse, which dispatches on view id.
 * Before the add-course flow opens, a guide dialog appears until its confirm button has been
 * pressed once.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;
import com.study.daShop.fragment.teacher.TeacherCourseListFragment;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.widget.dialog.CommonCenterDialog;
import com.solvitor.commonlib.base.CommontFragmentPagerAdapter;
import com.solvitor.commonlib.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 课程管理列表
 */
public class TeacherCourseListActivity extends DefActivity {

    /**
     * Intent extra key for the initially selected tab, 0 through 5. start(Activity) leaves it out,
     * so getIntExtra falls back to 0, the first tab.
     */
    public static final String POSITION = "position";

    @BindView(R.id.title)
    TopTitleView title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llAddCourse)
    LinearLayout llAddCourse;


    private int position;

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab i shows the fragment created with index i in initView, so these six titles must stay in
     * the same order as those indices.
     */
    private String[] tabTitles = {"已上架", "已下架", "已过期", "待审核", "审核中", "草稿"};
    private CommontFragmentPagerAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_teacher_course_list;
    }

    @Override
    public void initView() {
        position = getIntent().getIntExtra(POSITION, 0);
        // The right-hand title text opens IllegalUnShelveRecordActivity.
        title.getTopTitleRightText().setOnClickListener(v -> {
            IllegalUnShelveRecordActivity.start(this);
        });
        // The bound 6 must match tabTitles.length, because the adapter pairs fragments and titles
        // by position.
        for (int i = 0; i < 6; i++) {
            fragmentList.add(TeacherCourseListFragment.newInstance(i));
        }
        adapter = new CommontFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList(tabTitles));
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all six fragments alive rather than recreating
        // them as the user swipes.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setupWithViewPager(viewPager);
        // Selecting the page after setupWithViewPager keeps the tab strip in step with the chosen
        // page.
        viewPager.setCurrentItem(position);
    }

    @OnClick({R.id.llAddCourse, R.id.tvCourseAudit, R.id.tvSortCourse})
    public void addCourse(View view) {
        switch (view.getId()) {
            case R.id.tvCourseAudit:
                CourseAuditRecordActivity.start(this);
                break;
            case R.id.tvSortCourse:
                SortCourseActivity.start(this);
                break;
            case R.id.llAddCourse:
                // The flag is written only in onConfirm. Until the user confirms, each tap on add
                // shows the guide again and does not navigate on its own.
                if (!SPUtils.getBoolean("ADD_COURSE_FIRST")) {
                    CommonCenterDialog dialog = new CommonCenterDialog.Builder().title("上架课程指引")
                            .singleButton(true)
                            .content("1,新建课程\n2,购买适用课程上课区域的服务费包\n3,提交审核\n4,管理员审批通过后，课程上架")
                            .rightButtonText("确认").build();
                    dialog.show(getSupportFragmentManager());
                    dialog.setCallback(new CommonCenterDialog.CallbackWithNoCancel() {
                        @Override
                        public void onConfirm() {
                            SPUtils.putBoolean("ADD_COURSE_FIRST", true);
                            // Navigation on the first visit happens only through this confirm
                            // callback, right after the flag is stored.
                            SelectTeacherClassAreaActivity.start(activity, true);
                        }
                    });
                } else {
                    SelectTeacherClassAreaActivity.start(activity, true);
                }
                break;
        }
    }


    public static void start(final Activity activity) {
        activity.startActivity(new Intent(activity, TeacherCourseListActivity.class));
    }

    /**
     * Opens the list on a chosen tab. For example, passing 3 makes initView select the fourth tab.
     */
    public static void start(final Activity activity, int position) {
        final Intent intent = new Intent(activity, TeacherCourseListActivity.class);
        intent.putExtra(POSITION, position);
        activity.startActivity(intent);
    }

}
