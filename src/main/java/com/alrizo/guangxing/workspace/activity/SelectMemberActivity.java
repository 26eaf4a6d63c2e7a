/*
 * Lets the user pick members from a server-loaded list and returns the picked ones to the caller.
 * A caller launches it with already-chosen members, which onGetBundle stores. init wires the
 * adapter to the shared list mData and starts the asynchronous load. dealData then fills mData,
 * preselecting the current user and every member handed in. Row taps flip a member's flag and
 * refresh the counter. The right title text returns the flagged members as the activity result.
 */
package com.alrizo.guangxing.workspace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.http.RequestCallBack;
import com.norsarix.simgalibrary.utils.CheckUtil;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MemberDto;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.adapter.SelectMemberAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectMemberActivity extends BaseActivity {

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @BindView(R.id.tv_count)
  TextView mTvCount;

  private SelectMemberAdapter mAdapter;

  /**
   * The same list instance backs the adapter. It is cleared and refilled in place, never replaced,
   * so notifyDataSetChanged sees the new rows.
   */
  private List<MemberDto> mData = new ArrayList<>();

  /**
   * Members handed in by the caller. They are read in onGetBundle and used only to preselect
   * matching rows by userId.
   */
  private ArrayList<MemberDto> mSelectMember;

  /**
   * The result comes back to the caller's onActivityResult under requestCode. The cast needs mAll
   * to be an ArrayList at runtime, or it throws ClassCastException.
   */
  public static void startActivity(BaseActivity mActivity, int requestCode,
      List<MemberDto> mAll) {
    if (mActivity != null) {
      Intent intent = new Intent(mActivity, SelectMemberActivity.class);
      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList("EXTRA_MEMBERS", (ArrayList<? extends Parcelable>) mAll);
      intent.putExtras(bundle);
      mActivity.startActivityForResult(intent, requestCode);
    }
  }

  @Override
  protected int getViewId() {
    return R.layout.activity_select_member;
  }

  @Override
  protected boolean isUseBaseTitleBar() {
    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected void onGetBundle(Bundle bundle) {
    // Same key that startActivity writes, and that the result intent reuses.
    mSelectMember = bundle.getParcelableArrayList("EXTRA_MEMBERS");
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    setTitle("选择成员");
    setRightText("完成");
    // Shows 1 until the list arrives. showCount then overwrites it with the real number of flagged
    // rows.
    mTvCount.setText("已选择：" + 1);
    mAdapter = new SelectMemberAdapter(mData);
    // The adapter is attached before loadMember runs, because dealData calls notifyDataSetChanged
    // on it.
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    loadMember();

    mAdapter.setOnItemClickListener(new OnItemListener() {
      @Override
      public void onItem(View v, int position) {
        // The logged-in user's row is locked. It was set selected in dealData and cannot be
        // deselected here.
        if (StringUtil.checkStr(mData.get(position).getUserId()) && mData.get(position).getUserId().equals(LvConfig.userid)){
          return;
        }
        // Toggles the model flag. The counter and the list are then redrawn from mData.
        mData.get(position).setSelect(!mData.get(position).isSelect());
        showCount();
        mAdapter.notifyDataSetChanged();
      }
    });

    setRightTextOnclick(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        List<MemberDto> tData = new ArrayList<>();
        for (MemberDto memberDto : mData) {
          if (memberDto.isSelect()) {
            tData.add(memberDto);
          }
        }
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putParcelableArrayList("EXTRA_MEMBERS", (ArrayList<? extends Parcelable>) tData);
        intent.putExtras(mBundle);
        // Only selected rows are returned, in list order.
        setResult(RESULT_OK, intent);
        finish();
      }
    });
  }

  /**
   * Posts an empty JSON object as the request data. The call runs on an io thread and the callback
   * on the main thread, so dealData may touch views.
   */
  private void loadMember() {
    BaseParams baseParams = new BaseParams();
    baseParams.setData("{}");
    Api.getWorkApi().GetGoOutPartakers(baseParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RequestCallBack<List<MemberDto>>() {
          @Override
          public void onSuccess(List<MemberDto> dto) {
            dealData(dto);
          }

          @Override
          public void onFail(int code, String errorMsg) {
            // On failure mData is left as it was, and only the error message is shown.
            showToast(errorMsg);
          }
        });
  }

  /**
   * Example: the server returns A, B and C, B is the logged-in user, and C was handed in. B and C
   * end up selected and the counter reads 2.
   */
  private void dealData(List<MemberDto> mMemberList) {
    // Clearing first makes a reload replace the rows rather than append. A null or empty response
    // leaves the list empty with a count of 0.
    mData.clear();
    if (mMemberList != null && mMemberList.size() > 0) {
      for (MemberDto memberDto : mMemberList) {
        if (CheckUtil.checkEqual(LvConfig.userid,memberDto.getUserId())){
          memberDto.setSelect(true);
        }
        // Compares each row against every handed-in member. Matching rows are flagged, and a
        // duplicate match only sets true again.
        for (MemberDto selectMember : mSelectMember) {
          if (CheckUtil.checkEqual(memberDto.getUserId(),selectMember.getUserId())){
            memberDto.setSelect(true);
          }
        }
      }
      mData.addAll(mMemberList);
    }
    // The counter shows every preselected row, the current user and those handed over.
    showCount();
    mAdapter.notifyDataSetChanged();
  }

  /**
   * The count is rebuilt from every flag rather than adjusted by one, so it always matches the
   * list.
   */
  private void showCount() {
    int count = 0;
    for (MemberDto memberDto : mData) {
      if (memberDto.isSelect()) {
        count = count + 1;
      }
    }
    mTvCount.setText("已选择：" + count);
  }
}
