// Stand-in for the company's server: a reply {"code":..,"info":..,"data":..}, with any top-level extras.
package standin;

import com.google.gson.JsonObject;

public class Reply {
    final JsonObject json = new JsonObject();

    private Reply(int code, String info, Object data) {
        json.addProperty("code", code);
        json.addProperty("info", info == null ? "" : info);
        json.add("data", Server.GSON.toJsonTree(data));
    }

    /** Code 200 with this info and data (any object Gson can write, JsonElements included; null for none). */
    public static Reply ok(String info, Object data) {
        return new Reply(200, info, data);
    }

    public static Reply refused(int code, String info) {
        return new Reply(code, info, null);
    }

    /** Adds a field beside "data" (e.g. "token"). */
    public Reply put(String key, Object value) {
        json.add(key, Server.GSON.toJsonTree(value));
        return this;
    }
}
