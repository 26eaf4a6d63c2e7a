// Stand-in for the company's server: cloud documents (folders and files per owner, stars, shares, recycle bin).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public class DocumentRoutes {
    static final List<String> DOCUMENTS = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "dwg");
    static final List<String> FILMS = Arrays.asList("mp4", "mp3", "wmv");
    static final List<String> IMAGES = Arrays.asList("jpg", "png");

    private final Server server;
    /** Each item: fileId, fileName, fileType ("folder" or an extension), createDate, createUserId, filePath,
     *  folderId ("0" at the top), open ("firm": the company's, "dept": the owner's department's),
     *  stars, shareUsers, shareDepts (ids), deleted (in the recycle bin). */
    private final JsonArray items;

    private DocumentRoutes(Server server) {
        this.server = server;
        items = server.load("documents.json").getAsJsonObject().getAsJsonArray("items");
    }

    static void register(Server s) {
        DocumentRoutes documents = new DocumentRoutes(s);
        s.route("resource/getfile", true, documents::list);
        s.route("resource/getcollection", true, documents::collect);
        s.route("resource/removeform", true, documents::remove);
        s.route("resource/sharefilenew", true, documents::share);
    }

    /** The listing a condition names, or a folder's content (Filefold): folders first, then the newest. */
    private Reply list(Request req) {
        JsonObject query = Server.GSON.fromJson(req.str("queryJson"), JsonObject.class);
        String condition = text(query, "condition");
        String me = me(req);
        String dept = dept(me);
        Predicate<JsonObject> filter;
        switch (condition) {
            case "AllFile":
                if (!me.equals("System")) throw new Refused("只有管理员才可以查看所有文件");
                filter = i -> alive(i) && top(i);
                break;
            case "FirmAndDept":
                filter = i -> alive(i) && (is(i, "open", "firm") || is(i, "open", "dept") && dept.equals(dept(owner(i))));
                break;
            case "myAllFile":
                filter = i -> alive(i) && top(i) && owner(i).equals(me);
                break;
            case "myStar":
                filter = i -> visible(i, me) && has(i, "stars", me);
                break;
            case "myShare":
                filter = i -> alive(i) && owner(i).equals(me) && (list(i, "shareUsers").size() > 0 || list(i, "shareDepts").size() > 0);
                break;
            case "othersShare":
                filter = i -> alive(i) && !owner(i).equals(me) && (has(i, "shareUsers", me) || has(i, "shareDepts", dept));
                break;
            case "myDept":
                filter = i -> alive(i) && (is(i, "open", "dept") && dept.equals(dept(owner(i))) || has(i, "shareDepts", dept));
                break;
            case "recycledFile":
                filter = i -> owner(i).equals(me) && i.has("deleted") && i.get("deleted").getAsBoolean();
                break;
            case "allDocument":
                filter = i -> visible(i, me) && DOCUMENTS.contains(type(i));
                break;
            case "allfilm":
                filter = i -> visible(i, me) && FILMS.contains(type(i));
                break;
            case "allImage":
                filter = i -> visible(i, me) && IMAGES.contains(type(i));
                break;
            case "Filefold":
                JsonObject folder = item(text(query, "fileId"));
                if (folder == null || !type(folder).equals("folder") || !visible(folder, me)) throw new Refused("文件夹不存在");
                filter = i -> alive(i) && folder.get("fileId").getAsString().equals(text(i, "folderId"));
                break;
            default:
                throw new Refused("未知的查询条件");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : items) {
            if (filter.test(element.getAsJsonObject())) found.add(element.getAsJsonObject());
        }
        found.sort(Comparator.comparing((JsonObject i) -> !type(i).equals("folder")).thenComparing(i -> text(i, "createDate"), Comparator.reverseOrder()));
        JsonArray reply = new JsonArray();
        for (JsonObject i : found) reply.add(view(i));
        return Reply.ok("获取成功", reply);
    }

    /** Stars (logType 1) or unstars (2) a file the user can see. */
    private Reply collect(Request req) {
        JsonObject file = item(req.str("fileId"));
        if (file == null || !visible(file, me(req))) throw new Refused("文件不存在");
        if (type(file).equals("folder")) throw new Refused("不能收藏文件夹");
        JsonArray stars = list(file, "stars");
        int logType = req.num("logType", 0);
        if (logType == 1) {
            if (!has(file, "stars", me(req))) stars.add(me(req));
            return Reply.ok("收藏成功", null);
        }
        if (logType == 2) {
            stars.remove(new JsonPrimitive(me(req)));
            return Reply.ok("取消收藏成功", null);
        }
        throw new Refused("参数错误");
    }

    /** Moves the given files and folders of the user to the recycle bin; those already there are passed over. */
    private Reply remove(Request req) {
        List<JsonObject> chosen = own(req, "fileIds", "folderIds", "只能删除自己的文件");
        int moved = 0;
        for (JsonObject item : chosen) {
            if (alive(item)) {
                item.addProperty("deleted", true);
                moved++;
            }
        }
        if (moved == 0) throw new Refused("请选择文件");
        return Reply.ok("删除成功", null);
    }

    /** Shares the given files and folders of the user with the given colleagues (user ids) and departments. */
    private Reply share(Request req) {
        List<JsonObject> chosen = own(req, "CheckdeFileList", "CheckdeFolderList", "只能分享自己的文件");
        chosen.removeIf(i -> !alive(i));
        if (chosen.isEmpty()) throw new Refused("请选择文件");
        List<String> users = ids(req, "str_ts");
        List<String> depts = ids(req, "str_bm");
        for (String user : users) {
            if (server.user(user) == null) throw new Refused("用户不存在");
        }
        for (String id : depts) {
            if (server.department(id) == null) throw new Refused("部门不存在");
        }
        users.remove(me(req));
        if (users.isEmpty() && depts.isEmpty()) throw new Refused("请选择人员");
        for (JsonObject item : chosen) {
            for (String user : users) if (!has(item, "shareUsers", user)) list(item, "shareUsers").add(user);
            for (String id : depts) if (!has(item, "shareDepts", id)) list(item, "shareDepts").add(id);
        }
        return Reply.ok("分享成功", null);
    }

    /** The items of the two id lists (files, then folders), each the user's own and of that kind. */
    private List<JsonObject> own(Request req, String fileKey, String folderKey, String refusal) {
        List<JsonObject> chosen = new ArrayList<>();
        for (String key : new String[]{fileKey, folderKey}) {
            for (String id : ids(req, key)) {
                JsonObject item = item(id);
                if (item == null || !owner(item).equals(me(req)) || type(item).equals("folder") != key.equals(folderKey)) throw new Refused(refusal);
                chosen.add(item);
            }
        }
        return chosen;
    }

    /** An item as the app reads it: its size from the file itself, its stars as one text of user ids. */
    private JsonObject view(JsonObject item) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"fileId", "fileName", "fileType", "createDate", "createUserId", "filePath", "folderId"}) {
            out.addProperty(key, text(item, key));
        }
        String path = text(item, "filePath");
        out.addProperty("fileSize", path.length() > 1 ? size(server.served(path.substring(1)).length()) : "");
        List<String> stars = new ArrayList<>();
        for (JsonElement star : list(item, "stars")) stars.add(star.getAsString());
        out.addProperty("collectionUserId", String.join(",", stars));
        return out;
    }

    static String size(long bytes) {
        if (bytes < 1024) return bytes + "B";
        if (bytes < 1024 * 1024) return String.format(Locale.ROOT, "%.1fKB", bytes / 1024.0);
        return String.format(Locale.ROOT, "%.1fMB", bytes / 1024.0 / 1024.0);
    }

    /** Not in the recycle bin, nor inside a folder that is. */
    private boolean alive(JsonObject item) {
        if (item.has("deleted") && item.get("deleted").getAsBoolean()) return false;
        JsonObject parent = item(text(item, "folderId"));
        return parent == null || alive(parent);
    }

    /** Alive, and the administrator's, or the user's own, open to the user, shared with the user, or in such a folder. */
    private boolean visible(JsonObject item, String user) {
        return alive(item) && (user.equals("System") || reaches(item, user));
    }

    private boolean reaches(JsonObject item, String user) {
        String dept = dept(user);
        if (owner(item).equals(user) || is(item, "open", "firm") || is(item, "open", "dept") && dept.equals(dept(owner(item)))
                || has(item, "shareUsers", user) || has(item, "shareDepts", dept)) {
            return true;
        }
        JsonObject parent = item(text(item, "folderId"));
        return parent != null && reaches(parent, user);
    }

    private JsonObject item(String fileId) {
        for (JsonElement element : items) {
            if (element.getAsJsonObject().get("fileId").getAsString().equals(fileId)) return element.getAsJsonObject();
        }
        return null;
    }

    private static String me(Request req) {
        return req.user.get("userid").getAsString();
    }

    private String dept(String userid) {
        JsonObject user = server.user(userid);
        return user == null ? "" : user.get("departmentid").getAsString();
    }

    private static boolean top(JsonObject item) {
        return text(item, "folderId").equals("0");
    }

    private static String owner(JsonObject item) {
        return text(item, "createUserId");
    }

    private static String type(JsonObject item) {
        return text(item, "fileType").toLowerCase(Locale.ROOT);
    }

    private static boolean is(JsonObject item, String key, String value) {
        return text(item, key).equals(value);
    }

    private static boolean has(JsonObject item, String key, String value) {
        for (JsonElement element : list(item, key)) {
            if (element.getAsString().equals(value)) return true;
        }
        return false;
    }

    /** The item's list under the key, made empty when absent. */
    private static JsonArray list(JsonObject item, String key) {
        if (!item.has(key)) item.add(key, new JsonArray());
        return item.getAsJsonArray(key);
    }

    /** The ids of a request's array, null entries and empty ones left out. */
    private static List<String> ids(Request req, String key) {
        List<String> ids = new ArrayList<>();
        JsonElement array = req.data.isJsonObject() ? req.data.getAsJsonObject().get(key) : null;
        if (array != null && array.isJsonArray()) {
            for (JsonElement id : array.getAsJsonArray()) {
                if (!id.isJsonNull() && !id.getAsString().isEmpty() && !ids.contains(id.getAsString())) ids.add(id.getAsString());
            }
        }
        return ids;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
