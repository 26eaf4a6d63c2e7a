/*
 * Shows one chat and sends into it through the server rather than straight through the IM client.
 * getData reads the arguments. init then binds the views, asks the optional helper for a custom
 * row provider, wires the send and extend-menu buttons, draws what the local conversation holds
 * and requests the newest history page. Every path that changes data, whether a sent message or a
 * history reply, ends in refresh, which copies the conversation's messages into the list the
 * adapter reads. When the helper is absent, menu items do nothing, no attributes are set and all
 * rows use the default layout.
 */
package com.alrizo.guangxing.contact.fragment;

import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.LvConfig;
import com.hyphenate.easeui.httpnetwork.Api2;
import com.hyphenate.easeui.httpnetwork.MessageUtils;
import com.hyphenate.easeui.httpnetwork.request.GetGroupHistoryRq;
import com.hyphenate.easeui.httpnetwork.request.GetHistoryRq;
import com.hyphenate.easeui.httpnetwork.request.SendmsgRq;
import com.hyphenate.easeui.httpnetwork.response.GetUserHistoryBean;
import com.hyphenate.easeui.httpnetwork.response.SendMsgBean;
import com.hyphenate.easeui.widget.chatrow.ChatUser;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.norsarix.simgalibrary.activity.BaseFragment;
import com.orhanobut.hawk.Hawk;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天: one conversation, with the user whose account is the argument "userId", or with the group
 * of that id when "chatType" is 2. Its messages come from the company server's hx paths into the
 * IM client's conversation; a message sent goes to the server first and is shown once stored.
 */
public class EaseChatFragment extends BaseFragment {
    /**
     * Values of the chatType argument; the send request also passes them to the server as its chat
     * type.
     */
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    /**
     * Item ids handed to the helper's onExtendMenuItemClick.
     */
    private static final int ITEM_VIDEO = 11;
    private static final int ITEM_FILE = 12;
    /**
     * Number of messages fetched per history page; only page 1 is ever requested here.
     */
    private static final int HISTORY_ROWS = 20;

    /**
     * The other user's account, or the group id in a group chat; it serves as the conversation id,
     * the send target and the title.
     */
    protected String toChatUsername;
    protected int chatType;
    protected EaseChatFragmentHelper chatFragmentHelper;
    private EaseCustomChatRowProvider customChatRowProvider;
    private TextView titleBar;
    private ListView listView;
    private EditText editText;
    private LinearLayout extendMenu;
    /**
     * Snapshot of the IM conversation's messages. Only refresh rewrites it, and the adapter reads
     * it by position.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    @Override
    protected int getViewId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
    }

    @Override
    protected void getData(Bundle bundle) {
        toChatUsername = bundle.getString("userId");
        // A missing chatType means a single chat.
        chatType = bundle.getInt("chatType", CHATTYPE_SINGLE);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        View view = getView();
        titleBar = view.findViewById(R.id.tv_chat_title);
        listView = view.findViewById(R.id.lv_message);
        editText = view.findViewById(R.id.et_sendmessage);
        extendMenu = view.findViewById(R.id.ll_extend_menu);
        titleBar.setText(toChatUsername);
        setUpView();
        // The helper must be set before init runs; otherwise no custom rows are used for the life
        // of this view.
        if (chatFragmentHelper != null) {
            customChatRowProvider = chatFragmentHelper.onSetCustomChatRowProvider();
        }
        listView.setAdapter(adapter);
        view.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                // Empty input sends nothing. The box is cleared as soon as the message is built.
                if (!TextUtils.isEmpty(content)) {
                    editText.setText("");
                    sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
                }
            }
        });
        view.findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                extendMenu.setVisibility(extendMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // Order matters: refresh draws the local messages first, then loadHistory redraws them
        // when the server answers.
        registerExtendMenuItem();
        refresh();
        loadHistory();
    }

    /** Sets up the views; a subclass adds its own after calling this. */
    protected void setUpView() {
    }

    /**
     * Works only after init has found the title view; called earlier, it throws a
     * NullPointerException.
     */
    protected void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /** The extend menu's items: video and file, handled by the helper. */
    protected void registerExtendMenuItem() {
        // Video and file are the two default items, added in this order; a subclass may override
        // this method to change them.
        registerExtendMenuItem("视频", ITEM_VIDEO);
        registerExtendMenuItem("文件", ITEM_FILE);
    }

