/*
 * Builds a bottom bar of five tabs and shows one fragment at a time in fl_content. addTab inflates
 * a tab view and stores its fragment class name at the same position, so child i of llTabs and
 * tabs.get(i) describe one tab. showTab marks the chosen view selected, hides every other tab's
 * fragment, and adds the chosen one on first display or shows it later, so fragments are never
 * removed.
 */
package com.alrizo.guangxing;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.alrizo.guangxing.contact.fragment.ContactFragment;
import com.alrizo.guangxing.home.fragment.HomeFragment;
import com.alrizo.guangxing.mine.fragment.MineFragment;
import com.alrizo.guangxing.notice.fragment.NoticeFragment;
import com.alrizo.guangxing.workspace.fragment.WorkspaceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面: the app's tabs under a bottom tab bar. A tab once shown keeps its fragment.
 */
public class MainActivity extends BaseActivity {

    private LinearLayout llTabs;
    /**
     * Fragment class names in tab order; each one is also the tag of that fragment in the manager.
     */
    private final List<String> tabs = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        llTabs = findViewById(R.id.ll_tabs);
        addTab("首页", HomeFragment.class);
        addTab("工作台", WorkspaceFragment.class);
        addTab("消息", NoticeFragment.class);
        addTab("通讯录", ContactFragment.class);
        addTab("我的", MineFragment.class);
        showTab(0);
    }

    private void addTab(String title, Class<? extends Fragment> fragment) {
        TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_main_tab, llTabs, false);
        tab.setText(title);
        // Read before the name is appended, so the first tab gets 0 and the third gets 2.
        final int index = tabs.size();
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(index);
            }
        });
        llTabs.addView(tab);
        // Appended right after the view is added, which keeps the list position and the child
        // position equal.
        tabs.add(fragment.getName());
    }

    /**
     * As ContactFragment.replaceFragment: the class name is the tag; a tab is added once, then
     * shown or hidden.
     */
    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            llTabs.getChildAt(i).setSelected(i == index);
            // Null means this tab was never shown; a fragment the manager already holds under this
            // tag is reused.
            Fragment fragment = manager.findFragmentByTag(tabs.get(i));
            if (i != index) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            } else if (fragment == null) {
                // Creates the fragment from its class name through the fragment factory and tags
                // it with that same name for later lookups.
                transaction.add(R.id.fl_content, manager.getFragmentFactory().instantiate(getClassLoader(), tabs.get(i)), tabs.get(i));
            } else {
                transaction.show(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
