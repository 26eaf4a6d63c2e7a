/*
 * Tests the app's start by launching it, driving script steps such as wait, type and tap through
 * the inherited run helper, then checking the front activity or the text run returns. Each test
 * begins with launch, and login wraps launch and the login steps.
 */
package com.alrizo.guangxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alrizo.guangxing.mine.activity.LoginActivity;
import com.alrizo.guangxing.mine.activity.SplashActivty;

import org.junit.Test;

/** The start: splash, login and the main screen, against the stand-in server. */
public class StartTest extends Phone {

    /**
     * Waits 3 first because the splash hands over to the login screen only after that wait, as the
     * splash test checks.
     */
    private String login(String account, String password) {
        launch();
        return run("wait 3", "type @et_phone " + account, "type @et_password " + password, "tap 登录", "wait");
    }

    @Test
    public void splashWithoutSavedLoginOpensLogin() {
        launch();
        assertTrue(screen().contains("SplashActivty"));
        run("wait 3");
        assertEquals(LoginActivity.class, front().getClass());
    }

    @Test
    public void loginOpensMainAndRememberedLoginStartsByItself() {
        login("zhangsan", "123456");
        assertEquals(MainActivity.class, front().getClass());
        // Stops and destroys every activity from the top of the stack down, so the next launch
        // starts with only the saved login to go on.
        while (!stack.isEmpty()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
        }
        launch();
        run("wait 3");
        assertEquals(MainActivity.class, front().getClass());
    }

    @Test
    public void refusedLoginsShowTheServersMessage() {
        assertTrue(login("zhangsan", "wrong").contains("toast: 账号或密码错误"));
        assertEquals(LoginActivity.class, front().getClass());
        // Clears the password field and submits again to get the blank-input message.
        assertTrue(run("type @et_password ", "tap 登录", "wait").contains("toast: 账号和密码不能为空"));
        assertEquals(LoginActivity.class, front().getClass());
    }

    /** On a first start the permissions are granted while the splash counts down: login opens once. */
    @Test
    public void grantedPermissionsOpenLoginOnce() {
        launch();
        ((SplashActivty) front()).onPermissionsGranted(3, java.util.Arrays.asList(android.Manifest.permission.CAMERA));
        run("wait 3");
        // Exactly one LoginActivity may be on the stack after both the permission grant and the
        // countdown.
        assertEquals(1, stack.stream().filter(activity -> activity.get() instanceof LoginActivity).count());
    }

    @Test
    public void forgotPasswordShowsItsHint() {
        launch();
        assertTrue(run("wait 3", "tap 忘记密码？").contains("请联系管理人员重新设置密码"));
    }
}
