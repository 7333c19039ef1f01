/*
 * Shows an institution's page as four tabs (home, courses, teachers, reviews) in a ViewPager
 * linked to a TabLayout. start puts the institution id in the Intent. initView reads the id,
 * builds all tabs at once and then asks the ViewModel for member data with type 3. showDataResult
 * acts only when that data is null, by showing a toast.
 */
package com.study.daShop.ui.activity.home;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;
import com.study.daShop.fragment.InstitutionCommentListTabFragment;
import com.study.daShop.fragment.InstitutionHomeTabFragment;
import com.study.daShop.fragment.InstitutionTeacherListTabFragment;
import com.study.daShop.fragment.TeacherCourseListTabFragment;
import com.study.daShop.httpdata.model.MemberPagerModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.InstitutionHomeViewModel;
import com.solvitor.commonlib.base.CommontFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

/**
 * 机构主页：主页、课程、教员、评价
 */
public class InstitutionHomeActivity extends DefActivity {

    /**
     * memberType sent with getData
     */
    public static final int MEMBER_TYPE_INSTITUTION = 3;

    /**
     * Intent extra key for the institution id, written by start and read in initView.
     */
    private static final String ID = "ID";

    @BindView(R.id.top_title_view)
    TopTitleView topTitleView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private long institutionId;

    /**
     * Entry point: pass the institution id here, since initView reads it only from this extra.
     */
    public static void start(Context context, long institutionId) {
        Intent intent = new Intent(context, InstitutionHomeActivity.class);
        intent.putExtra(ID, institutionId);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_member_home;
    }

    @Override
    public InstitutionHomeViewModel getViewModel() {
        return createViewModel(InstitutionHomeViewModel.class);
    }

    @Override
    public void initView() {
        // A missing extra yields 0, which is passed unchanged to the tabs and to getData.
        institutionId = getIntent().getLongExtra(ID, 0);
        topTitleView.setTextTitle("机构主页");
        List<Fragment> fragments = new ArrayList<>();
        // The home and teacher tabs are built without the institution id, while the course and
        // review tabs receive it through create.
        fragments.add(new InstitutionHomeTabFragment());
        fragments.add(TeacherCourseListTabFragment.create(institutionId));
        fragments.add(new InstitutionTeacherListTabFragment());
        fragments.add(InstitutionCommentListTabFragment.create(institutionId));
        // The title list is matched to fragments by position, so its order must follow the four
        // fragments added above.
        viewPager.setAdapter(new CommontFragmentPagerAdapter(getSupportFragmentManager(), fragments,
                Arrays.asList("主页", "课程", "教员", "评价")));
        // The limit equals the tab count, so with four pages all of them stay alive and switching
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        // Sent only after the adapter is set, so the tabs exist whatever arrives later.
        getViewModel().getData(institutionId, MEMBER_TYPE_INSTITUTION);
    }

    /**
     * A non-null model changes nothing here; a null one only shows a failure toast.
     */
    public void showDataResult(MemberPagerModel model) {
        if (model == null) {
            toast("获取数据失败");
        }
    }
}
