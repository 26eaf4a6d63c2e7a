/*
 * Plugs ChatRowCustomCall into the chat list: each message this presenter is asked to draw gets a
 * new custom row, with context, position and adapter passed through.
 */
package com.hyphenate.easeui.test;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public class EaseChatCustomPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new ChatRowCustomCall(cxt, message, position, adapter);
    }
}
