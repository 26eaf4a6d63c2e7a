package com.alrizo.guangxing.contact.activity;

import android.os.Bundle;

import com.hyphenate.easeui.widget.chatrow.ChatUser;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.orhanobut.hawk.Hawk;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.contact.fragment.EaseChatFragment;

/**
 * 聊天: hosts ChatFragment with the extras "userId", "chatType" and "groupname" as its arguments.
 * The title is the group's name, or the colleague's name when the colleague list holds it.
 */
public class ChatActivity extends BaseActivity {

    @Override
    protected int getViewId() {
        return R.layout.activity_chat;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        String userId = bundle.getString("userId");
        if (bundle.getInt("chatType", EaseChatFragment.CHATTYPE_SINGLE) == EaseChatFragment.CHATTYPE_GROUP) {
            setTitle(bundle.getString("groupname"));
        } else {
            ChatUser user = Hawk.get(userId);
            setTitle(user == null ? userId : user.getName());
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            ChatFragment fragment = new ChatFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_chat, fragment).commit();
        }
    }
}
