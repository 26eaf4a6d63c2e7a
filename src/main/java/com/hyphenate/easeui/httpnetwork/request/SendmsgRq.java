package com.hyphenate.easeui.httpnetwork.request;

import java.util.Map;

/**
 * Envelope for sending a chat message. data is the DataBean as JSON text.
 */
public class SendmsgRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public SendmsgRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * One message from the logged-in user. TargetId is the other side's account, or the group id
     * when ChatType is 2. Type is TXT, VIDEO or FILE; Content is the text or the file's name;
     * Length is a video's seconds; Ext holds the message's attributes.
     */
    public static class DataBean {
        private String TargetId;
        private int ChatType;
        private String Type;
        private String Content;
        private int Length;
        private Map<String, Object> Ext;

        public DataBean(String TargetId, int ChatType, String Type, String Content, int Length, Map<String, Object> Ext) {
            this.TargetId = TargetId;
            this.ChatType = ChatType;
            this.Type = Type;
            this.Content = Content;
            this.Length = Length;
            this.Ext = Ext;
        }
    }
}