    private void registerExtendMenuItem(String name, final int itemId) {
        // Each item is a plain Button appended to the extend menu. Tapping it hides the menu
        // before handing the item id to the helper.
        Button item = new Button(getActivity());
        item.setText(name);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                extendMenu.setVisibility(View.GONE);
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onExtendMenuItemClick(itemId, v);
                }
            }
        });
        extendMenu.addView(item);
    }

    /** A file picked by its uri: a file uri, or a content uri that names its file. */
    protected void sendFileByUri(Uri uri) {
        // For a file uri, the uri's path is the file path; any other scheme is resolved through
        // MediaStore's DATA column.
        String path = uri.getPath();
        if (!"file".equals(uri.getScheme())) {
            try (Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                // A null cursor or an empty result leaves path null, and the check below turns
                // that into a toast.
                path = cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        }
        // Also rejects directories and paths whose file no longer exists.
        if (path == null || !new File(path).isFile()) {
            showToast("文件不存在");
            return;
        }
        sendMessage(EMMessage.createFileSendMessage(path, toChatUsername));
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername));
    }

    private void sendMessage(final EMMessage message) {
        // Messages are built as single-chat messages by default, so a group chat must switch the
        // type before the helper or the server sees the message.
        if (chatType == CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        // Text messages send their text. Every other type is cast to a file body and sends its
        // file name, as for video or file messages.
        String content = message.getType() == EMMessage.Type.TXT
                ? ((EMTextMessageBody) message.getBody()).getMessage() : ((EMFileMessageBody) message.getBody()).getFileName();
        // Length is the video body's duration, or 0 for any other type.
        int length = message.getType() == EMMessage.Type.VIDEO ? ((EMVideoMessageBody) message.getBody()).getDuration() : 0;
        // The target, chat type, type name such as TXT or VIDEO, content, length and ext
        // attributes go to the server as one JSON string.
        SendmsgRq.DataBean dataBean = new SendmsgRq.DataBean(toChatUsername, chatType, message.getType().name(), content, length, message.ext());
        SendmsgRq rq = new SendmsgRq(new Gson().toJson(dataBean), LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        Api2.getContactApi().sendmsg(rq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SendMsgBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(SendMsgBean bean) {
                if (bean.getCode() == 200) {
                    // The server's ID and send time replace the local ones before the message is
                    // saved into the IM client's store, so the stored copy matches the server.
                    message.setMsgId(String.valueOf(bean.getData().getID()));
                    message.setMsgTime(bean.getData().getSendTime());
                    EMClient.getInstance().chatManager().saveMessage(message);
                    // Redraws from the conversation so that the saved message appears.
                    refresh();
                } else {
                    ToastUtils.show(mContext, bean.getCode(), bean.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast("网络异常，请检查网络后重试");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /** The newest page of the conversation from the server, kept in the IM client's conversation. */
    private void loadHistory() {
        // The wildcard type lets both request kinds share one subscriber, since each yields a
        // GetUserHistoryBean or a subtype of it.
        Observable<? extends GetUserHistoryBean> history;
        if (chatType == CHATTYPE_GROUP) {
            // Group history is keyed only by the group id; single history sends both the partner's
            // account and the user's own account.
            String data = new Gson().toJson(new GetGroupHistoryRq.DataBean(toChatUsername, HISTORY_ROWS, 1, "ID", "DESC"));
            history = Api2.getContactApi().getgrouphistorymsg(new GetGroupHistoryRq(data, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress()));
        } else {
            String data = new Gson().toJson(new GetHistoryRq.DataBean(toChatUsername, LvConfig.bean.getAccount(), HISTORY_ROWS, 1, "ID", "DESC"));
            history = Api2.getContactApi().getuserhistorymsg(new GetHistoryRq(data, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress()));
        }
        history.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetUserHistoryBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(GetUserHistoryBean bean) {
                if (bean.getCode() == 200) {
                    // The messages are saved into the IM client's conversations first, so refresh
                    // then reads them from there.
                    MessageUtils.save(bean.getData());
                    refresh();
                } else {
                    // Any code but 200 shows the server's info text, and the local messages stay
                    // as drawn.
                    ToastUtils.show(mContext, bean.getCode(), bean.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast("网络异常，请检查网络后重试");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Rebuilds the list from the IM conversation without creating it; if no conversation exists,
     * the list stays empty.
     */
    private void refresh() {
        messages.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                chatType == CHATTYPE_GROUP ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, false);
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
        }
        adapter.notifyDataSetChanged();
        // Scrolls to the newest message at the bottom.
        listView.setSelection(messages.size() - 1);
    }

    /**
     * A message's row: the custom row the helper gives for it, or the sender's name over the
     * message, on the right for the user's own.
     */
    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            // A provider row is used only when its type is positive and the provider returns a
            // presenter; otherwise the default row is built.
            if (customChatRowProvider != null && customChatRowProvider.getCustomChatRowType(message) > 0) {
                EaseChatRowPresenter presenter = customChatRowProvider.getCustomChatRow(message, position, this);
                if (presenter != null) {
                    return presenter.createChatRow(getActivity(), message, position, this);
                }
            }
            // Default rows are inflated fresh on every call, and convertView is not reused.
            LinearLayout row = (LinearLayout) getLayoutInflater().inflate(R.layout.item_chat_message, parent, false);
            // The user's own messages align to the end, received ones to the start.
            row.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
            // The sender's name comes from the ChatUser that Hawk holds under the sender's id, or
            // is the raw id when none is stored.
            ChatUser user = Hawk.get(message.getFrom());
            ((TextView) row.findViewById(R.id.tv_userid)).setText(user == null ? message.getFrom() : user.getName());
            ((TextView) row.findViewById(R.id.tv_chatcontent)).setText(MessageUtils.getMessageDigest(message));
            // Only video messages with a local thumbnail path show the thumbnail; any other row
            // leaves the image view as the layout defines it.
            if (message.getType() == EMMessage.Type.VIDEO && ((EMVideoMessageBody) message.getBody()).getLocalThumb() != null) {
                ImageView thumb = row.findViewById(R.id.iv_thumb);
                thumb.setImageBitmap(BitmapFactory.decodeFile(((EMVideoMessageBody) message.getBody()).getLocalThumb()));
                thumb.setVisibility(View.VISIBLE);
            }
            return row;
        }
    }

    /**
     * Callbacks that a host sets through setChatFragmentHelper. This fragment itself calls only
     * onSetMessageAttributes, onExtendMenuItemClick and onSetCustomChatRowProvider.
     */
    public interface EaseChatFragmentHelper {
        /** Sets the attributes of a message about to be sent. */
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(View view, EMMessage message);

        /** Returns true when it has handled the extend menu item. */
        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }
}
