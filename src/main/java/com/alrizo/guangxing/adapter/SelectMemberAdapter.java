/*
 * Lists members in item_search_member rows with a name and a selection marker. build copies each
 * MemberDto's select flag into the marker's selected state. Nothing here changes that flag, so a
 * row shows a new value only after it is bound again.
 */
package com.alrizo.guangxing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MemberDto;
import com.alrizo.guangxing.R;

import java.util.List;

public class SelectMemberAdapter extends RecyclerAdapter<MemberDto> {
    public SelectMemberAdapter(List<MemberDto> dataList) {
        super(dataList, R.layout.item_search_member);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<MemberDto> {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_select)
        ImageView mIvSelect;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(MemberDto data, int position) {
            mTvName.setText(data.getUserName());
            // Set on every bind, true or false, so a reused row never keeps another member's mark.
            mIvSelect.setSelected(data.isSelect());
        }
    }
}
