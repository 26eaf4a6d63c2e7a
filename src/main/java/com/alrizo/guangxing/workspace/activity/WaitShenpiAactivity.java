/*
 * Shows two tabs backed by the same WaitApprovalFragment class, told apart only by the "from"
 * integer in each tab's arguments: 0 for the first tab and 2 for the second. TabAdapter ties the
 * TabLayout and ViewPager together and is given this activity as its tab-selection listener, whose
 * three callbacks do nothing. The tab indicator is adjusted after init returns.
 */
package com.alrizo.guangxing.workspace.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.utils.ScreeenUtils;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.adapter.TabAdapter;
import com.alrizo.guangxing.workspace.fragment.WaitApprovalFragment;

public class WaitShenpiAactivity extends BaseActivity implements TabLayout.OnTabSelectedListener{
   @BindView(R.id.tab_layout)
   TabLayout mTabLayout;
   @BindView(R.id.view_pager)
   ViewPager mViewPager;
   private TabAdapter mTabAdapter;


   @Override
   protected int getViewId() {
      return R.layout.activity_wait_shenpi_aactivity;
   }

   @Override
   protected void onGetBundle(Bundle bundle) {

   }

   @Override
   protected void init(Bundle savedInstanceState) {
      setTitle("待审批流程");
      // The last argument registers this activity for tab selection events.
      mTabAdapter = new TabAdapter(this, mTabLayout, mViewPager, this);

      // Marked final so each tab gets its own Bundle, with one "from" value per tab.
      final Bundle waitBundle = new Bundle();
      waitBundle.putInt("from",0);
      final Bundle trackBundle = new Bundle();
      trackBundle.putInt("from",2);

      mTabAdapter.addTab("待我审批的", WaitApprovalFragment.class, waitBundle);
      mTabAdapter.addTab("审批完成的", WaitApprovalFragment.class, trackBundle);


      // Posted to the tab layout's queue, so the indicator change runs after init has added both
      // tabs.
      mTabLayout.post(new Runnable() {
         @Override
         public void run() {
            ScreeenUtils.setIndicator(mTabLayout, 48, 48, -10);
         }
      });

   }

   @Override
   protected boolean isUseBaseTitleBar() {
      return true;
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
