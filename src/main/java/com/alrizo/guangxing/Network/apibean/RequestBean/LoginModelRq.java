package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Login envelope. It carries only data, the DataBean as JSON text: no userid or token exists yet.
 */
public class LoginModelRq {
    private String data;

    public LoginModelRq(String data) {
        this.data = data;
    }

    /**
     * Credentials sent as plain text, with the device id.
     */
    public static class DataBean {
        private String account;
        private String password;
        private String deviceId;

        public DataBean(String account, String password, String deviceId) {
            this.account = account;
            this.password = password;
            this.deviceId = deviceId;
        }
    }
}
