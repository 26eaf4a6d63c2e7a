/*
 * A chat row for custom messages, shown as a picture, a title and a content line. onInflateView
 * picks a receive or send layout, and onFindViewById looks up the three views. onSetUpView fills
 * them from string attributes of the message.
 */
package com.hyphenate.easeui.test;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;

public class ChatRowCustomCall extends EaseChatRow {

    public ChatRowCustomCall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);

    }
    private ImageView iv_image;
    private TextView tv_title;
    private TextView tv_content;

    /**
     * Inflates only when the boolean attribute MESSAGE_Customer_TYPE is true, read with false as
     * its default; the message direction picks the layout.
     */
    @Override
    protected void onInflateView() {
        // 判断自定义消息类型
        if (message.getBooleanAttribute(
                "MESSAGE_Customer_TYPE",
                false)) {
            // 自定义消息
            inflater.inflate(
                    message.direct() == EMMessage.Direct.RECEIVE ?
                            R.layout.item_recv_custom
                            : R.layout.item_send_custom, this);
        }
    }

    @Override
    protected void onFindViewById() {
        // Both item_recv_custom and item_send_custom must contain these three ids, since either
        // one may be inflated.
        iv_image = findViewById(R.id.iv_image);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {

    }

    @Override
    protected void onSetUpView() {
        // Each value starts as null, so any attribute not read before the exception reaches Glide
        // and setText as null; TextView shows null as empty text.
        String img_url = null;
        String job_content = null;
        String title = null;
        // The reads stop at the first missing attribute; the picture URL is read last, so a message
        // without it still shows its title and content. The views are filled either way.
        try {

            job_content = message.getStringAttribute("message_job_content");
            title = message.getStringAttribute("message_title");
            img_url = message.getStringAttribute("message_job_pic_url");
        } catch (HyphenateException e) {
            e.printStackTrace();
        }

        GlideUtil.loadAvatarPicture(img_url,iv_image);
        tv_title.setText(title);
        tv_content.setText(job_content);
    }
}
