package com.alrizo.guangxing.contact.fragment;

/**
 * 我的消息, the contacts screen's third tab: the recent conversations.
 */
public class MessageFragment extends ConversationListFragment {
}
