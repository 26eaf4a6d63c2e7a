/*
 * Shows members as rows inflated from item_member, each with a picture and the user name. holder
 * wraps each row view in a ViewHolder that binds its two fields on creation, and build fills them
 * from one MemberDto.
 */
package com.alrizo.guangxing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MemberDto;
import com.alrizo.guangxing.R;

import java.util.List;

public class MemberAdapter extends RecyclerAdapter<MemberDto> {

    public MemberAdapter(List<MemberDto> dataList) {
        super(dataList, R.layout.item_member);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<MemberDto> {

        @BindView(R.id.iv_head)
        ImageView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(MemberDto data, int position) {
            // The head image value and the target view are handed to GlideUtil.loadAvatarPicture.
            // Both fields are reset on every bind because rows are reused for other members.
            GlideUtil.loadAvatarPicture(data.getHeadImg(), mIvHead);
            mTvName.setText(data.getUserName());
        }

    }

}
