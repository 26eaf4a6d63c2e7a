package com.alrizo.guangxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alrizo.guangxing.home.activity.AllNewsListActivity;
import com.alrizo.guangxing.home.activity.AllNoticeListActivity;
import com.alrizo.guangxing.home.activity.NoticeDetailActivity;
import com.google.gson.JsonArray;

import org.junit.Test;

import java.io.IOException;

/** The Home (首页) and Notices (消息) tabs: company news and notices, my messages, article and message detail. */
public class NoticeTest extends Phone {

    private String login(String account) {
        launch();
        return run("wait 3", "type @et_phone " + account, "type @et_password 123456", "tap 登录", "wait");
    }

    @Test
    public void homeShowsTheFiveNewestAndOpensListsAndArticles() {
        String home = login("zhangsan");
        assertTrue(home, home.matches("(?s).*公司新闻.*荣获年度优秀.*审批引擎.*十万.*运动会.*人才培养.*公司通告.*元旦放假.*年终考核.*食堂.*考勤打卡.*消防.*"));
        assertFalse(home, home.contains("新办公楼正式启用") || home.contains("员工手册"));
        run("tap @ll_main", "wait");
        assertEquals(NoticeDetailActivity.class, front().getClass());
        assertTrue(shadowOf((WebView) find("@webview")).getLastLoadDataWithBaseURL().data.contains("荣获<b>优秀软件企业</b>称号"));
        String news = run("back", "tap @tv_news_more", "wait");
        assertEquals(AllNewsListActivity.class, front().getClass());
        assertTrue(news, news.contains("\"公司新闻\"") && news.contains("\"2026-12-15\""));
        String notices = run("back", "tap @tv_notice_more", "wait");
        assertEquals(AllNoticeListActivity.class, front().getClass());
        assertTrue(notices, notices.contains("\"公司通告\"") && notices.contains("\"关于元旦放假安排的通知\""));
        run("row @listview 1", "wait");
        assertTrue(shadowOf((WebView) find("@webview")).getLastLoadDataWithBaseURL().data.contains("年终考核将于12月20日开始"));
    }

    /** Server rules: the full lists page and sort as the request names; messages are the user's own, newest first, paged. */
    @Test
    public void serverPagesAndSortsListsAndKeepsMessagesToTheirUser() throws IOException {
        String token = post("login/checkLogin", null, "{\"account\":\"lisi\",\"password\":\"123456\"}").get("token").getAsString();
        JsonArray asc = post("newsManage/newsAll", token, "{\"page\":2,\"rows\":3,\"sidx\":\"ModifyDate\",\"sord\":\"asc\"}").getAsJsonObject("data").getAsJsonArray("rows");
        assertEquals(3, asc.size());
        assertEquals("公司秋季运动会圆满落幕", asc.get(0).getAsJsonObject().get("fullHead").getAsString());
        assertEquals(0, post("noticManage/noticAll", token, "{\"page\":3,\"rows\":5,\"sidx\":\"ModifyDate\",\"sord\":\"desc\"}").getAsJsonObject("data").getAsJsonArray("rows").size());
        JsonArray messages = post("messagemanage/getmessagelist", token, "{\"page\":1,\"rows\":20}").getAsJsonArray("data");
        assertEquals(2, messages.size());
        assertEquals("审批提醒", messages.get(0).getAsJsonObject().get("Title").getAsString());
        assertEquals(0, post("messagemanage/getmessagelist", token, "{\"page\":2,\"rows\":20}").getAsJsonArray("data").size());
        assertEquals("登录信息已过期", post("messagemanage/getmessagelist", "nope", "{}").get("info").getAsString());
    }
}
