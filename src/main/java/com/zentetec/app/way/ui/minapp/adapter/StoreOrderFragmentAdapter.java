/*
 * FragmentPagerAdapter over a caller-supplied list of StoreOrderFragment pages, with a parallel
 * array of titles. The page count comes from the fragment list, not from the titles.
 */
package com.zentetec.app.way.ui.minapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zentetec.app.way.ui.minapp.fragment.StoreOrderFragment;

import java.util.List;

/**
 * Pages of the store order screen: one StoreOrderFragment per order state, titled by the matching
 * entry of the titles array.
 */
public class StoreOrderFragmentAdapter extends FragmentPagerAdapter {

    private List<StoreOrderFragment> mFragments;
    private String[] mTitles;

    public StoreOrderFragmentAdapter(FragmentManager fm, List<StoreOrderFragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's existing fragment instance rather than creating a new one.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null array, or one shorter than the list, gives extra pages a null title. For example,
        // three titles and four fragments leave position 3 untitled.
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
