/*
 * Sets up a member search screen whose results list is backed by mData. The constructor creates
 * the empty MemberDto list, onCreate binds the input, search button, cancel view and RecyclerView,
 * and init sets the title and attaches a SelectMemberAdapter over mData to the RecyclerView with a
 * linear layout.
 */
package com.alrizo.guangxing.workspace.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MemberDto;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.adapter.SelectMemberAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchMemberActivity extends BaseActivity {

    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private List<MemberDto> mData;
    private SelectMemberAdapter mAdapter;

    /**
     * The list exists from construction, so the adapter created in init is never handed a null
     * list.
     */
    public SearchMemberActivity() {
        mData=new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so the bound fields are only valid from this
        // point on.
        ButterKnife.bind(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

        setTitle("搜索成员");
        mAdapter =new SelectMemberAdapter(mData);
        // LinearLayoutManager lays the members out in a single vertical column by default.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_search_member;
    }
}
