/*
 * Wraps a leave-process request: the outer class carries the data text and the caller's userid,
 * token, platform and ipaddress. The nested DataBean models the leave itself with user,
 * department, type, date range, a time range code and a description. The outer class stores data
 * as a String and does not refer to DataBean, so a DataBean has to be turned into text before it
 * is passed in. The sample in the class comment shows data as an object whose keys match seven of
 * DataBean's field names.
 */
package com.alrizo.guangxing.Network.apibean.RequestBean;

public class CreateleaveprocessRq {
    /**
     * data : {"UserId":"id-0260","DepartmentId":"db9aafb2-6fa4-43fb-88b1-676e3b7735a5","LeaveType":"1","BeginDate":"2019-05-13","EndDate":"2019-05-13","DateTimeRange":"0030","Description":"app请假"}
     * userid : id-0235
     * token : <token>
     * platform : android
     * ipaddress : 169.254.249.44
     */

    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    /**
     * The five Strings are stored as given; swapping two of them still compiles, so arguments have
     * to follow the parameter list exactly.
     */
    public CreateleaveprocessRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    /**
     * Every field is a String, including LeaveType, which AddLeaveParams holds as an int, so a
     * type code travels here as text.
     */
    public static class DataBean {
        /**
         * UserId : id-0260
         * DepartmentId : db9aafb2-6fa4-43fb-88b1-676e3b7735a5
         * LeaveType : 1
         * BeginDate : 2019-05-13
         * EndDate : 2019-05-13
         * DateTimeRange : 0030
         * Description : app请假
         */

        private String Level;//紧急程度
        private String UserId;
        private String DepartmentId;
        private String LeaveType;
        private String BeginDate;
        private String EndDate;
        /**
         * DateTimeRange is kept as an opaque string; no code here reads or checks its content.
         */
        private String DateTimeRange;
        private String Description;

        /**
         * The order is userId, departmentId, leaveType, beginDate, endDate, dateTimeRange,
         * description. beginDate and endDate are adjacent Strings, so swapping them compiles
         * without complaint.
         */
        public DataBean(String userId, String departmentId, String leaveType, String beginDate, String endDate, String dateTimeRange, String description) {
            UserId = userId;
            DepartmentId = departmentId;
            LeaveType = leaveType;
            BeginDate = beginDate;
            EndDate = endDate;
            DateTimeRange = dateTimeRange;
            Description = description;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(String departmentId) {
            DepartmentId = departmentId;
        }

        public String getLeaveType() {
            return LeaveType;
        }

        public void setLeaveType(String leaveType) {
            LeaveType = leaveType;
        }

        public String getBeginDate() {
            return BeginDate;
        }

        public void setBeginDate(String beginDate) {
            BeginDate = beginDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public String getDateTimeRange() {
            return DateTimeRange;
        }

        public void setDateTimeRange(String dateTimeRange) {
            DateTimeRange = dateTimeRange;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }
    }
}
