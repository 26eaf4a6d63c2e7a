/*
 * Drives a ViewPager of fragments, with a TabLayout showing their titles. Each tab is kept as a
 * title, fragment class and argument Bundle in one list, which getCount, getPageTitle and getItem
 * all read by position. The constructor links pager and tabs before any tab exists, so addTab
 * calls notifyDataSetChanged to make both pick up each new entry.
 */
package com.alrizo.guangxing.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private List<TabInfo> mTabs = new ArrayList<>();

    public TabAdapter(Context context, FragmentManager fm, TabLayout tabLayout, ViewPager viewPager, TabLayout.OnTabSelectedListener onTabSelectedListener) {
        super(fm);
        mContext = context;
        mViewPager = viewPager;
        mTabLayout = tabLayout;

        // setupWithViewPager takes its tabs from the pager's adapter, so the adapter is set first.
        mViewPager.setAdapter(this);
        mTabLayout.setupWithViewPager(mViewPager);
        // A null listener is allowed and is simply not added.
        if (onTabSelectedListener != null) {
            mTabLayout.addOnTabSelectedListener(onTabSelectedListener);
        }
    }

    public TabAdapter(FragmentActivity activity, TabLayout tabLayout, ViewPager viewPager, TabLayout.OnTabSelectedListener onTabSelectedListener) {
        this(activity, activity.getSupportFragmentManager(), tabLayout, viewPager, onTabSelectedListener);
    }


    public TabAdapter(Fragment fragment, TabLayout tabLayout, ViewPager viewPager, TabLayout.OnTabSelectedListener onTabSelectedListener) {
        // The child fragment manager makes the pages belong to the hosting fragment rather than
        // its activity.
        this(fragment.getContext(), fragment.getChildFragmentManager(), tabLayout, viewPager, onTabSelectedListener);

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // position must lie in 0 to getCount() - 1, or List.get throws IndexOutOfBoundsException.
        return mTabs.get(position).mTitle;
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo tabInfo = mTabs.get(position);
        // FragmentPagerAdapter asks for an item only when its manager holds no fragment for that
        // position. Each call builds a new instance from the class name and the stored arguments.
        return Fragment.instantiate(mContext, tabInfo.mClass.getName(), tabInfo.mArgs);
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    public void addTab(String title, Class<? extends Fragment> fragmentClass, Bundle args) {
        TabInfo tabInfo = new TabInfo(title, fragmentClass, args);
        mTabs.add(tabInfo);
        notifyDataSetChanged();
    }

    static final class TabInfo {
        public String mTitle;
        public Class mClass;
        public Bundle mArgs;

        public TabInfo(String title, Class<? extends Fragment> fragmentClass, Bundle args) {
            mTitle = title;
            mClass = fragmentClass;
            mArgs = args;
        }

    }

}
