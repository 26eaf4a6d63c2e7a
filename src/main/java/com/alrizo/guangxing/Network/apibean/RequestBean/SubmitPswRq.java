package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for a password change. data holds the DataBean as JSON text.
 */
public class SubmitPswRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public SubmitPswRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * Callers send oldPassword and newPassword as MD5 and rePassword as typed.
     */
    public static class DataBean {
        private String userId;
        private String oldPassword;
        private String newPassword;
        private String rePassword;

        public DataBean(String userId, String oldPassword, String newPassword, String rePassword) {
            this.userId = userId;
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
            this.rePassword = rePassword;
        }
    }
}
