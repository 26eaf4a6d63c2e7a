/*
 * Shows two fragments as swipeable tabs under the base title bar, with a right-hand title action
 * that opens HistoryOrderActivity; the activity holds no state beyond its two bound views.
 */
package com.alrizo.guangxing.workspace.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.ViewPagerAdapter;
import com.norsarix.simgalibrary.utils.ScreeenUtils;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.workspace.fragment.NoworederFragment;
import com.alrizo.guangxing.workspace.fragment.PreOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_order;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("点餐");
        setRightText("历史订单");
        setRightTextOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(null, HistoryOrderActivity.class);

            }
        });
        initViewPager();
    }

    /**
     * Tabs follow the fragment list order, with NoworederFragment at 0 and PreOrderFragment at 1.
     * setupWithViewPager creates the tabs from the adapter, so their texts can only be set after
     * it runs. getTabAt(0) and getTabAt(1) depend on the list holding exactly these two fragments.
     */
    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new NoworederFragment());
        fragmentList.add(new PreOrderFragment());
        final ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setText("就餐");
        tabLayout.getTabAt(1).setText("预定");
        viewPager.setCurrentItem(0);
        //调整分割线长度
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                ScreeenUtils.setIndicator(tabLayout, 70, 70, -10);
            }
        });
    }
}
