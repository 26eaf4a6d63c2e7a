package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for approving or refusing a process. data holds the ChildDataBean as JSON text.
 */
public class VerificationprocessRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public VerificationprocessRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * result is "1" to approve and "2" to refuse. Callers send extraOne and extraTwo empty.
     */
    public static class ChildDataBean {
        private String id;
        private String createUserName;
        private String description;
        private String roleName;
        private String extraOne;
        private String extraTwo;
        private String result;

        public ChildDataBean(String id, String createUserName, String description, String roleName, String extraOne, String extraTwo, String result) {
            this.id = id;
            this.createUserName = createUserName;
            this.description = description;
            this.roleName = roleName;
            this.extraOne = extraOne;
            this.extraTwo = extraTwo;
            this.result = result;
        }
    }
}
