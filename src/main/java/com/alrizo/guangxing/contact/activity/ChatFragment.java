/*
 * Customizes the chat screen built on EaseChatFragment. It hides the title bar and registers
 * itself as the helper so the parent can route its callbacks here. The two extend-menu items start
 * either a video picker or the system file chooser, and their results return through
 * onActivityResult. There a file is sent by URI, or a video's size is checked, a JPEG thumbnail is
 * written and the video message is sent. The inner provider gives text messages flagged with
 * MESSAGE_Customer_TYPE their own row types and presenter; the remaining helper callbacks do
 * nothing.
 */
package com.alrizo.guangxing.contact.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.test.EaseChatCustomPresenter;
import com.hyphenate.easeui.utils.FileSizeUtil;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.util.PathUtil;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.alrizo.guangxing.contact.fragment.EaseChatFragment;

import java.io.File;
import java.io.FileOutputStream;

public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

    /**
     * The request codes reuse the values of the menu item IDs below, but the two sets are matched
     * in different places: item IDs in onExtendMenuItemClick, request codes in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_VIDEO = 11;
    private static final int REQUEST_CODE_SELECT_FILE = 12;

    private static final int ITEM_VIDEO = 11;
    private static final int ITEM_FILE = 12;

    /**
     * Row types returned for flagged text messages; 0 means the message is not a custom row.
     */
    private static final int MESSAGE_TYPE_Send_Customer = 18;
    private static final int MESSAGE_TYPE_Recv_Customer = 19;

    @Override
    protected void setUpView() {
        super.setUpView();
        hideTitleBar();
        setChatFragmentHelper(this);
    }


    /**
     * 添加更多数据
     */
    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        switch (itemId) {
            case ITEM_VIDEO:
                Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT_VIDEO);
                break;
            case ITEM_FILE: //file
                selectFileFromLocal();
                break;
            default:
                break;
        }
        //不拦截点击事件
        return false;
    }

    /**
     * 选中的回调数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, because only RESULT_OK results are handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CODE_SELECT_FILE:
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            sendFileByUri(uri);
                        }
                    }
                    break;
                case REQUEST_CODE_SELECT_VIDEO: //发送选中的视频
                    if (data != null) {
                        // The picker returns the duration under "dur" (0 when absent) and the path
                        // under "path".
                        int duration = data.getIntExtra("dur", 0);
                        String videoPath = data.getStringExtra("path");
                        // The timestamp in the file name gives each thumbnail its own file in the
                        // image directory.
                        File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                        try {
                            long size = FileSizeUtil.getFileSize(new File(videoPath));
                            // Integer division truncates the size. A 10.9 MB file gives 10 and is
                            // refused, while a 9.9 MB file gives 9 and passes, so the effective
                            // limit is 10 × 1024 × 1024 bytes.
                            long mb = (size / 1024) / 1024;
                            LogUtil.e("文件大小" + mb);
                            if (mb >= 10) {  //文件不小于10M
                                Toast.makeText(getActivity(), "所选文件不能超过10M", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The thumbnail is written at JPEG quality 100 and the stream is closed
                        // before sendVideoMessage, so the file is complete when sent. Any
                        // exception in this block shows the send-failed toast, including one
                        // thrown when no thumbnail bitmap is produced.
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MICRO_KIND);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.close();
                            sendVideoMessage(videoPath, file.getAbsolutePath(), duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "视频发送失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * select file from local
     */
    protected void selectFileFromLocal() {
        // Opens the system chooser for any openable file; the chosen URI comes back under
        // REQUEST_CODE_SELECT_FILE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, REQUEST_CODE_SELECT_FILE);
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new CustomChatRowProvider();
    }

    /**
     * 消息点击跳转详情
     */
    @Override
    public void onEnterToChatDetails() {

    }

    @Override
    public void onAvatarClick(String username) {

    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {

        return false;
    }

    @Override
    public void onMessageBubbleLongClick(View view, EMMessage message) {

    }


    /**
     * 判断信息类型，包括发送与接收俩种消息类型
     */
    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {
        @Override
        public int getCustomChatRowTypeCount() {
            //这里因为只有俩种，所以返回2
            return 2;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            // A message counts as custom only when it is text and has MESSAGE_Customer_TYPE set to
            // true. Its direction then picks 19 for received or 18 for sent.
            if (message.getType() == EMMessage.Type.TXT && message.getBooleanAttribute("MESSAGE_Customer_TYPE", false)) {
                return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_Recv_Customer : MESSAGE_TYPE_Send_Customer;
            }
            return 0;
        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {

            // Uses the same test as getCustomChatRowType, so every message given a custom type
            // also gets a presenter; sent and received rows share one presenter class.
            if (message.getType() == EMMessage.Type.TXT && message.getBooleanAttribute("MESSAGE_Customer_TYPE", false)) {
                return new EaseChatCustomPresenter();
            }
            return null;
        }
    }


    /**
     * Adds no extra attributes to outgoing messages.
     */
    @Override
    public void onSetMessageAttributes(EMMessage message) {
    }
}
