/*
 * Holds the page fragments in a list that setFragments replaces; until then the list is empty and
 * the pager shows no pages.
 */
package com.zentetec.app.way.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of fragments, with optional tab titles (title i belongs to page i).
 */
public class SimplePagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private List<? extends BaseFragment> fragments = new ArrayList<>();

    public SimplePagerAdapter(FragmentManager fm) {
        this(fm, null);
    }

    public SimplePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    public void setFragments(List<? extends BaseFragment> fragments) {
        // Keeps the caller's list itself; notifyDataSetChanged makes the pager ask getCount again.
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null when the adapter was built without titles; a titles array shorter than the fragment
        // list throws for the missing positions.
        return titles == null ? null : titles[position];
    }
}
