/*
 * Binds approver groups to RecyclerView rows, and each row holds a nested horizontal list of that
 * group's members. Each holder owns one member list and one MemberAdapter built over it. build
 * refills that list for whichever group the recycled row now shows.
 */
package com.alrizo.guangxing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrizo.guangxing.Network.apibean.ResponseBean.AuditPeoplesBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MemberDto;
import com.alrizo.guangxing.R;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One approver group a row: its status, its attendance groups, its members, and the refuse reason
 * on the group that refused.
 */
public class ApproverAdapter extends RecyclerAdapter<AuditPeoplesBean> {
    /**
     * Labels indexed by audit status: 0 pending, 1 refused, 2 passed. Index 1 is the value that
     * build treats as refused.
     */
    private static final String[] STATUS = {"待审批", "已拒绝", "已通过"};

    public ApproverAdapter(List<AuditPeoplesBean> dataList) {
        super(dataList, R.layout.item_approver);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<AuditPeoplesBean> {
        private final TextView mTvStatus;
        private final TextView mTvGroupNames;
        private final TextView mTvReason;
        /**
         * build clears and refills this same list and then notifies the adapter built over it; the
         * list object is never replaced.
         */
        private final List<MemberDto> mMembers = new ArrayList<>();
        private final MemberAdapter mMemberAdapter = new MemberAdapter(mMembers);

        ViewHolder(View view) {
            super(view);
            mTvStatus = view.findViewById(R.id.tv_status);
            mTvGroupNames = view.findViewById(R.id.tv_group_names);
            mTvReason = view.findViewById(R.id.tv_reason);
            RecyclerView members = view.findViewById(R.id.recycler_view_member);
            members.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
            members.setAdapter(mMemberAdapter);
        }

        @Override
        public void build(AuditPeoplesBean data, int position) {
            int status = data.getAuditStatus();
            // An out-of-range status, such as -1 or 3, shows an empty label instead of throwing
            // ArrayIndexOutOfBoundsException.
            mTvStatus.setText(status >= 0 && status < STATUS.length ? STATUS[status] : "");
            mTvGroupNames.setText(data.getGroupNames());
            mTvGroupNames.setVisibility(StringUtil.checkStr(data.getGroupNames()) ? View.VISIBLE : View.GONE);
            // The reason shows only for status 1 with a reason that StringUtil.checkStr accepts.
            // For any other status the text is also cleared, so a recycled row keeps no old
            // reason.
            boolean refused = status == 1 && StringUtil.checkStr(data.getRefuseReason());
            mTvReason.setText(refused ? "拒绝原因：" + data.getRefuseReason() : "");
            mTvReason.setVisibility(refused ? View.VISIBLE : View.GONE);
            // Cleared before refilling so a recycled holder does not keep the previous group's
            // members; a null member list leaves the nested list empty.
            mMembers.clear();
            if (data.getMembers() != null) {
                mMembers.addAll(data.getMembers());
            }
            mMemberAdapter.notifyDataSetChanged();
        }
    }
}
