/*
 * Binds an expandable contact list from a list of group keys and a map from each key to that
 * group's member beans. Group rows show an arrow and the group name, and child rows show a
 * member's real name and avatar. Row clicks, group checkbox clicks and member checkbox clicks are
 * all passed to the registered CallbackChildrenHolder. This adapter neither reads nor writes the
 * bean's select flag, so keeping track of selection is up to the receiver.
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

import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.alrizo.guangxing.Network.apibean.ResponseBean.UserListBean;
import com.alrizo.guangxing.R;

import java.util.List;
import java.util.Map;

/**
 *
 *添加单个用户 不点击
 *
 */

public class ExpandGroupListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<String> groups;
    /**
     * Keyed by the strings in groups, and every key in groups needs a member list here for the
     * child lookups to work.
     */
    private Map<String, List<UserListBean.DataBean.UserListBeanChild>> mMembers;
    private boolean selectable;

    /**
     * Stays null until set, and only the row click checks it for null.
     */
    private CallbackChildrenHolder mcallback;

    public void setCallbackChildrenHolderListener(CallbackChildrenHolder callbackChildrenHolder) {
        this.mcallback = callbackChildrenHolder;
    }


    /**
     * Empties the caller's own list and map, since they are held by reference.
     */
    public void clear() {
        groups.clear();
        mMembers.clear();
    }

    public ExpandGroupListAdapter(Context context, List<String> groups,
                                  Map<String, List<UserListBean.DataBean.UserListBeanChild>> members) {
        this(context, groups, members, false);
    }


    public ExpandGroupListAdapter(Context context, List<String> groups,
                                  Map<String, List<UserListBean.DataBean.UserListBeanChild>> members, boolean selectable) {
        this.mContext = context;
        this.groups = groups;
        this.mMembers = members;
        this.selectable = selectable;
    }

    @Override
    public int getGroupCount() {

        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Goes from position to key to member list, e.g. groups ["A"] with members {"A": [u1, u2]}
        // gives 2 for position 0.
        return mMembers.get(groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return mMembers.get(groups.get(groupPosition)).get(childPosition);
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
        GroupHolder holder = null;

        // Inflates and caches the holder only for a new row, and recycled rows reuse the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_groupparent, null);
            holder = new GroupHolder();
            holder.groupname = convertView.findViewById(R.id.groupName);
            holder.tag = convertView.findViewById(R.id.groupTag);
            // The checkbox's visibility is left as the layout defines it.
            holder.cb_select_parent = convertView.findViewById(R.id.cb_select_parent);

            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        // Set on every bind, because a recycled row still carries the arrow of the group it showed
        // before.
        if (isExpanded) {

            holder.tag.setBackgroundResource(R.drawable.icon_arrows_down);
        } else {

            holder.tag.setBackgroundResource(R.drawable.icon_arrows_right);
        }
        // An empty key is shown under a fixed default group label.
        if (groups.get(groupPosition).equals("")) {
            holder.groupname.setText("默认分组");
        } else {
            holder.groupname.setText(groups.get(groupPosition));
        }
        // A new listener on every bind captures this row's groupPosition.
        holder.cb_select_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcallback.parentcbclick(groupPosition);
            }
        });


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final ChildrenHolder holder;
        if (convertView == null) {
            holder = new ChildrenHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_friend, null);// 加载布局对象
            holder.name = convertView.findViewById(R.id.tv_name);// 获取ID

            holder.ll_main = convertView.findViewById(R.id.ll_main);
            holder.avatar = convertView.findViewById(R.id.avatar);
            holder.cb_select_clid = convertView.findViewById(R.id.cb_select_clid);

            convertView.setTag(holder);
        } else {
            holder = (ChildrenHolder) convertView.getTag();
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
        // Reports the whole bean for the clicked row, and only if a callback is set.
        holder.ll_main.setOnClickListener(new View.OnClickListener() {//条目点击事件
            @Override
            public void onClick(View view) {

                if (mcallback != null ) {
                    mcallback.callback(data);

                }
            }
        });
        holder.cb_select_clid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Reports the user id, so the receiver knows the member whatever its group.
                 mcallback.childcbclick(data.getUserId());
            }
        });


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

    public interface CallbackChildrenHolder {
        public void callback(UserListBean.DataBean.UserListBeanChild bean);
        public void parentcbclick(int postion);
        public void childcbclick(String userid);
    }
//添加所有到一个地方
    public void addall(List<String> groups,
                      Map<String, List<UserListBean.DataBean.UserListBeanChild>> members){
        // Swaps in new collections by reference without redrawing, so the list changes only after
        // notifyDataSetChanged.
        this.groups = groups;
        this.mMembers = members;


    }


}
