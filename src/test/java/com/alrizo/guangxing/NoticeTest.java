/*
 * Checks the Home and Messages tabs through the Phone harness. It reads list texts from the
 * printed screen, and for HTML content it reads what the Robolectric WebView shadow recorded,
 * since the WebView renders nothing itself. The message tests page a ListView by pulling it and
 * count its rows. One test posts a leave request as another account straight at the server, then
 * refreshes the approver's list to reach it. The last test talks only to the server and checks
 * paging, sort order and that each user sees only their own messages.
 */
package com.alrizo.guangxing;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import com.alrizo.guangxing.home.activity.AllNewsListActivity;
import com.alrizo.guangxing.home.activity.AllNoticeListActivity;
import com.alrizo.guangxing.home.activity.NoticeDetailActivity;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MessageListDto;
import com.alrizo.guangxing.workspace.activity.LeaveApprovalActivity;
import com.google.gson.JsonArray;

import org.junit.Test;

import java.io.IOException;
import java.net.URL;

/** The Home (首页) and Notices (消息) tabs: company news and notices, my messages, article and message detail. */
public class NoticeTest extends Phone {

    @Test
    public void homeShowsTheFiveNewestAndOpensListsAndArticles() {
        String home = login("zhangsan");
        // The pattern requires both section headings and their entries in this order, newest first
        // within each section. (?s) lets it span the printed lines.
        assertTrue(home, home.matches("(?s).*公司新闻.*荣获年度优秀.*审批引擎.*十万.*运动会.*人才培养.*公司通告.*元旦放假.*年终考核.*食堂.*考勤打卡.*消防.*"));
        // Entries older than the newest five of each section must not be shown.
        assertFalse(home, home.contains("新办公楼正式启用") || home.contains("员工手册"));
        run("tap @ll_main", "wait");
        assertEquals(NoticeDetailActivity.class, front().getClass());
        // getLastLoadDataWithBaseURL holds the HTML passed to loadDataWithBaseURL, so the
        // article's markup can be checked.
        assertTrue(shadowOf((WebView) find("@webview")).getLastLoadDataWithBaseURL().data.contains("荣获<b>优秀软件企业</b>称号"));
        // "back" returns to the home screen before the full news list is opened.
        String news = run("back", "tap @tv_news_more", "wait");
        assertEquals(AllNewsListActivity.class, front().getClass());
        assertTrue(news, news.contains("\"公司新闻\"") && news.contains("\"2026-12-15\""));
        String notices = run("back", "tap @tv_notice_more", "wait");
        assertEquals(AllNoticeListActivity.class, front().getClass());
        assertTrue(notices, notices.contains("\"公司通告\"") && notices.contains("\"关于元旦放假安排的通知\""));
        // Taps the notice at list position 1 and checks that its article loads.
        run("row @listview 1", "wait");
        assertTrue(shadowOf((WebView) find("@webview")).getLastLoadDataWithBaseURL().data.contains("年终考核将于12月20日开始"));
    }

    @Test
    public void myMessagesShowNewestFirstAndLoadTheNextPage() {
        login("zhangsan");
        String messages = run("tap 消息", "wait");
        assertTrue(messages, messages.contains("@tv_author AppCompatTextView \"广兴小助手\"\n  @tv_time AppCompatTextView \"2026-12-16 17:00:00\"\n  @tv_title AppCompatTextView \"元旦放假通知\"\n  @tv_content AppCompatTextView \"元旦放假时间为1月1日至1月3日，共三天。"));
        ListView list = (ListView) find("@listview");
        // The first page holds 20 rows.
        assertEquals(20, list.getCount());
        run("pull @listview up", "wait");
        // Pulling up loads the next page, which adds the remaining 3.
        assertEquals(23, list.getCount());
        // Position 22 is the last and oldest row.
        assertEquals("欢迎使用广兴办公", ((MessageListDto) list.getItemAtPosition(22)).getTitle());
        run("pull @listview down", "wait");
        // Pulling down refreshes the list to the first page only.
        assertEquals(20, list.getCount());
    }

