/*
 * Serves a fixed list of fragments to a ViewPager, with each page title taken from the
 * TabClassBean at the same index.
 */
package com.calrenor.paradise.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calrenor.paradise.base.BaseLazyFragment;
import com.calrenor.paradise.bean.TabClassBean;

import java.util.List;

/**
 * The tab pages of MainActivity. The one-argument constructor keeps the setUserVisibleHint calls
 * that BaseLazyFragment's lazy loading needs.
 */
public class TableViewLazyAdapter extends FragmentPagerAdapter {
    List<BaseLazyFragment> fragments;
    List<TabClassBean> tabs;

    public TableViewLazyAdapter(FragmentManager fm, List<BaseLazyFragment> fragments, List<TabClassBean> tabs) {
        super(fm);
        this.fragments = fragments;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Position i returns the i-th fragment itself, the same instance each time.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone, so tabs needs at least as many entries or
        // getPageTitle fails for the extra pages.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).name;
    }
}
