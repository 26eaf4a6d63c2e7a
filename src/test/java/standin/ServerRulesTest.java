package standin;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in server's rules that the login rests on. */
public class ServerRulesTest {
    private Server server;

    @Before
    public void start() throws Exception {
        server = Server.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String path, JsonObject body) throws java.io.IOException {
        return post(server, path, body);
    }

    /** Posts a request body to the stand-in server, as the app's requests do, and returns its reply. */
    public static JsonObject post(Server server, String path, JsonObject body) throws java.io.IOException {
        // The path is appended to url() as given, with no slash of its own, for example
        // "login/checkLogin".
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // try-with-resources closes the request stream before the reply is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an HTTP error status, so the 400 and 401 the tests
        // read are codes inside a JSON reply, not HTTP statuses.
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private JsonObject login(String password) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("account", "zhangsan");
        data.addProperty("password", password);
        data.addProperty("deviceId", "test-device");
        JsonObject body = new JsonObject();
        // The credentials go in as a JSON string under "data", not as a nested object.
        body.addProperty("data", data.toString());
        return post("login/checkLogin", body);
    }

    @Test
    public void wrongPasswordIsRefusedWithMessage() throws Exception {
        // 654321 differs from 123456, the password that succeeds in the other test.
        JsonObject reply = login("654321");
        assertEquals(400, reply.get("code").getAsInt());
        assertEquals("账号或密码错误", reply.get("info").getAsString());
    }

    @Test
    public void endedTokenIsExpired() throws Exception {
        JsonObject login = login("123456");
        assertEquals(200, login.get("code").getAsInt());
        JsonObject logout = new JsonObject();
        logout.addProperty("userid", login.get("userid").getAsString());
        logout.addProperty("platform", "APP");
        assertEquals(200, post("login/outLogin", logout).get("code").getAsInt());

        JsonObject again = new JsonObject();
        // The old token is posted to an unrelated endpoint, so a 401 there shows the logout ended
        // the token itself.
        again.addProperty("token", login.get("token").getAsString());
        again = post("appVersion/number", again);
        assertEquals(401, again.get("code").getAsInt());
        assertEquals("登录信息已过期", again.get("info").getAsString());
    }
}
