/*
 * Describes one approval group: its LevelOne and LevelTwo, its status, the approvers in Users and
 * the attendance group names. Fields from the reply have getters only, while three extra fields
 * have setters so screens can attach a refuse reason, a joined group-name text and a member list
 * before showing the group.
 */
package com.alrizo.guangxing.Network.apibean.ResponseBean;

import java.util.List;

/**
 * One group of approvers. AuditStatus 0 means the group has not decided yet. RefuseReason,
 * GroupNames and Members are filled in by the approval screens, not by the server.
 */
public class AuditPeoplesBean {
    private int LevelOne;
    private int LevelTwo;
    private int AuditStatus;
    /**
     * Users holds UsersBean items; Members holds MemberDto items, which are Parcelable and carry a
     * select flag.
     */
    private List<UsersBean> Users;
    private List<String> AttendanceGroupNameList;
    private String RefuseReason;
    private String GroupNames;
    private List<MemberDto> Members;

    public int getLevelOne() {
        return LevelOne;
    }

    public int getLevelTwo() {
        return LevelTwo;
    }

    public int getAuditStatus() {
        return AuditStatus;
    }

    public List<UsersBean> getUsers() {
        return Users;
    }

    public List<String> getAttendanceGroupNameList() {
        return AttendanceGroupNameList;
    }

    public String getRefuseReason() {
        return RefuseReason;
    }

    public String getGroupNames() {
        return GroupNames;
    }

    public List<MemberDto> getMembers() {
        return Members;
    }

    public void setRefuseReason(String refuseReason) {
        RefuseReason = refuseReason;
    }

    public void setGroupNames(String groupNames) {
        GroupNames = groupNames;
    }

    /**
     * The given list is stored by reference, so later changes to it show here.
     */
    public void setMembers(List<MemberDto> members) {
        Members = members;
    }

    /**
     * One approver.
     */
    public static class UsersBean {
        private String UserId;
        private String UserName;
        private String HeadImg;

        public String getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public String getHeadImg() {
            return HeadImg;
        }
    }
}
