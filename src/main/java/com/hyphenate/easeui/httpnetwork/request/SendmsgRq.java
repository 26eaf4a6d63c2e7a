package com.hyphenate.easeui.httpnetwork.request;

/**
 * Envelope for sending a chat message.
 */
public class SendmsgRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;
}
