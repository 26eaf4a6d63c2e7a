package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Version check reply. data holds the latest version and its download address.
 */
public class AppVersionBean extends BaseModel {
    private DataBean data;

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
