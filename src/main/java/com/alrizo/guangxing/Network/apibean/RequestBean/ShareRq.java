/*
 * Wraps a share request: the outer class holds data as text together with userid, token, platform
 * and ipaddress. The nested DataBean models the share through a file type, a key value, three
 * string arrays, an int share flag and two arrays of checked files and folders. The outer class
 * stores data only as a String and does not refer to DataBean, so a DataBean has to be turned into
 * text before construction. The sample in the class comment shows data shaped like DataBean.
 */
package com.alrizo.guangxing.Network.apibean.RequestBean;

public class ShareRq {
    /**
     * data : {"fileType":"mobiletype","keyValue":"6e0dba4f-44ad-4725-b69d-8f66d9545d67","str_ts":["id-0430","id-0028"],"str_bm":[""],"str_gs":[""],"IsShare":1,"CheckdeFileList":["mobiletype"],"CheckdeFolderList":["11"]}
     * userid : id-0235
     * token : <token>
     * platform : android
     * ipaddress : <ipaddress>
     */

    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    /**
     * The five Strings are stored in the order given; a swapped pair still compiles.
     */
    public ShareRq(String data, String userid, String token, String platform, String ipaddress) {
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

    public static class DataBean {
        /**
         * fileType : mobiletype
         * keyValue : 6e0dba4f-44ad-4725-b69d-8f66d9545d67
         * str_ts : ["id-0430","id-0028"]
         * str_bm : [""]
         * str_gs : [""]
         * IsShare : 1
         * CheckdeFileList : ["mobiletype"]
         * CheckdeFolderList : ["11"]
         */

        private String fileType;
        private String keyValue;
        /**
         * IsShare is an int, not a boolean; the sample carries 1, and no code here limits it to
         * any set of values.
         */
        private int IsShare;
        /**
         * Arrays are kept by reference: the constructor and setters store the caller's array and
         * the getters return it. Writing an element through any of these references changes what
         * this DataBean holds.
         */
        private String[] str_ts;
        private String[] str_bm;
        private String[] str_gs;
        private String[] CheckdeFileList;
        private String[] CheckdeFolderList;

        /**
         * The parameter order differs from the field order: isShare comes sixth, after the three
         * str_ arrays, while its field is declared third. The three str_ arrays are adjacent and
         * all String[], so passing them in the wrong order compiles and silently swaps their
         * contents.
         */
        public DataBean(String fileType, String keyValue, String[] str_ts, String[] str_bm, String[] str_gs, int isShare, String[] checkdeFileList, String[] checkdeFolderList) {
            this.fileType = fileType;
            this.keyValue = keyValue;
            this.str_ts = str_ts;
            this.str_bm = str_bm;
            this.str_gs = str_gs;
            IsShare = isShare;
            CheckdeFileList = checkdeFileList;
            CheckdeFolderList = checkdeFolderList;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getKeyValue() {
            return keyValue;
        }

        public void setKeyValue(String keyValue) {
            this.keyValue = keyValue;
        }

        public String[] getStr_ts() {
            return str_ts;
        }

        public void setStr_ts(String[] str_ts) {
            this.str_ts = str_ts;
        }

        public String[] getStr_bm() {
            return str_bm;
        }

        public void setStr_bm(String[] str_bm) {
            this.str_bm = str_bm;
        }

        public String[] getStr_gs() {
            return str_gs;
        }

        public void setStr_gs(String[] str_gs) {
            this.str_gs = str_gs;
        }

        public int getIsShare() {
            return IsShare;
        }

        /**
         * The parameter shadows the field, so this.IsShare is what makes the assignment reach the
         * field; without it the parameter would be assigned to itself.
         */
        public void setIsShare(int IsShare) {
            this.IsShare = IsShare;
        }

        public String[] getCheckdeFileList() {
            return CheckdeFileList;
        }

        /**
         * This has the same shadowing as setIsShare, and the setter below does too; the this.
         * prefix selects the field in each.
         */
        public void setCheckdeFileList(String[] CheckdeFileList) {
            this.CheckdeFileList = CheckdeFileList;
        }

        public String[] getCheckdeFolderList() {
            return CheckdeFolderList;
        }

        public void setCheckdeFolderList(String[] CheckdeFolderList) {
            this.CheckdeFolderList = CheckdeFolderList;
        }
    }
}
