/*
 * Hosts the contacts screen: a search box plus three tab rows whose clicks swap child fragments
 * inside the frame container. A click on a row goes through onViewClicked, which first recolors
 * the rows with setcolor and then calls replaceFragment with the target fragment's class name,
 * used both for reflection and as the fragment tag. init picks the starting tab by clicking a row
 * itself, and the search box's search action launches SeachListActivity with the typed text. Child
 * fragments stay in the child fragment manager and are shown or hidden, never removed, so each
 * keeps its state between tab switches.
 */
package com.alrizo.guangxing.contact.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.BaseFragment;
import com.alrizo.guangxing.Network.apibean.ResponseBean.UserListBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.base.Constant;
import com.alrizo.guangxing.contact.activity.SeachListActivity;

import java.util.List;

public class ContactFragment extends BaseFragment {
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.search_clear)
    ImageButton mSearchClear;
    @BindView(R.id.iv_myfriend)
    ImageView mIvMyfriend;
    @BindView(R.id.tv_myfriend)
    TextView mTvMyfriend;
    @BindView(R.id.ll_myfriend)
    LinearLayout mLlMyfriend;
    @BindView(R.id.iv_mygroup)
    ImageView mIvMygroup;
    @BindView(R.id.tv_mygroup)
    TextView mTvMygroup;
    @BindView(R.id.ll_mygroup)
    LinearLayout mLlMygroup;
    @BindView(R.id.iv_mymessage)
    ImageView mIvMymessage;
    @BindView(R.id.tv_mymessage)
    TextView mTvMymessage;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.ll_mymessage)
    LinearLayout mLlMymessage;
    private ConversationListFragment conversationListFragment;
    private MessageFragment messageFragment;

    private int currentTabIndex;


    @Override
    protected int getViewId() {
        // Keeps the keyboard hidden when the screen opens, and pans the window instead of resizing
        // it when the keyboard appears, so the tab rows and frame keep their layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.fragment_contact;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // When FriendFragment has already cached a department list under Constant.friend, the
        // message tab opens first; otherwise the friend tab opens, which creates FriendFragment
        // and starts its fetch. performClick goes through the click listener that
        // ContactFragment_ViewBinding attached, so the views must be bound before init runs.
        List<UserListBean.DataBean> cachedFriends = Hawk.get(Constant.friend);
        if (cachedFriends != null) {
            mLlMymessage.performClick();
        } else {
            mLlMyfriend.performClick();
        }
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and returning true consumes it;
                // other actions return false so the default editor handling runs. The trimmed text
                // is passed under the key "content", and an empty box still opens the search
                // screen.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = mEtSearch.getText().toString().trim();
                    Bundle bundle = new Bundle();
                    bundle.putString("content", key);

                    startActivity(bundle, SeachListActivity.class);
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    /**
     * Highlights one tab: code 1 is friend, 2 is group and 3 is message. The chosen row gets its
     * _b icon and the bluef6 text color, and the other two get the plain icon and grayF9; any
     * other code leaves every row unchanged.
     */
    private void setcolor(int code) {
        if (code == 1) {
            mIvMyfriend.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.y_ic_1_b));
            mIvMygroup.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.y_ic_2));
            mIvMymessage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.y_ic_3));

            mTvMyfriend.setTextColor(getActivity().getResources().getColor(R.color.bluef6));
            mTvMygroup.setTextColor(getActivity().getResources().getColor(R.color.grayF9));
            mTvMymessage.setTextColor(getActivity().getResources().getColor(R.color.grayF9));

        } else if (code == 2) {
            mIvMyfriend.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.y_ic_1));
            mIvMygroup.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.y_ic_2_b));
            mIvMymessage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.y_ic_3));

            mTvMyfriend.setTextColor(getActivity().getResources().getColor(R.color.grayF9));
            mTvMygroup.setTextColor(getActivity().getResources().getColor(R.color.bluef6));
            mTvMymessage.setTextColor(getActivity().getResources().getColor(R.color.grayF9));

        } else if (code == 3) {
            mIvMyfriend.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.y_ic_1));
            mIvMygroup.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.y_ic_2));
            mIvMymessage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.y_ic_3_b));

            mTvMyfriend.setTextColor(getActivity().getResources().getColor(R.color.grayF9));
            mTvMygroup.setTextColor(getActivity().getResources().getColor(R.color.grayF9));
            mTvMymessage.setTextColor(getActivity().getResources().getColor(R.color.bluef6));
        }
    }


    @OnClick({R.id.ll_myfriend, R.id.ll_mygroup, R.id.ll_mymessage})
    public void onViewClicked(View view) {
        // Each row sets its highlight before swapping content. The fragment's class name is the
        // key that replaceFragment uses both to create the fragment and to find it again.
        switch (view.getId()) {
            case R.id.ll_myfriend:
                setcolor(1);
                replaceFragment(FriendFragment.class.getName());
                break;
            case R.id.ll_mygroup:
                setcolor(2);
                replaceFragment(GroupFragment.class.getName());
                break;
            case R.id.ll_mymessage:
                setcolor(3);

                replaceFragment(MessageFragment.class.getName());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void replaceFragment(String className) {
        // A fragment added earlier is found by its class-name tag and reused, so switching back to
        // a tab keeps that fragment instead of recreating it.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(className);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (fragment == null) {
            try {
                // Creation by reflection needs a public no-argument constructor. If it fails, the
                // stack trace is printed and nothing is added, and the loop below still hides
                // every existing child, which leaves the frame empty.
                fragment = (Fragment) Class.forName(className).newInstance();

                transaction.add(R.id.framelayout, fragment, className);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // getFragments lists only fragments already committed, not the one added in this
        // uncommitted transaction, which is shown by default once added. Example: after tapping
        // friend and then group, FriendFragment is in the list and gets hidden while the new
        // GroupFragment appears. Tapping friend again adds nothing, shows FriendFragment and hides
        // GroupFragment.
        List<Fragment> fragments = getChildFragmentManager().getFragments();

        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment child = fragments.get(i);

                if (child.getTag().equals(className)) {


                    transaction.show(child);
                } else {
                    transaction.hide(child);
                }


            }
        }


        // commitAllowingStateLoss avoids the IllegalStateException that commit throws after the
        // host state is saved, at the cost that this switch may be lost if that state is restored
        // later.
        transaction.commitAllowingStateLoss();
    }
}