    @Test
    public void aPageMessageOpensItsContent() throws IOException {
        login("zhangsan");
        run("tap 消息", "wait");
        // The first visible row holds its own WebView, which shows that message as HTML.
        WebView row = ((ListView) find("@listview")).getChildAt(0).findViewById(R.id.web_view);
        assertEquals("text/html", shadowOf(row).getLastLoadDataWithBaseURL().mimeType);
        assertTrue(run("row @listview 0", "wait").contains("@tv_title AppCompatTextView \"消息详情\""));
        assertTrue(shadowOf((WebView) find("@web_view")).getLastLoadDataWithBaseURL().data.contains("元旦放假时间为1月1日至1月3日"));
        assertEquals("text/html", shadowOf((WebView) find("@web_view")).getLastLoadDataWithBaseURL().mimeType);
        // Row 3 loads a URL rather than HTML, so its page is fetched directly to check the
        // content.
        run("back", "row @listview 3", "wait");
        String url = shadowOf((WebView) find("@web_view")).getLastLoadedUrl();
        assertTrue(new String(new URL(url).openStream().readAllBytes(), UTF_8).contains("广兴员工手册"));
    }

    /** A request reaches its approver as a message; pulling down shows it and a tap opens the request. */
    @Test
    public void anApproverReachesANewRequestFromItsMessage() throws IOException {
        login("lisi");
        run("tap 消息", "wait");
        // A second account's token, taken straight from the server while the UI stays logged in as
        // the approver.
        String token = token("zhangsan");
        assertEquals(200, post("attendance/leave/CommitLeave", token, "{\"StartTime\":\"2027-01-05 09:00\",\"EndTime\":\"2027-01-05 18:00\",\"LeaveType\":0,\"LeaveContent\":\"回老家办事\",\"ImportLevel\":0}").get("code").getAsInt());
        // Pulling down refreshes the list, so the message created by the request appears.
        String messages = run("pull @listview down", "wait");
        assertTrue(messages, messages.contains("@tv_title AppCompatTextView \"新的请假申请待审批\"\n  @tv_content AppCompatTextView \"张三提交了请假申请，请审批\""));
        // Tapping the message's title must open the approval screen for that request.
        String request = run("tap 新的请假申请待审批", "wait");
        assertEquals(LeaveApprovalActivity.class, front().getClass());
        assertTrue(request, request.contains("回老家办事"));
    }

    /** Server rules: the full lists page and sort as the request names; messages are the user's own, newest first, paged. */
    @Test
    public void serverPagesAndSortsListsAndKeepsMessagesToTheirUser() throws IOException {
        String token = token("lisi");
        // Page 2 of 3 rows in ascending order holds the fourth to sixth oldest items. Its first
        // item is checked.
        JsonArray asc = post("newsManage/newsAll", token, "{\"page\":2,\"rows\":3,\"sidx\":\"ModifyDate\",\"sord\":\"asc\"}").getAsJsonObject("data").getAsJsonArray("rows");
        assertEquals(3, asc.size());
        assertEquals("公司秋季运动会圆满落幕", asc.get(0).getAsJsonObject().get("fullHead").getAsString());
        // Page 3 of 5 starts past the last notice, so the list has at most 10 notices.
        assertEquals(0, post("noticManage/noticAll", token, "{\"page\":3,\"rows\":5,\"sidx\":\"ModifyDate\",\"sord\":\"desc\"}").getAsJsonObject("data").getAsJsonArray("rows").size());
        // Only this user's own messages are returned, two in all, with the newest first.
        JsonArray messages = post("messagemanage/getmessagelist", token, "{\"page\":1,\"rows\":20}").getAsJsonArray("data");
        assertEquals(2, messages.size());
        assertEquals("审批提醒", messages.get(0).getAsJsonObject().get("Title").getAsString());
        // A second page past those two is empty.
        assertEquals(0, post("messagemanage/getmessagelist", token, "{\"page\":2,\"rows\":20}").getAsJsonArray("data").size());
        // An unknown token is refused as an expired login.
        assertEquals("登录信息已过期", post("messagemanage/getmessagelist", "nope", "{}").get("info").getAsString());
    }
}
