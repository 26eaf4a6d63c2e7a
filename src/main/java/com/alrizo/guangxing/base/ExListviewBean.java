/*
 * Mutable holder for one group of an expandable list: its id, its name, its member list and a
 * group-level selected flag. Setters store the references they are given, so the member list is
 * shared with the caller.
 */
package com.alrizo.guangxing.base;

import com.alrizo.guangxing.Network.apibean.ResponseBean.UserListBean;

import java.util.List;

/**
 * 分组列表的一组: a department (id, name) with its members, and whether the whole group is ticked.
 */
public class ExListviewBean {
    private String groupid;
    private String groupName;
    private List<UserListBean.DataBean.UserListBeanChild> grouplist;
    /**
     * Defaults to false. Nothing here ties it to the members' own selection, so callers must keep
     * the two in step.
     */
    private boolean selected;

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<UserListBean.DataBean.UserListBeanChild> getGrouplist() {
        return grouplist;
    }

    public void setGrouplist(List<UserListBean.DataBean.UserListBeanChild> grouplist) {
        this.grouplist = grouplist;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
