/*
 * Drives the Mine tab through the Phone harness. Most tests call mine(), which logs in and taps
 * the tab, then read the printed screen or the front activity. The password and logout tests also
 * check the result at the server afterwards. They post straight to it with login() and
 * changePassword(), which hash each password with DeviceUtils.md5 before sending. The update test
 * checks the installer intent kept in the outside list and the downloaded file. It then raises the
 * installed versionCode so the same check reports the app as current.
 */
package com.alrizo.guangxing;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alrizo.guangxing.base.Constant;
import com.alrizo.guangxing.mine.activity.LoginActivity;
import com.alrizo.guangxing.utils.DeviceUtils;
import com.google.gson.JsonObject;
import com.hyphenate.easeui.LvConfig;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;

/** The Mine tab (我的): profile, details, password, feedback, about us, agreement, update check, log out. */
public class MineTest extends Phone {

    private String mine() {
        // Returns everything printed from the login on, including the tab's screen after the tap.
        return login("zhangsan", "tap 我的");
    }

    @Test
    public void mineShowsTheProfile() {
        String screen = mine();
        // The screen prints one view per line, indented two spaces, so these three views must
        // follow one another directly in view order.
        assertTrue(screen, screen.contains("@tv_name AppCompatTextView \"张三\"\n  @tv_job AppCompatTextView \"技术部 职员\"\n  @tv_company AppCompatTextView \"广兴科技有限公司\""));
    }

    @Test
    public void personDetailsShowTheUser() {
        mine();
        String screen = run("tap @rl_person");
        // Each pair is a view id with its printed class and text. The whole screen is the failure
        // message.
        for (String s : new String[]{"tv_name AppCompatTextView \"张三\"", "tv_sex AppCompatTextView \"男\"", "tv_company AppCompatTextView \"广兴科技有限公司\"",
                "tv_bumen AppCompatTextView \"技术部\"", "tv_job AppCompatTextView \"职员\"", "tv_phone AppCompatTextView \"13800000001\"", "tv_desc AppCompatTextView \"技术部开发工程师\""}) {
            assertTrue(screen, screen.contains(s));
        }
    }

