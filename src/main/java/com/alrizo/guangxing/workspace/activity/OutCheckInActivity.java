/*
 * Opens a two-tab screen whose tabs, ShortBusinessFragment and LongBusinessFragment, both receive
 * the same arguments: a show type and an optional date taken from the launching Intent. The static
 * startActivity overloads set those extras. init reads them, with the type defaulting to
 * TYPE_OUT_SIGN and the date to null, finds the views and calls showData. showData picks the title
 * from the type and builds the tabs through TabAdapter. The activity registers itself as the
 * tab-selection listener, but its three callbacks do nothing.
 */
package com.alrizo.guangxing.workspace.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.utils.ScreeenUtils;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.adapter.TabAdapter;
import com.alrizo.guangxing.workspace.fragment.LongBusinessFragment;
import com.alrizo.guangxing.workspace.fragment.ShortBusinessFragment;

/**
 * description:外出签到
 */
public class OutCheckInActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * 显示类型
     * 0.外出签到，1.外出签到记录
     */
    private static final String EXTRA_SHOW_TYPE = "EXTRA_SHOW_TYPE";
    /**
     * Both keys also name the values placed in the Bundle that showData hands to the fragments.
     */
    private static final String EXTRA_DATE = "extra_date";

    /**
     * These are the only show types handled; any other value sets no title and gives the fragments
     * a Bundle without type or date.
     */
    public static final int TYPE_OUT_SIGN = 0;
    public static final int TYPE_OUT_SIGN_RECORD = 1;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TabAdapter mTabAdapter;
    private Context mContext;
    private int mShowType;
    private String mDate;


    /**
     * Every overload does nothing when activity is null; one without a type opens as
     * TYPE_OUT_SIGN, and one without a date leaves mDate null.
     */
    public static void startActivity(BaseActivity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, OutCheckInActivity.class));
        }
    }

    public static void startActivity(BaseActivity activity, int type) {
        if (activity != null) {
            Intent intent = new Intent(activity, OutCheckInActivity.class);
            intent.putExtra(EXTRA_SHOW_TYPE, type);
            activity.startActivity(intent);
        }
    }

    public static void startActivity(BaseActivity activity, int type, String date) {
        if (activity != null) {
            Intent intent = new Intent(activity, OutCheckInActivity.class);
            intent.putExtra(EXTRA_SHOW_TYPE, type);
            intent.putExtra(EXTRA_DATE, date);
            activity.startActivity(intent);
        }
    }

    public static void startActivity(BaseActivity activity, String date) {
        if (activity != null) {
            Intent intent = new Intent(activity, OutCheckInActivity.class);
            intent.putExtra(EXTRA_DATE, date);
            activity.startActivity(intent);
        }
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_out_sign;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mContext = this;
        mShowType = getIntent().getIntExtra(EXTRA_SHOW_TYPE, TYPE_OUT_SIGN);
        mDate = getIntent().getStringExtra(EXTRA_DATE);
        mViewPager = findViewById(R.id.view_pager);
        mTabLayout = findViewById(R.id.tab_layout);
        showData();
    }

    private void showData() {
        Bundle bundle = new Bundle();
        // Both branches store the same date, which may be null; they differ only in title and
        // stored type.
        switch (mShowType) {
            case TYPE_OUT_SIGN:
                setTitle("外出签到");
                bundle.putInt(EXTRA_SHOW_TYPE, TYPE_OUT_SIGN);
                bundle.putString(EXTRA_DATE, mDate);
                break;
            case TYPE_OUT_SIGN_RECORD:
                setTitle("外出签到记录");
                bundle.putInt(EXTRA_SHOW_TYPE, TYPE_OUT_SIGN_RECORD);
                bundle.putString(EXTRA_DATE, mDate);
                break;
        }
        // This activity is passed as both context and tab-selection listener; both tabs are given
        // the same bundle.
        mTabAdapter = new TabAdapter(this, mTabLayout, mViewPager, this);
        mTabAdapter.addTab("短期出差", ShortBusinessFragment.class, bundle);
        mTabAdapter.addTab("长期出差", LongBusinessFragment.class, bundle);

        // Posted like the indicator setup in OrderActivity so it runs after the pending layout
        // pass, here with narrower values.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                ScreeenUtils.setIndicator(mTabLayout, 48, 48, -10);
            }
        });
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
