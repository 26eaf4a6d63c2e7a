package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * One message of the notice list. MessageType 0 is a page (a URL or HTML in Content); 2 to 5
 * open the approval with id TargetId.
 */
public class MessageListDto {
    private String SendTime;
    private String Content;
    private String Title;
    private int MessageType;
    private String TargetId;

    public String getSendTime() {
        return SendTime;
    }

    public String getContent() {
        return Content;
    }

    public String getTitle() {
        return Title;
    }

    public int getMessageType() {
        return MessageType;
    }

    public String getTargetId() {
        return TargetId;
    }
}
