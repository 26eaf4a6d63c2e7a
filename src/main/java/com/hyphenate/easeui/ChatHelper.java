/*
 * Builds the message page's list of IM conversations, newest first. loadConversationList reads
 * every conversation from the chat manager and keeps those holding messages. It pairs each with
 * its last message's time, sorts the pairs and unwraps them back into conversations.
 */
package com.hyphenate.easeui;

import android.util.Pair;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 消息页通讯录页工具类
 */
public class ChatHelper {
    //获取EM的会话列表
    public static List<EMConversation> loadConversationList() {
        // 获取EM的会话列表
        Map<String, EMConversation> map = EMClient.getInstance().chatManager().getAllConversations();
        //排序结果
        List<EMConversation> result = null;
        List<Pair<Long, EMConversation>> sorts = new ArrayList<>();
        // The loop holds the map's lock, so code that also locks this map cannot change it during
        // the read.
        synchronized (map) {
            //遍历所有会话
            for (EMConversation conversation : map.values()) {
                //该会话内有消息，就以最后一条消息的时间加入待排序列表
                if (conversation.getAllMessages().size() != 0) {
                    // Empty conversations are left out entirely; the pair's first value is the
                    // sort key.
                    sorts.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // If sorting throws, the trace is printed and the pairs keep the map's order.
        try {
            sortConversationByLastChatTime(sorts);
        } catch (Exception e) {
            e.printStackTrace();
        }
        result = new ArrayList<>();
        for (Pair<Long, EMConversation> sort : sorts) {
            result.add(sort.second);
        }
        return result;
    }

    private static void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first.longValue() > con1.first.longValue()) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }
}
