// Stand-in for the company's server: login/checkLogin and login/outLogin.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class LoginRoutes {
    /** Keeps each seeded password as its MD5 from the start; login compares the MD5 of the password typed. */
    static void register(Server server) {
        for (JsonElement user : server.seed.getAsJsonArray("users")) {
            user.getAsJsonObject().addProperty("password", MineRoutes.md5(user.getAsJsonObject().get("password").getAsString()));
        }
        server.route("login/checkLogin", false, req -> checkLogin(server, req));
        server.route("login/outLogin", false, req -> outLogin(server, req));
    }

    private static Reply checkLogin(Server server, Request req) {
        String account = req.str("account");
        String password = req.str("password");
        if (account.isEmpty() || password.isEmpty()) throw new Refused("账号和密码不能为空");
        JsonObject user = server.userByAccount(account);
        if (user == null || !user.get("password").getAsString().equals(MineRoutes.md5(password))) throw new Refused("账号或密码错误");
        String userid = user.get("userid").getAsString();
        return Reply.ok("登录成功", userData(server, user, req.remoteAddress))
                .put("token", server.newToken(userid))
                .put("userid", userid);
    }

    /** Ends every token of the request's userid (the logout envelope carries no token). */
    private static Reply outLogin(Server server, Request req) {
        server.endTokens(req.userid);
        return Reply.ok("退出成功", null);
    }

    /** The user's fields as the login data carries them: no password, the head as this server's URL, department name and address filled in. */
    public static JsonObject userData(Server server, JsonObject user, String ipaddress) {
        JsonObject data = user.deepCopy();
        data.remove("password");
        data.addProperty("headicon", server.url() + user.get("headicon").getAsString().substring(1));
        JsonObject department = server.department(user.get("departmentid").getAsString());
        data.addProperty("departmentname", department == null ? "" : department.get("name").getAsString());
        data.addProperty("ipaddress", ipaddress);
        return data;
    }
}
