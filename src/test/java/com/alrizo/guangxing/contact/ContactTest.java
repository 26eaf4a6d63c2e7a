/*
 * Drives the app through the Phone base class, whose run takes step strings and returns the screen
 * as text, to check the contacts tab: the colleague tree by department, groups, recent
 * conversations, search, sending text, videos and files, job cards and a forced logout. Several
 * tests log in as one account, act, quit with the login forgotten, then log in as another account
 * to see what arrived. quit closes every activity on the stack from the top down, so the next
 * launch or login starts over.
 */
package com.alrizo.guangxing.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alrizo.guangxing.Phone;
import com.alrizo.guangxing.base.Constant;
import com.alrizo.guangxing.contact.activity.ChatActivity;
import com.alrizo.guangxing.contact.activity.SeachListActivity;
import com.alrizo.guangxing.mine.activity.LoginActivity;
import com.orhanobut.hawk.Hawk;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

/** The contacts tab and chat: colleagues, groups, recent conversations, search, and chats. */
public class ContactTest extends Phone {

    /**
     * Every login here ends on the contacts tab, so the returned screen is that tab.
     */
    private String login(String account) {
        return super.login(account, "tap 通讯录");
    }

    /** Ends the app, its screens closed; with the login forgotten, so that another user logs in at the next start. */
    private void quit(boolean forgetLogin) {
        // Each activity is taken from the end of the stack, the newest first, and driven through
        // pause, stop and destroy in that order.
        while (!stack.isEmpty()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
        }
        // Only with forgetLogin are the stored username and password removed; keeping them, as the
        // first test does, lets the next launch reach the tabs without logging in again.
        if (forgetLogin) {
            Hawk.delete(Constant.username);
            Hawk.delete(Constant.password);
        }
    }