    @Test
    public void changePasswordChecksItsFields() {
        mine();
        // An empty form must be refused before any field is checked.
        assertTrue(run("tap @rl_updatepassword", "tap @bt_sumbit").contains("toast: 内容不能为空"));
        // The fields keep their text between steps, so each later line only retypes what it
        // changes. Here the old password has five characters and fails the 6 to 16 length rule.
        assertTrue(run("type @et_password 12345", "type @et_newpassword 654321", "type @et_renewpassword 654321", "tap @bt_sumbit").contains("toast: 请输入6-16位密码"));
        // With the old password now equal to the new one (654321), the same-password rule refuses
        // it.
        assertTrue(run("type @et_password 654321", "tap @bt_sumbit").contains("toast: 新密码不能与旧密码一致"));
        // Restores a valid old password and makes the repeat differ by one digit.
        assertTrue(run("type @et_password 123456", "type @et_renewpassword 654320", "tap @bt_sumbit").contains("toast: 两次密码不一致"));
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneIsRefused() {
        mine();
        run("tap @rl_updatepassword", "type @et_password 111111", "type @et_newpassword abcdef", "type @et_renewpassword abcdef");
        // A wrong old password passes the local checks. It needs "wait" because the refusal comes
        // from the server.
        assertTrue(run("tap @bt_sumbit", "wait").contains("toast: 原密码错误"));
        assertTrue(run("type @et_password 123456", "tap @bt_sumbit", "wait").contains("toast: 密码修改成功，请重新登录"));
        // After a successful change, the app must leave the user on the login screen.
        assertEquals(LoginActivity.class, front().getClass());
        // The old password must now be refused, and the new one must reach MainActivity.
        assertTrue(run("type @et_phone zhangsan", "type @et_password 123456", "tap 登录", "wait").contains("toast: 账号或密码错误"));
        run("type @et_password abcdef", "tap 登录", "wait");
        assertEquals(MainActivity.class, front().getClass());
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        mine();
        assertTrue(run("tap @rl_opinion", "tap 提交").contains("toast: 内容不能为空"));
        assertTrue(run("type @et_opinion 希望增加夜间模式", "tap 提交", "wait").contains("toast: 提交成功"));
        // MainActivity in front means the feedback screen finished and follow() removed it from
        // the stack.
        assertEquals(MainActivity.class, front().getClass());
    }

    @Test
    public void aboutUsListsTheCompanyHistory() {
        mine();
        String screen = run("tap @rl_aboutus", "wait");
        assertTrue(screen, screen.contains("@tv_time AppCompatTextView \"2010-03-18\"\n  @tv_content AppCompatTextView \"广兴科技有限公司成立，专注企业办公软件。"));
    }

    @Test
    public void userAgreementLoadsTheServedPage() throws IOException {
        mine();
        String url = Constant.baseurl + "/xieyi.html";
        // The WebView prints the address it loaded, so the screen shows which URL was requested.
        // The next line fetches that page directly to check its content.
        assertTrue(run("tap @rl_xieyi", "wait").contains("@webview WebView \"" + url + "\""));
        assertTrue(new String(new URL(url).openStream().readAllBytes(), UTF_8).contains("广兴用户协议"));
    }

    @Test
    public void updateCheckHandsTheDownloadToTheInstallerOnlyWhenNewer() throws IOException {
        mine();
        // The dialog must offer the server's newer version.
        assertTrue(run("tap @rl_banben", "wait").contains("是否升级到最新版本2.0.1"));
        assertTrue(run("tap 更新", "wait").contains("toast: 正在下载..."));
        // The first intent this test sent out of the app. open() records intents that resolve to
        // no activity in the app's own package.
        Intent install = outside.get(0);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download is saved in the app's files directory under a name that includes the
        // version.
        assertTrue(new String(Files.readAllBytes(new File(app().getFilesDir(), "广兴2.0.1.apk").toPath()), UTF_8).contains("version 2.0.1"));
        // Raises the installed versionCode in Robolectric's package info. The same check must then
        // report the app as up to date.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionCode = 2;
        assertTrue(run("tap @rl_banben", "wait").contains("toast: 当前版本已是最新版本"));
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws IOException {
        mine();
        // Kept before logout, so the last line can show the server no longer accepts it.
        String token = LvConfig.token;
        assertTrue(run("tap @bt_logout", "wait").contains("toast: 退出成功"));
        assertEquals(LoginActivity.class, front().getClass());
        // One entry left means logout closed every other activity and left only the login screen.
        assertEquals(1, stack.size());
        // The stored password and both token copies (the Hawk key and the static field) must be
        // cleared.
        assertNull(Hawk.get(Constant.password));
        assertNull(Hawk.get("LvConfig.token"));
        assertNull(LvConfig.token);
        // The old token must now be refused as expired.
        assertEquals("登录信息已过期", post("appVersion/number", token, "{}").get("info").getAsString());
    }

    /** Server rules: a refused change (wrong old password, or a repeat that is not the new one) keeps the password. */
    @Test
    public void serverRefusesAWrongOldPasswordOrRepeatAndKeepsThePassword() throws IOException {
        // Logs in straight at the server, apart from any UI session.
        String token = login("123456").get("token").getAsString();
        // Each refusal must be reported with its own message.
        assertEquals("原密码错误", changePassword(token, "1234567", "abcdef", "abcdef").get("info").getAsString());
        assertEquals("两次密码不一致", changePassword(token, "123456", "abcdef", "abcdeg").get("info").getAsString());
        // After both refusals the old password must still log in, so neither refused request
        // changed it.
        assertEquals(200, login("123456").get("code").getAsInt());
        assertEquals(200, changePassword(token, "123456", "abcdef", "abcdef").get("code").getAsInt());
        // Only the accepted change makes the new password valid.
        assertEquals(200, login("abcdef").get("code").getAsInt());
    }

    private JsonObject login(String password) throws IOException {
        // Login needs no token, so null is sent in its place.
        return post("login/checkLogin", null, "{\"account\":\"zhangsan\",\"password\":\"" + password + "\"}");
    }

    private JsonObject changePassword(String token, String old, String newPassword, String repeat) throws IOException {
        JsonObject data = new JsonObject();
        // All three fields are sent as MD5 hashes, so the server compares hashes and never sees
        // the plain passwords.
        data.addProperty("oldPassword", DeviceUtils.md5(old));
        data.addProperty("newPassword", DeviceUtils.md5(newPassword));
        data.addProperty("rePassword", DeviceUtils.md5(repeat));
        return post("personcenter/submitpassword", token, data.toString());
    }
}
