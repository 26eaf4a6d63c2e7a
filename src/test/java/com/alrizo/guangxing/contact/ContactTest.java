package com.alrizo.guangxing.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alrizo.guangxing.Phone;
import com.alrizo.guangxing.base.Constant;
import com.alrizo.guangxing.contact.activity.ChatActivity;
import com.alrizo.guangxing.contact.activity.SeachListActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

/** The contacts tab and chat: colleagues, groups, recent conversations, search, and chats. */
public class ContactTest extends Phone {

    private String login(String account) {
        launch();
        return run("wait 3", "type @et_phone " + account, "type @et_password 123456", "tap 登录", "wait", "tap 通讯录");
    }

    /** Ends the app and opens it again; with the login forgotten, as another user then logs in. */
    private void restart(boolean forgetLogin) {
        while (!stack.isEmpty()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
        }
        if (forgetLogin) {
            Hawk.delete(Constant.username);
            Hawk.delete(Constant.password);
        }
    }

    /** FriendFragment keeps the list on a thread of its own. */
    private void waitForKeptColleagues() throws InterruptedException {
        for (int i = 0; i < 200 && !Hawk.contains(Constant.friend); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void colleaguesByDepartmentAreKeptAndOpenFirstOnMessages() throws InterruptedException {
        String screen = login("zhangsan");
        assertTrue(screen.contains("行政部") && screen.contains("技术部") && screen.contains("财务部"));
        assertFalse(screen.contains("李四"));
        assertTrue(run("row @expandlistview 1").contains("李四"));
        waitForKeptColleagues();
        restart(false);
        launch();
        screen = run("wait 3", "tap 通讯录");
        assertTrue(screen, screen.contains("@lv_conversation"));
        assertTrue(run("tap 我的好友", "row @expandlistview 1", "tap 李四").contains("李四"));
        assertEquals(ChatActivity.class, front().getClass());
    }
}
