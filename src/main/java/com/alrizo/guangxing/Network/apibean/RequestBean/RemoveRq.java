package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for deleting files and folders. data holds the DataBean as JSON text.
 */
public class RemoveRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public RemoveRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * Either array may be empty.
     */
    public static class DataBean {
        private String[] fileIds;
        private String[] folderIds;

        public DataBean(String[] fileIds, String[] folderIds) {
            this.fileIds = fileIds;
            this.folderIds = folderIds;
        }
    }
}
