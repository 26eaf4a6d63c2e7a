package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for a folder listing. data holds DataBeanTwo as JSON text, whose queryJson holds
 * DateBeanTwoChild as JSON text.
 */
public class GetFileRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public GetFileRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * Wraps the DateBeanTwoChild JSON text.
     */
    public static class DataBeanTwo {
        private String queryJson;

        public DataBeanTwo(String queryJson) {
            this.queryJson = queryJson;
        }
    }

    /**
     * condition is a category (such as myAllFile) or Filefold; for Filefold, fileId is the folder
     * and createUserId its creator. Callers send the three extra values empty.
     */
    public static class DateBeanTwoChild {
        private String condition;
        private String fileId;
        private String extraOne;
        private String extraTwo;
        private String extraThree;
        private String fileStatus;
        private String createUserId;

        public DateBeanTwoChild(String condition, String fileId, String extraOne, String extraTwo, String extraThree, String fileStatus, String createUserId) {
            this.condition = condition;
            this.fileId = fileId;
            this.extraOne = extraOne;
            this.extraTwo = extraTwo;
            this.extraThree = extraThree;
            this.fileStatus = fileStatus;
            this.createUserId = createUserId;
        }
    }
}
