package com.hyphenate.easeui.httpnetwork.response;

/**
 * Reply of a group chat history: the same page of messages as a one-to-one history.
 */
public class GetGroupHistoryBean extends GetUserHistoryBean {
}
