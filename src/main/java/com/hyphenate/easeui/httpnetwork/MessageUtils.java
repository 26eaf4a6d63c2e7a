package com.hyphenate.easeui.httpnetwork;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.httpnetwork.response.GetUserHistoryBean;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Joins the messages of the hx paths to the IM client: a stored message becomes a message of the
 * client's conversations, and a message reads as one line.
 */
public class MessageUtils {

    /**
     * Keeps each stored message in its conversation, once (the server's ID is the message id). A
     * group's conversation keeps the group's name.
     */
    public static void save(List<GetUserHistoryBean.DataBean> rows) {
        if (rows == null) {
            return;
        }
        String me = EMClient.getInstance().getCurrentUser();
        for (GetUserHistoryBean.DataBean row : rows) {
            EMMessage.Type type = EMMessage.Type.valueOf(row.getType());
            EMMessage message = row.getSendId().equals(me) ? EMMessage.createSendMessage(type) : EMMessage.createReceiveMessage(type);
            boolean group = !TextUtils.isEmpty(row.getGroupId());
            message.setMsgId(String.valueOf(row.getID()));
            message.setFrom(row.getSendId());
            message.setTo(group ? row.getGroupId() : row.getUserId());
            message.setChatType(group ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
            message.setMsgTime(row.getSendTime());
            if (type == EMMessage.Type.TXT) {
                message.addBody(new EMTextMessageBody(row.getContent()));
            } else if (type == EMMessage.Type.VIDEO) {
                message.addBody(new EMVideoMessageBody(row.getContent(), null, row.getLength()));
            } else {
                message.addBody(new EMNormalFileMessageBody(new File(row.getContent())));
            }
            if (row.getExt() != null) {
                for (Map.Entry<String, Object> attribute : row.getExt().entrySet()) {
                    if (attribute.getValue() instanceof Boolean) {
                        message.setAttribute(attribute.getKey(), (Boolean) attribute.getValue());
                    } else {
                        message.setAttribute(attribute.getKey(), String.valueOf(attribute.getValue()));
                    }
                }
            }
            EMClient.getInstance().chatManager().saveMessage(message);
            if (group) {
                EMClient.getInstance().chatManager().getConversation(row.getGroupId(), EMConversation.EMConversationType.GroupChat, true).setExtField(row.getGroupName());
            }
        }
    }

    /** The text of a text message; the kind, and a video's seconds or a file's name, otherwise. */
    public static String getMessageDigest(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case VIDEO:
                return "[视频] " + ((EMVideoMessageBody) message.getBody()).getDuration() + "秒";
            default:
                return "[文件] " + ((EMFileMessageBody) message.getBody()).getFileName();
        }
    }
}
