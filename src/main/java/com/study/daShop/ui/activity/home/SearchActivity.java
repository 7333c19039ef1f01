/*
 * Hosts a three-page search over courses, teachers and organizations. initView builds a ViewPager
 * of the three fragments, ties it to a TabLayout and opens the page given by the start index.
 * search pushes the trimmed keyword from the edit box to all three fragments at once. It also
 * keeps the keyword in a field that getKeyword exposes. initView must set the fragment fields
 * before search runs, because search calls each of them directly.
 */
package com.study.daShop.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;
import com.study.daShop.fragment.SearchCourseFragment;
import com.study.daShop.fragment.SearchOrganizationFragment;
import com.study.daShop.fragment.SearchTeacherFragment;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.util.StatusHeightUtil;
import com.study.daShop.viewModel.SearchActivityViewModel;
import com.solvitor.commonlib.base.CommontFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 搜索：课程 / 教员 / 机构 三个tab，关键字对三个tab都生效
 */
public class SearchActivity extends DefActivity {

    private static final String INDEX = "INDEX";

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private SearchCourseFragment searchCourseFragment;
    private SearchTeacherFragment searchTeacherFragment;
    private SearchOrganizationFragment searchOrganizationFragment;
    /**
     * Starts as an empty string rather than null, so getKeyword returns a non-null value even
     * before the first search.
     */
    private String keyword = "";

    /**
     * @param index 0 课程，1 教员，2 机构
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(INDEX, index);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public SearchActivityViewModel getViewModel() {
        return createViewModel(SearchActivityViewModel.class);
    }

    @Override
    public void initView() {
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);
        // After a restore, the fragment manager already holds the old fragments. Reusing them
        // keeps the adapter and these fields pointing at the instances actually on screen; the new
        // instance is used only when none of that class is found.
        searchCourseFragment = findRestored(SearchCourseFragment.class, new SearchCourseFragment());
        searchTeacherFragment = findRestored(SearchTeacherFragment.class, new SearchTeacherFragment());
        searchOrganizationFragment = findRestored(SearchOrganizationFragment.class, new SearchOrganizationFragment());
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(searchCourseFragment);
        fragments.add(searchTeacherFragment);
        fragments.add(searchOrganizationFragment);
        viewPager.setAdapter(new CommontFragmentPagerAdapter(getSupportFragmentManager(), fragments,
                Arrays.asList("课程", "教员", "机构")));
        // With a limit equal to the page count, all three pages stay alive off screen, so each
        // fragment remains created when search calls it.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        // A missing extra gives 0, and an out-of-range index such as 3 or -1 is ignored, so the
        // pager stays on its first page.
        int index = getIntent().getIntExtra(INDEX, 0);
        if (index >= 0 && index < fragments.size()) {
            viewPager.setCurrentItem(index);
        }
        // The keyboard's search action runs the same search as the search button. Other actions
        // return false so the editor handles them as usual.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Returns the first fragment in the manager whose class is cls or a subclass, and otherwise
     * fallback. The caller builds the fallback even when a restored fragment is found.
     */
    private <T extends Fragment> T findRestored(Class<T> cls, T fallback) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return fallback;
    }

    @OnClick(R.id.text_search)
    public void search() {
        // Trimming turns input made only of spaces into an empty keyword, which is still sent to
        // all three fragments.
        keyword = editSearch.getText().toString().trim();
        searchCourseFragment.search(keyword);
        searchTeacherFragment.search(keyword);
        searchOrganizationFragment.search(keyword);
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }
}
