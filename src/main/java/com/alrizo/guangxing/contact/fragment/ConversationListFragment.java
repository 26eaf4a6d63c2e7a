/*
 * Lists the IM client's stored conversations and redraws them from ChatHelper each time the
 * fragment resumes or becomes visible again. refresh first shows what is stored locally, then
 * sends two server requests, one for one-to-one history and one for group history. Each successful
 * reply is saved through MessageUtils and triggers another redraw, so the list can change up to
 * three times per refresh. Group rows use a fixed avatar and the ext field as their name; single
 * rows look up the colleague by conversation id in Hawk. A tap opens ChatActivity with the extras
 * that screen reads.
 */
package com.alrizo.guangxing.contact.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ChatHelper;
import com.hyphenate.easeui.LvConfig;
import com.hyphenate.easeui.httpnetwork.Api2;
import com.hyphenate.easeui.httpnetwork.MessageUtils;
import com.hyphenate.easeui.httpnetwork.request.GetGroupHistoryRq;
import com.hyphenate.easeui.httpnetwork.request.GetHistoryRq;
import com.hyphenate.easeui.httpnetwork.response.GetUserHistoryBean;
import com.hyphenate.easeui.widget.chatrow.ChatUser;
import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.adapter.ListView.BaseAdapterHelper;
import com.norsarix.simgalibrary.adapter.ListView.QuickAdapter;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.CircleImageView;
import com.orhanobut.hawk.Hawk;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.contact.activity.ChatActivity;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 最近会话: the conversations that hold messages, newest first. Each showing fetches the user's
 * newest one-to-one and group messages from the server into the IM client's conversations.
 */
public class ConversationListFragment extends BaseFragment {
    /**
     * Page size of both history requests. With page 1 and ID descending, this asks for the 100
     * newest messages.
     */
    private static final int ROWS = 100;
    private QuickAdapter<EMConversation> adapter;

    @Override
    protected int getViewId() {
        return R.layout.fragment_conversation_list;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ListView listView = getView().findViewById(R.id.lv_conversation);
        adapter = new QuickAdapter<EMConversation>(getActivity(), R.layout.item_conversation) {
            @Override
            protected void convert(BaseAdapterHelper helper, EMConversation item) {
                CircleImageView avatar = helper.getView(R.id.avatar);
                // For groups the ext field is the display name; single chats overwrite it below.
                String name = item.getExtField();
                if (item.getType() == EMConversation.EMConversationType.GroupChat) {
                    GlideUtil.loadAvatarPicture("http://www.app-host.example/Content/images/GXGroupHead.png", avatar);
                } else {
                    ChatUser user = Hawk.get(item.conversationId());
                    // Falls back to the raw conversation id when Hawk has no ChatUser stored under
                    // it; in that case the avatar gets a null url.
                    name = user == null ? item.conversationId() : user.getName();
                    GlideUtil.loadAvatarPicture(user == null ? null : user.getHeadicon(), avatar);
                }
                EMMessage last = item.getLastMessage();
                TextView tvName = helper.getView(R.id.tv_name);
                TextView tvMessage = helper.getView(R.id.tv_message);
                TextView tvTime = helper.getView(R.id.tv_time);
                tvName.setText(name);
                tvMessage.setText(MessageUtils.getMessageDigest(last));
                // Formats the time as two-digit month and day, then hour and minute, without the
                // year.
                tvTime.setText(DateUtil.parseToString(last.getMsgTime(), "MM-dd HH:mm"));
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EMConversation conversation = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("userId", conversation.conversationId());
                // Single chats send no chatType, so the chat screen falls back to its single-chat
                // default.
                if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                    intent.putExtra("chatType", EaseChatFragment.CHATTYPE_GROUP);
                    intent.putExtra("groupname", conversation.getExtField());
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching a reused fragment from hidden to shown does not call onResume, so refresh also
        // runs here, but only when the fragment becomes visible.
        if (!hidden) {
            refresh();
        }
    }

    /** An empty UserId or GroupId asks for the newest messages of all the user's conversations. */
    private void refresh() {
        // Shows local data at once, so the list is filled before either request returns.
        show();
        String ip = LvConfig.bean.getIpaddress();
        // The single-chat request also carries the user's own account; the group request has no
        // such field.
        String single = new Gson().toJson(new GetHistoryRq.DataBean("", LvConfig.bean.getAccount(), ROWS, 1, "ID", "DESC"));
        Api2.getContactApi().getuserhistorymsg(new GetHistoryRq(single, LvConfig.userid, LvConfig.token, "APP", ip))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryObserver());
        String group = new Gson().toJson(new GetGroupHistoryRq.DataBean("", ROWS, 1, "ID", "DESC"));
        Api2.getContactApi().getgrouphistorymsg(new GetGroupHistoryRq(group, LvConfig.userid, LvConfig.token, "APP", ip))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryObserver());
    }

    private void show() {
        // Clearing and then re-adding makes the list mirror ChatHelper exactly, so no conversation
        // appears twice after a later reply.
        adapter.clear();
        adapter.addAll(ChatHelper.loadConversationList());
    }

    private class HistoryObserver implements Observer<GetUserHistoryBean> {
        @Override
        public void onSubscribe(Disposable d) {
            addDisposable(d);
        }

        @Override
        public void onNext(GetUserHistoryBean bean) {
            // Only code 200 counts as success. Any other code shows the server's info text, and
            // nothing is saved.
            if (bean.getCode() == 200) {
                MessageUtils.save(bean.getData());
                show();
            } else {
                ToastUtils.show(mContext, bean.getCode(), bean.getInfo());
            }
        }

        @Override
        public void onError(Throwable e) {
            // Any failure of the request ends here with one generic toast, and the locally stored
            // list stays shown.
            showToast("网络异常，请检查网络后重试");
        }

        @Override
        public void onComplete() {
        }
    }
}
