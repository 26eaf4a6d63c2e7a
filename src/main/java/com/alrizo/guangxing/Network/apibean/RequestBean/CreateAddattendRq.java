/*
 * Builds a request envelope for an attendance addition: the outer class holds data as text plus
 * userid, token, platform and ipaddress, and the nested DataBean holds seven string values for the
 * record. The outer class does not refer to DataBean, so a DataBean's content reaches the envelope
 * only once a caller turns it into the data string. All values are kept as given, without checks.
 */
package com.alrizo.guangxing.Network.apibean.RequestBean;

public class CreateAddattendRq {

    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    /**
     * All five parameters are Strings, so a call with two arguments swapped compiles and stores
     * each value under the other's field.
     */
    public CreateAddattendRq(String data, String userid, String token, String platform, String ipaddress) {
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
     * Every value is a String, Level included, so a numeric level travels as text, e.g. 3 passed
     * as "3".
     */
    public static class DataBean {
        /**
         * entity : {"CreateDate":"2018-12-10 14:00:00","OverTime":"2018-12-10 18:00:00","Level":"3","Remark":"请假申请测试申请加班时间"}
         * UserId : id-0906
         * DepartmentId : 6b063119-9c13-4df0-bf12-a220b2acb3ff
         * Description : 请假申请测试申请加班描述
         */

        private String UserId;
        private String DepartmentId;
        /**
         * CreateDate and OverTime are Strings rather than Date values, so their format is whatever
         * the caller supplies; the sample shows a date followed by a time.
         */
        private String CreateDate;
        private String OverTime;
        private String Description;
        private String Level;
        private String Remark;

        /**
         * The parameter order is userId, departmentId, createDate, overTime, description, level,
         * remark, which differs from the order of the getters below. Because all seven are
         * Strings, the compiler does not catch a misplaced argument.
         */
        public DataBean(String userId, String departmentId, String createDate, String overTime, String description, String level, String remark) {
            UserId = userId;
            DepartmentId = departmentId;
            CreateDate = createDate;
            OverTime = overTime;
            Description = description;
            Level = level;
            Remark = remark;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public String getOverTime() {
            return OverTime;
        }

        public void setOverTime(String overTime) {
            OverTime = overTime;
        }

        public String getLevel() {
            return Level;
        }

        public void setLevel(String level) {
            Level = level;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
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

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }


    }
}
