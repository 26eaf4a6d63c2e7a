// Stand-in for the company's server: one request, its envelope read and its "data" string parsed again.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public class Request {
    /** The body's "data" parsed again as JSON (JsonNull when absent; a JsonPrimitive when it is no JSON). */
    public final JsonElement data;
    public final String userid;
    public final String token;
    /** The address the request came from. */
    public final String remoteAddress;
    /** The logged-in user, set on paths that need a token. */
    public JsonObject user;

    Request(String body, String remoteAddress) {
        JsonElement parsed = body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
        JsonObject envelope = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        JsonElement data = envelope.has("data") ? envelope.get("data") : JsonNull.INSTANCE;
        if (data.isJsonPrimitive()) {
            try {
                data = JsonParser.parseString(data.getAsString());
            } catch (RuntimeException notJson) {
                // kept as the plain string
            }
        }
        this.data = data;
        this.userid = text(envelope, "userid");
        this.token = text(envelope, "token");
        this.remoteAddress = remoteAddress;
    }

    /** A field of the data object as text, "" when absent or null. */
    public String str(String key) {
        String value = data.isJsonObject() ? text(data.getAsJsonObject(), key) : null;
        return value == null ? "" : value;
    }

    /** A field of the data object as a number, or the default when absent or not a number. */
    public int num(String key, int defaultValue) {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
