/*
 * Serves fragments and optional titles to a ViewPager from the lists given, which are held by
 * reference, so later changes to them show through.
 */
package com.solvitor.commonlib.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed fragment list; titles (when given) are the page titles a TabLayout shows.
 */
public class CommontFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public CommontFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Passes null titles, so every page title is null.
        this(fm, fragments, null);
    }

    public CommontFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Has no null guard, but getCount gives 0 for a null list, so the pager asks for no page.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be fewer than pages: with 3 fragments and 2 titles, page 2 gets null.
        if (titles != null && position < titles.size()) {
            return titles.get(position);
        }
        return null;
    }
}
