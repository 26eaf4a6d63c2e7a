/*
 * Checks, with raw JSON posts, the server rules the contacts screens rely on: the colleague list
 * and its keyword filter, who may send a message to whom, and how chat history is paged and
 * ordered. Each test starts its own Server in @Before and stops it in @After. Every request goes
 * through post, which wraps a data string and a token into the body that ServerRulesTest.post
 * sends. login supplies the token that the later calls carry.
 */
package com.alrizo.guangxing.contact;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import standin.Server;
import standin.ServerRulesTest;

/** The stand-in server's rules for colleagues and chat messages that the contacts jobs rest on. */
public class ContactServerTest {
    private Server server;

    @Before
    public void start() throws IOException {
        // Port 0 is passed to start, and a new Server is made before every test.
        server = Server.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The request's own JSON travels as a string in the data field, not as a nested object; a null
     * token, as at login, becomes a JSON null through Gson's addProperty.
     */
    private JsonObject post(String path, String token, String data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("data", data);
        body.addProperty("token", token);
        return ServerRulesTest.post(server, path, body);
    }

    private String login(String account) throws IOException {
        // Every account logs in with the same password; the account is spliced into the JSON
        // unescaped, so it must not contain quotes, and the reply's token is what later posts
        // carry.
        return post("login/checkLogin", null, "{\"account\":\"" + account + "\",\"password\":\"123456\"}").get("token").getAsString();
    }

    /** Department names and member names, e.g. "技术部:李四". */
    private static String colleagues(JsonObject reply) {
        // Each department adds its name and a colon, then each member's name and a space; trim
        // drops only the final space, and an empty data array gives an empty string.
        StringBuilder out = new StringBuilder();
        for (JsonElement department : reply.getAsJsonArray("data")) {
            out.append(department.getAsJsonObject().get("depName").getAsString()).append(':');
            for (JsonElement user : department.getAsJsonObject().getAsJsonArray("userList")) {
                out.append(user.getAsJsonObject().get("realName").getAsString()).append(' ');
            }
        }
        return out.toString().trim();
    }

    /**
     * Contents are joined in the order the reply lists them, so the assertions also check the
     * server's ordering.
     */
    private static String contents(JsonObject reply) {
        StringBuilder out = new StringBuilder();
        for (JsonElement message : reply.getAsJsonArray("data")) {
            out.append(message.getAsJsonObject().get("Content").getAsString()).append(' ');
        }
        return out.toString().trim();
    }

    /**
     * The tests use ChatType 1 for a single colleague and 2 for a group; content is spliced in
     * unescaped.
     */
    private JsonObject send(String token, String target, int chatType, String content) throws IOException {
        return post("hx/sendmsg", token, "{\"TargetId\":\"" + target + "\",\"ChatType\":" + chatType + ",\"Type\":\"TXT\",\"Content\":\"" + content + "\"}");
    }

    @Test
    public void colleaguesAreFoundByNameOrAccount() throws IOException {
        String token = login("zhangsan");
        // With an empty object, no keyword, every department is listed with its members.
        assertEquals("行政部:系统管理员 技术部:张三 李四 财务部:王五", colleagues(post("user/getuserlist", token, "{}")));
        // The keyword matches part of a real name.
        assertEquals("技术部:李四", colleagues(post("user/getuserlist", token, "{\"keyword\":\"李\"}")));
        // It matches an account too: wang finds the member whose account is wangwu.
        assertEquals("财务部:王五", colleagues(post("user/getuserlist", token, "{\"keyword\":\"wang\"}")));
        JsonObject none = post("user/getuserlist", token, "{\"keyword\":\"赵\"}");
        // No match still gives a data field, an empty array, along with the info text.
        assertEquals(new JsonArray(), none.get("data"));
        assertEquals("没有找到相关联系人", none.get("info").getAsString());
    }

    @Test
    public void messagesGoOnlyToKnownColleaguesAndOnesOwnGroups() throws IOException {
        String wangwu = login("wangwu");
        // wangwu is not in G2001, so both sending to it and reading its history are refused.
        assertEquals("你不在该群组中", send(wangwu, "G2001", 2, "你好").get("info").getAsString());
        assertEquals("你不在该群组中", post("hx/getgrouphistorymsg", wangwu, "{\"GroupId\":\"G2001\"}").get("info").getAsString());
        assertEquals("联系人不存在", send(wangwu, "nobody", 1, "你好").get("info").getAsString());
        // Content of only a space counts as empty.
        assertEquals("消息内容不能为空", send(wangwu, "lisi", 1, " ").get("info").getAsString());
        // A group wangwu belongs to accepts the message, so the refusals above are about
        // membership, not about group sends.
        assertEquals(200, send(wangwu, "G2002", 2, "你好").get("code").getAsInt());
    }

    @Test
    public void historiesHoldTheirTwoSidesPagedInTheAskedOrder() throws IOException {
        String zhangsan = login("zhangsan");
        String lisi = login("lisi");
        send(zhangsan, "lisi", 1, "一");
        send(lisi, "zhangsan", 1, "二");
        send(zhangsan, "lisi", 1, "三");
        send(login("wangwu"), "lisi", 1, "王");
        // Rows is the page size, Page counts from 1, and Sidx and Sord pick the sort column and
        // direction.
        String withZhangsan = "{\"UserId\":\"zhangsan\",\"SendId\":\"lisi\",\"Rows\":2,\"Page\":%d,\"Sidx\":\"ID\",\"Sord\":\"%s\"}";
        // Of the three messages between zhangsan and lisi, newest first, page 1 with two rows
        // holds 三 and 二; wangwu's message to lisi is left out, as it belongs to another pair.
        assertEquals("三 二", contents(post("hx/getuserhistorymsg", lisi, String.format(withZhangsan, 1, "DESC"))));
        assertEquals("一", contents(post("hx/getuserhistorymsg", lisi, String.format(withZhangsan, 2, "DESC"))));
        // Ascending, page 1 begins at the oldest, 一.
        assertEquals("一 二", contents(post("hx/getuserhistorymsg", lisi, String.format(withZhangsan, 1, "ASC"))));
        // With an empty UserId and no sort fields, all of zhangsan's messages come back newest
        // first, including one that was there before this test sent anything.
        assertEquals("三 二 一 [职位] Android 开发工程师", contents(post("hx/getuserhistorymsg", zhangsan, "{\"UserId\":\"\",\"Rows\":10}")));
    }
}
