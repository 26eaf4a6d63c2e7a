/*
 * Binds an expandable contact list where each ExListviewBean carries a group name, group id,
 * selected flag and its member list, and keeps group and member checkboxes in step. Ticking a
 * group checkbox copies its state to every member, redraws, and reports the group's member list
 * and id. Ticking a member checkbox saves that member's state, marks the group selected only when
 * all its members are selected, redraws, and reports the user id. Every bind restores both
 * checkbox states from the beans, so recycled rows always show the stored selection. A click on a
 * member row passes that bean on if a callback is set.
 */
package com.alrizo.guangxing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.alrizo.guangxing.Network.apibean.ResponseBean.UserListBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.base.ExListviewBean;

import java.util.List;

/**
 *通讯录扩展类
 *
 *
 */

public class ExpandGroupList3Adapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Held by reference. Both click listeners read and change the beans through it by position.
     */
    private List<ExListviewBean> mList;


    private  ExpandGroupList3Adapter.CallbackChildrenHolder mcallback;

    public  void setCallbackChildrenHolderListener( ExpandGroupList3Adapter.CallbackChildrenHolder callbackChildrenHolder) {
        this.mcallback = callbackChildrenHolder;
    }


    /**
     * Empties the caller's own list, since only the reference is stored.
     */
    public void clear() {
        mList.clear();

    }

    public ExpandGroupList3Adapter(Context context, List<ExListviewBean> groups) {

        this.mContext = context;
        this.mList = groups;

    }


    @Override
    public int getGroupCount() {

        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Each group's members come from its own grouplist, so no separate map is needed.
        return mList.get(groupPosition).getGrouplist().size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return mList.get(groupPosition).getGrouplist().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {

        // Every id is 0 and hasStableIds is false, so rows are told apart by position only.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        ExpandGroupList3Adapter.GroupHolder holder = null;

        // Inflates and caches the holder only for a new row, and recycled rows reuse the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_groupparent, null);
            holder = new ExpandGroupList3Adapter.GroupHolder();
            holder.groupname = convertView.findViewById(R.id.groupName);
            holder.tag = convertView.findViewById(R.id.groupTag);
            holder.cb_select_parent = convertView.findViewById(R.id.cb_select_parent);
            holder.cb_select_parent.setVisibility(View.VISIBLE);
            convertView.setTag(holder);
        } else {
            holder = (ExpandGroupList3Adapter.GroupHolder) convertView.getTag();
        }

        if (isExpanded) {

            holder.tag.setBackgroundResource(R.drawable.icon_arrows_down);
        } else {

            holder.tag.setBackgroundResource(R.drawable.icon_arrows_right);
        }
        // An empty group name is shown under a fixed default group label.
        if (mList.get(groupPosition).getGroupName().equals("")) {
            holder.groupname.setText("默认分组");
        } else {
            holder.groupname.setText(mList.get(groupPosition).getGroupName());
        }

        //状态恢复
         ExListviewBean exListviewBean=mList.get(groupPosition);
        // Restores the group checkbox from the bean's selected flag, which both listeners keep up
        // to date.
        holder.cb_select_parent.setChecked(exListviewBean.isSelected());
        holder.cb_select_parent.setFocusable(false);//防止复选框抢占列表项焦点
        // A new listener on every bind captures this row's position, and onClick looks the group
        // up again through mList by that position.
        holder.cb_select_parent.setOnClickListener(new GroupCheckBoxClickListener(exListviewBean,holder.cb_select_parent,groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final ExpandGroupList3Adapter.ChildrenHolder holder;
        if (convertView == null) {
            holder = new ExpandGroupList3Adapter.ChildrenHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_friend, null);// 加载布局对象
            holder.name = convertView.findViewById(R.id.tv_name);// 获取ID

            holder.ll_main = convertView.findViewById(R.id.ll_main);
            holder.avatar = convertView.findViewById(R.id.avatar);
            holder.cb_select_clid = convertView.findViewById(R.id.cb_select_clid);
            holder.cb_select_clid.setVisibility(View.VISIBLE);

            convertView.setTag(holder);
        } else {
            holder = (ExpandGroupList3Adapter.ChildrenHolder) convertView.getTag();
        }


        final UserListBean.DataBean.UserListBeanChild data = (UserListBean.DataBean.UserListBeanChild) getChild(groupPosition, childPosition);
        holder.name.setText(data.getRealName());
        // Uses the default avatar image unless the member has a non-empty head icon path, which is
        // then appended to the server host.
        String url = "http://www.app-host.example/Content/images/on-line.png";
        if (!TextUtils.isEmpty(data.getHeadIcon())) {
            url = "http://www.app-host.example" + data.getHeadIcon();
        }
        GlideUtil.loadAvatarPicture(url, holder.avatar);
        holder.ll_main.setOnClickListener(new View.OnClickListener() {//条目点击事件
            @Override
            public void onClick(View view) {

                if (mcallback != null ) {
                    mcallback.callback(data);

                }
            }
        });
        //设置选择状态
         holder.cb_select_clid.setOnClickListener(new ChildCheckBoxClidkListener(holder.cb_select_clid,groupPosition,childPosition));
         // setChecked does not fire an OnClickListener, so restoring the state after attaching the
         // listener triggers no callback.
         holder.cb_select_clid.setChecked(data.isIschildselect());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets member rows be selected and clicked.
        return true;
    }

    class GroupHolder {//tag标签
        public TextView groupname;
        public ImageView tag;
        public TextView contentNum;//内容数目
        public CheckBox cb_select_parent;
    }

    public class ChildrenHolder {
        public TextView name;
        public LinearLayout ll_main;
        public ImageView avatar;

        public CheckBox cb_select_clid;
    }

    /**
     * Receives the bean for a row click, a group's live member list and group id for a group
     * checkbox click, and the user id for a member checkbox click.
     */
    public interface CallbackChildrenHolder {
        public void callback(UserListBean.DataBean.UserListBeanChild bean);
        public void parentcbclick(List<UserListBean.DataBean.UserListBeanChild> bean,String groupid);
        public void childcbclick(String userid);
    }
//添加所有到一个地方
    public void addall(List<ExListviewBean> list){
          // Replaces the list reference without redrawing, so notifyDataSetChanged is needed
          // before the change shows.
          this.mList=list;
    }

    /**
     * 全选监听
     */
    class GroupCheckBoxClickListener implements View.OnClickListener {
        private CheckBox cb_select_parent;
        private int mGroupPosition;
        private ExListviewBean exListviewBean;


        public GroupCheckBoxClickListener(ExListviewBean listviewBean,CheckBox cb_select_parent, int groupPosition) {
            this.mGroupPosition = groupPosition;
            this.cb_select_parent = cb_select_parent;
            this.exListviewBean = listviewBean;
        }

        @Override
        public void onClick(View v) {

           // The click has already toggled the checkbox, so isChecked is the new group state.
           mList.get(mGroupPosition).setSelected(cb_select_parent.isChecked());

            int childrenCount = mList.get(mGroupPosition).getGrouplist().size();
            boolean groupIsChecked = mList.get(mGroupPosition).isSelected();
            LogUtil.e("childrenCount" + childrenCount + "groupIsChecked" + groupIsChecked);

            // Copies the group state to every member, e.g. ticking a group of three unticked
            // members sets all three flags to true.
            for (int i = 0; i < childrenCount; i++) {
                mList.get(mGroupPosition).getGrouplist().get(i).setIschildselect(groupIsChecked);
            }
            // Redraws so that visible member rows bind again and show the new flags.
            notifyDataSetChanged();

            List<UserListBean.DataBean.UserListBeanChild> userlist=mList.get(mGroupPosition).getGrouplist();
            String groupId= mList.get(mGroupPosition).getGroupid();
            // Passes the adapter's own member list, not a copy, so changes the receiver makes to
            // those beans show on the next redraw.
            mcallback.parentcbclick(userlist,groupId );//groupid

        }
    }

    /**
     * 子布局选择监听
     */
    class ChildCheckBoxClidkListener implements View.OnClickListener {
        private CheckBox cb_select_clid;
        private int mGroupPosition;
        private int mchildPosition;
        public ChildCheckBoxClidkListener(CheckBox cb_select_clid, int groupPosition,int childPosition) {
            this.mGroupPosition = groupPosition;
            this.mchildPosition=childPosition;
            this.cb_select_clid = cb_select_clid;
        }
        @Override
        public void onClick(View v) {

            // Saves the member's new state before the group state is worked out, so the loop below
            // sees it.
            mList.get(mGroupPosition).getGrouplist().get(mchildPosition).setIschildselect(cb_select_clid.isChecked());
            /**
             * 修改父布局的数据
             */
            //改变父布局的状态
            int childrenCount = mList.get(mGroupPosition).getGrouplist().size();
            //如果子布局数据存在不被选中的就是 false
            boolean groupIsChecked = true;
            // The group counts as selected only if no member is unticked, e.g. flags [true, true,
            // false] give false, and ticking the third member gives true.
            for (int i = 0; i < childrenCount; i++) {
                if (!mList.get(mGroupPosition).getGrouplist().get(i).isIschildselect()) {
                    groupIsChecked = false;
                }
            }
            mList.get(mGroupPosition).setSelected(groupIsChecked);
            // Redraws so the group checkbox binds again from the flag just set.
            notifyDataSetChanged();
            // Reports the clicked member's user id after the flags are saved.
            mcallback.childcbclick(mList.get(mGroupPosition).getGrouplist().get(mchildPosition).getUserId());


        }
    }

}
