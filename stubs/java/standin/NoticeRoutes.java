// Stand-in for the company's server: company news and notices, and each user's messages.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NoticeRoutes {
    static void register(Server server) {
        JsonObject notices = server.load("notices.json").getAsJsonObject();
        for (JsonElement element : notices.getAsJsonArray("messages")) {
            JsonObject message = element.getAsJsonObject();
            // a Content that is no HTML is the path of a page this server serves
            String content = message.get("Content").getAsString();
            if (!content.startsWith("<")) message.addProperty("Content", server.url() + content);
            server.messages.add(message);
        }
        JsonArray news = articles(server, notices.getAsJsonArray("news"));
        JsonArray notes = articles(server, notices.getAsJsonArray("notices"));
        server.route("newsManage/newsTop5", true, req -> Reply.ok("查询成功", Server.page(sorted(news, "modifyDate", "desc"), 1, 5)));
        server.route("noticManage/noticTop5", true, req -> Reply.ok("查询成功", Server.page(sorted(notes, "modifyDate", "desc"), 1, 5)));
        server.route("newsManage/newsAll", true, req -> all(news, req));
        server.route("noticManage/noticAll", true, req -> all(notes, req));
        server.route("messagemanage/getmessagelist", true, req -> messageList(server, req));
    }

    /** The articles, picture paths made into this server's URLs. */
    private static JsonArray articles(Server server, JsonArray seeded) {
        for (JsonElement element : seeded) {
            JsonObject article = element.getAsJsonObject();
            article.addProperty("themePic", server.url() + article.get("themePic").getAsString());
        }
        return seeded;
    }

    /** One page, sorted by the field the request names (e.g. "ModifyDate") in its order. */
    private static Reply all(JsonArray articles, Request req) {
        JsonObject data = new JsonObject();
        List<JsonObject> rows = sorted(articles, req.str("sidx"), req.str("sord"));
        data.add("rows", Server.GSON.toJsonTree(Server.page(rows, req.num("page", 1), req.num("rows", 20))));
        data.addProperty("records", rows.size());
        return Reply.ok("查询成功", data);
    }

    /** The user's own messages (the seeded ones and those the approvals send), newest first. */
    private static Reply messageList(Server server, Request req) {
        String userid = req.user.get("userid").getAsString();
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject message : server.messages) {
            if (message.get("userid").getAsString().equals(userid)) own.add(0, message);
        }
        own.sort(Comparator.comparing((JsonObject m) -> m.get("SendTime").getAsString()).reversed());
        return Reply.ok("查询成功", Server.page(own, req.num("page", 1), req.num("rows", 20)));
    }

    /** The objects sorted by a field named as in the request, whatever its case; "desc" reverses. */
    private static List<JsonObject> sorted(JsonArray array, String field, String order) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) list.add(element.getAsJsonObject());
        list.sort(Comparator.comparing((JsonObject o) -> {
            for (String key : o.keySet()) if (key.equalsIgnoreCase(field)) return o.get(key).getAsString();
            return "";
        }));
        if (order.equalsIgnoreCase("desc")) Collections.reverse(list);
        return list;
    }
}
