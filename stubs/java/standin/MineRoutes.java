// Stand-in for the company's server: the Mine tab's paths (password change, feedback, company history, app version).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MineRoutes {
    static void register(Server server) {
        JsonObject mine = server.load("mine.json").getAsJsonObject();
        server.route("personcenter/submitpassword", true, req -> submitPassword(req));
        server.route("publicInfoManage/feedback", true, req -> feedback(mine, req));
        server.route("course/getlist", true, req -> history(server, mine));
        server.route("appVersion/number", true, req -> version(server, mine));
    }

    /** The app sends MD5(old), MD5(new) and MD5(repeat); the server keeps each password's MD5 (see LoginRoutes). */
    private static Reply submitPassword(Request req) {
        if (!req.user.get("password").getAsString().equals(req.str("oldPassword"))) throw new Refused("原密码错误");
        String password = req.str("newPassword");
        if (!password.equals(req.str("rePassword"))) throw new Refused("两次密码不一致");
        req.user.addProperty("password", password);
        return Reply.ok("密码修改成功，请重新登录", null);
    }

    private static Reply feedback(JsonObject mine, Request req) {
        String opinion = req.str("opinion");
        if (opinion.isEmpty()) throw new Refused("内容不能为空");
        JsonObject entry = new JsonObject();
        entry.addProperty("userid", req.user.get("userid").getAsString());
        entry.addProperty("opinion", opinion);
        entry.addProperty("time", System.currentTimeMillis());
        mine.getAsJsonArray("feedback").add(entry);
        return Reply.ok("OK", null);
    }

    /** The company history, image paths made into this server's URLs. */
    private static Reply history(Server server, JsonObject mine) {
        JsonArray list = new JsonArray();
        for (JsonElement element : mine.getAsJsonArray("history")) {
            JsonObject entry = element.getAsJsonObject().deepCopy();
            entry.addProperty("imagePath", server.url() + entry.get("imagePath").getAsString());
            list.add(entry);
        }
        return Reply.ok("查询成功", list);
    }

    private static Reply version(Server server, JsonObject mine) {
        JsonObject latest = mine.getAsJsonObject("version").deepCopy();
        latest.addProperty("downloadURL", server.url() + latest.get("downloadURL").getAsString());
        return Reply.ok("查询成功", latest);
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