    /** FriendFragment keeps the list on a thread of its own. */
    private void waitForKeptColleagues() throws InterruptedException {
        // Polls every 10 ms, up to 2000 times, about 20 seconds, until Hawk holds the friend key;
        // on timeout it returns quietly and leaves the failure to the assertions that follow.
        for (int i = 0; i < 2000 && !Hawk.contains(Constant.friend); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void colleaguesByDepartmentAreKeptAndOpenFirstOnMessages() throws InterruptedException {
        String screen = login("zhangsan");
        assertTrue(screen.contains("行政部") && screen.contains("技术部") && screen.contains("财务部"));
        // Departments start collapsed, so a member's name shows only after row 1, the second
        // department, is expanded.
        assertFalse(screen.contains("李四"));
        assertTrue(run("row @expandlistview 1").contains("李四"));
        waitForKeptColleagues();
        // Quitting keeps the login, so after the launch the tab opens on the conversation list
        // first, and the kept colleagues still expand to 李四.
        quit(false);
        launch();
        screen = run("wait 3", "tap 通讯录");
        assertTrue(screen, screen.contains("@lv_conversation"));
        assertTrue(run("tap 我的好友", "row @expandlistview 1", "tap 李四").contains("李四"));
        assertEquals(ChatActivity.class, front().getClass());
    }

    @Test
    public void myGroupsOpenTheGroupChat() {
        login("zhangsan");
        String screen = run("tap 我的群组");
        assertTrue(screen.contains("技术部群") && screen.contains("全体员工群"));
        assertTrue(run("tap 全体员工群").contains("@tv_title AppCompatTextView \"全体员工群\""));
        assertEquals(ChatActivity.class, front().getClass());
    }

    @Test
    public void recentConversationsAreNewestFirstAndOpenTheChat() {
        login("zhangsan");
        run("tap 我的群组", "tap 技术部群", "type @et_sendmessage 今天开会", "tap 发送", "back");
        String screen = run("tap 我的消息");
        // The group message just sent must come above the older job card, so the list is newest
        // first, and row 0 opens that group's chat.
        assertTrue(screen, screen.indexOf("今天开会") < screen.indexOf("[职位] Android 开发工程师"));
        assertTrue(run("row @lv_conversation 0").contains("今天开会"));
        assertEquals(ChatActivity.class, front().getClass());
    }

    @Test
    public void searchFindsColleaguesAndOpensTheirChatButNotOnesOwn() {
        login("zhangsan");
        String screen = run("type @et_search 张", "search @et_search");
        assertEquals(SeachListActivity.class, front().getClass());
        assertTrue(screen.contains("张三") && screen.contains("技术部") && !screen.contains("李四"));
        // Tapping one's own name in the results stays on the search list instead of opening a
        // chat.
        run("tap 张三");
        assertEquals(SeachListActivity.class, front().getClass());
        run("back", "type @et_search lisi", "search @et_search", "tap 李四");
        assertEquals(ChatActivity.class, front().getClass());
    }

    @Test
    public void aFailedSearchShowsTheErrorAndEndsTheLoading() {
        login("zhangsan");
        // With the server stopped, the search request fails.
        server().stop();
        String screen = run("type @et_search 张", "search @et_search", "wait");
        // The second wait checks that the loading dialog has gone once the error toast is shown.
        assertTrue(screen, screen.contains("toast: Failed to connect") && !run("wait").contains("dialog:"));
    }

    @Test
    public void aMessageToAColleagueReachesTheirChatAndConversations() {
        login("zhangsan");
        run("row @expandlistview 1", "tap 李四", "type @et_sendmessage 你好李四", "tap 发送");
        // quit(true) makes the next login a different account on a fresh start.
        quit(true);
        String screen = login("lisi");
        assertTrue(screen, screen.contains("@lv_conversation") && screen.contains("你好李四"));
        screen = run("row @lv_conversation 0");
        assertTrue(screen.contains("\"张三\"") && screen.contains("你好李四"));
    }

    @Test
    public void aGroupMessageReachesTheOtherMembers() {
        login("zhangsan");
        run("tap 我的群组", "tap 技术部群", "type @et_sendmessage 下午三点开会", "tap 发送");
        quit(true);
        login("lisi");
        String screen = run("tap 我的消息");
        assertTrue(screen, screen.contains("技术部群") && screen.contains("下午三点开会"));
        screen = run("row @lv_conversation 0");
        assertTrue(screen.contains("@tv_title AppCompatTextView \"技术部群\"") && screen.contains("下午三点开会"));
    }

    /** With the start's graphics, as the thumbnail is decoded there from the video's frame. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void videosUnderTenMegabytesAndFilesAreSent() throws Exception {
        File dir = app().getFilesDir();
        File small = new File(dir, "small.mp4");
        Files.write(small.toPath(), new byte[2048]);
        File big = new File(dir, "big.mp4");
        // setLength makes big.mp4 exactly 10 * 1024 * 1024 = 10485760 bytes, while small.mp4 holds
        // 2048.
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            file.setLength(10 * 1024 * 1024);
        }
        File report = new File(dir, "report.pdf");
        Files.write(report.toPath(), new byte[512]);
        login("zhangsan");
        // The video steps offer the two files with 12 and 60 as their lengths in seconds; the
        // gallery then lists big.mp4 at row 0 and small.mp4 at row 1.
        run("video " + small + " 12", "video " + big + " 60", "row @expandlistview 1", "tap 李四", "tap +");
        assertTrue(run("tap 视频").contains("big.mp4"));
        // A file of exactly 10485760 bytes is already refused, so the limit rejects exactly 10 MB,
        // not only files above it.
        assertTrue(run("row @gridview 0").contains("toast: 所选文件不能超过10M"));
        String screen = run("tap +", "tap 视频", "row @gridview 1");
        assertTrue(screen, screen.contains("@iv_thumb") && screen.contains("[视频] 12秒"));
        run("tap +", "tap 文件");
        // Choosing a file leaves the app through an ACTION_GET_CONTENT intent, the last one
        // recorded in outside; answer then returns report.pdf as that intent's result.
        assertEquals(Intent.ACTION_GET_CONTENT, outside.get(outside.size() - 1).getAction());
        assertTrue(run("answer " + report).contains("[文件] report.pdf"));
    }

    @Test
    public void aJobCardShowsTheCustomRow() {
        login("zhangsan");
        String screen = run("tap 我的消息", "row @lv_conversation 0");
        assertTrue(screen, screen.contains("@tv_title AppCompatTextView \"Android 开发工程师\"")
                && screen.contains("@tv_content AppCompatTextView \"技术部招聘一名 Android 开发工程师，三年以上经验\"")
                && screen.contains("@iv_image"));
    }

    @Test
    public void loggedInElsewhereReturnsToLogin() {
        login("zhangsan");
        assertTrue(run("elsewhere").contains("toast: 你的账号在别处登录，请尽快修改密码"));
        // Only the login screen is left on the stack, and the stored token is gone.
        assertEquals(1, stack.size());
        assertEquals(LoginActivity.class, front().getClass());
        assertFalse(Hawk.contains("LvConfig.token"));
    }
}
