package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Version check reply. data holds the latest version and its download address.
 */
public class AppVersionBean {
    private int code;
    private String info;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * version is the latest version name, such as "2.0.1".
     */
    public static class DataBean {
        private String version;
        private String downloadURL;

        public String getVersion() {
            return version;
        }

        public String getDownloadURL() {
            return downloadURL;
        }
    }
}
