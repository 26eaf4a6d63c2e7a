// Stand-in for the company's server: colleagues (user/getuserlist), chat groups and the chat messages of the hx paths.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class ContactRoutes {
    private final Server server;
    private final JsonArray groups;
    private final List<JsonObject> messages = new ArrayList<>();

    private ContactRoutes(Server server) {
        this.server = server;
        JsonObject data = server.load("contact.json").getAsJsonObject();
        groups = data.getAsJsonArray("groups");
        for (JsonElement message : data.getAsJsonArray("messages")) {
            store(message.getAsJsonObject());
        }
    }

    static void register(Server server) {
        ContactRoutes routes = new ContactRoutes(server);
        server.route("user/getuserlist", true, routes::userList);
        server.route("hx/getgrouplist", true, routes::groupList);
        server.route("hx/sendmsg", true, routes::send);
        server.route("hx/getuserhistorymsg", true, routes::userHistory);
        server.route("hx/getgrouphistorymsg", true, routes::groupHistory);
    }

    /** The departments with their members; with a keyword, only the colleagues whose name or account holds it. */
    private Reply userList(Request req) {
        String keyword = req.str("keyword").trim();
        JsonArray departments = new JsonArray();
        for (JsonElement element : server.seed.getAsJsonArray("departments")) {
            JsonObject department = element.getAsJsonObject();
            JsonArray members = new JsonArray();
            for (JsonElement u : server.seed.getAsJsonArray("users")) {
                JsonObject user = u.getAsJsonObject();
                String realname = user.get("realname").getAsString();
                String account = user.get("account").getAsString();
                if (user.get("departmentid").getAsString().equals(department.get("id").getAsString())
                        && (realname.contains(keyword) || account.contains(keyword))) {
                    JsonObject member = new JsonObject();
                    member.addProperty("userId", user.get("userid").getAsString());
                    member.addProperty("realName", realname);
                    member.addProperty("headIcon", user.get("headicon").getAsString());
                    member.addProperty("account", account);
                    members.add(member);
                }
            }
            if (keyword.isEmpty() || members.size() > 0) {
                JsonObject entry = new JsonObject();
                entry.addProperty("depId", department.get("id").getAsString());
                entry.addProperty("depName", department.get("name").getAsString());
                entry.add("userList", members);
                departments.add(entry);
            }
        }
        return Reply.ok(departments.size() > 0 ? "获取成功" : "没有找到相关联系人", departments);
    }

    /** The groups the user belongs to. */
    private Reply groupList(Request req) {
        JsonArray mine = new JsonArray();
        for (JsonObject group : groupsOf(account(req))) {
            JsonObject entry = new JsonObject();
            entry.addProperty("groupid", group.get("groupid").getAsString());
            entry.addProperty("groupname", group.get("groupname").getAsString());
            mine.add(entry);
        }
        return Reply.ok("获取成功", mine);
    }

    /** Stores a message from the user to a colleague (ChatType 1) or to one of the user's groups (ChatType 2). */
    private Reply send(Request req) {
        String target = req.str("TargetId");
        String type = req.str("Type");
        if (!type.equals("TXT") && !type.equals("VIDEO") && !type.equals("FILE")) throw new Refused("不支持的消息类型");
        if (req.str("Content").trim().isEmpty()) throw new Refused("消息内容不能为空");
        JsonObject message = new JsonObject();
        message.addProperty("SendId", account(req));
        if (req.num("ChatType", 1) == 2) {
            JsonObject group = group(target, req);
            message.addProperty("GroupId", target);
            message.addProperty("GroupName", group.get("groupname").getAsString());
        } else {
            if (server.userByAccount(target) == null) throw new Refused("联系人不存在");
            message.addProperty("UserId", target);
        }
        message.addProperty("Type", type);
        message.addProperty("Content", req.str("Content"));
        message.addProperty("Length", req.num("Length", 0));
        JsonElement ext = req.data.getAsJsonObject().get("Ext");
        message.add("Ext", ext != null && ext.isJsonObject() ? ext : new JsonObject());
        message.addProperty("SendTime", System.currentTimeMillis());
        return Reply.ok("发送成功", store(message));
    }

    /** The one-to-one messages between the user and UserId, or all of the user's when UserId is empty. */
    private Reply userHistory(Request req) {
        String me = account(req);
        String other = req.str("UserId");
        return page(req, m -> m.has("UserId") && (other.isEmpty()
                ? isFrom(m, me) || m.get("UserId").getAsString().equals(me)
                : isFrom(m, me) && m.get("UserId").getAsString().equals(other) || isFrom(m, other) && m.get("UserId").getAsString().equals(me)));
    }

    /** The messages of the group GroupId, or of all the user's groups when GroupId is empty. */
    private Reply groupHistory(Request req) {
        String groupId = req.str("GroupId");
        List<String> ids = new ArrayList<>();
        if (groupId.isEmpty()) {
            for (JsonObject group : groupsOf(account(req))) ids.add(group.get("groupid").getAsString());
        } else {
            ids.add(group(groupId, req).get("groupid").getAsString());
        }
        return page(req, m -> m.has("GroupId") && ids.contains(m.get("GroupId").getAsString()));
    }

    /** The matching messages by ID, in the order Sord gives (DESC unless ASC), page Page of Rows. */
    private Reply page(Request req, Predicate<JsonObject> filter) {
        int rows = Math.max(1, req.num("Rows", 15));
        int page = Math.max(1, req.num("Page", 1));
        Comparator<JsonObject> byId = Comparator.comparingLong(m -> m.get("ID").getAsLong());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : messages) if (filter.test(m)) found.add(m);
        found.sort(req.str("Sord").equalsIgnoreCase("ASC") ? byId : byId.reversed());
        return Reply.ok("获取成功", Server.page(found, page, rows));
    }

    private JsonObject store(JsonObject message) {
        message.addProperty("ID", messages.size() + 1);
        messages.add(message);
        return message;
    }

    private JsonObject group(String groupId, Request req) {
        for (JsonObject group : groupsOf(account(req))) {
            if (group.get("groupid").getAsString().equals(groupId)) return group;
        }
        throw new Refused("你不在该群组中");
    }

    private List<JsonObject> groupsOf(String account) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement group : groups) {
            for (JsonElement member : group.getAsJsonObject().getAsJsonArray("members")) {
                if (member.getAsString().equals(account)) mine.add(group.getAsJsonObject());
            }
        }
        return mine;
    }

    private static boolean isFrom(JsonObject message, String account) {
        return message.get("SendId").getAsString().equals(account);
    }

    private static String account(Request req) {
        return req.user.get("account").getAsString();
    }
}
