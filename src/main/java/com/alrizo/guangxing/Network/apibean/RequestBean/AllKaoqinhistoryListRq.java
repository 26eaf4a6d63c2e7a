/*
 * Wraps a history query in a request envelope: the outer class carries a data string plus userid,
 * token, platform and ipaddress, and the nested DataBean and QueryDataBean model the query itself.
 * The outer class keeps data as plain text and never refers to DataBean, so a DataBean reaches the
 * envelope only after a caller turns it into that text. The sample in the class comment shows data
 * as an object with a queryData key holding four string filters, matching the nesting of the two
 * inner classes.
 */
package com.alrizo.guangxing.Network.apibean.RequestBean;

public class AllKaoqinhistoryListRq {

    /**
     * data : {"queryData":{"Category":"","EndTime":"","StartTime":"","Attendee":""}}
     * userid : id-0235
     * token : <token>
     * platform : android
     * ipaddress : 172.22.137.161
     */

    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    /**
     * All five parameters are Strings, so an argument passed in the wrong position compiles and is
     * stored under the wrong field.
     */
    public AllKaoqinhistoryListRq(String data, String userid, String token, String platform, String ipaddress) {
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
     * Holds a reference to the caller's QueryDataBean, not a copy, so edits made to that object
     * after construction show up here too.
     */
    public static class DataBean {
        /**
         * queryData : {"Category":"","EndTime":"","StartTime":"","Attendee":""}
         */

        private QueryDataBean queryData;

        public DataBean(QueryDataBean queryData) {
            this.queryData = queryData;
        }

        public QueryDataBean getQueryData() {
            return queryData;
        }

        public void setQueryData(QueryDataBean queryData) {
            this.queryData = queryData;
        }

        public static class QueryDataBean {
            /**
             * Category :
             * EndTime :
             * StartTime :
             * Attendee :
             */

            private String Category;
            private String EndTime;
            private String StartTime;
            private String Attendee;

            /**
             * The parameter order is category, endTime, startTime, attendee, with the end time
             * ahead of the start time. Since all four are Strings, a swap of the two times still
             * compiles and quietly reverses the range.
             */
            public QueryDataBean(String category, String endTime, String startTime, String attendee) {
                Category = category;
                EndTime = endTime;
                StartTime = startTime;
                Attendee = attendee;
            }

            public String getCategory() {
                return Category;
            }

            public void setCategory(String category) {
                Category = category;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String endTime) {
                EndTime = endTime;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String startTime) {
                StartTime = startTime;
            }

            public String getAttendee() {
                return Attendee;
            }

            public void setAttendee(String attendee) {
                Attendee = attendee;
            }
        }
    }
}
