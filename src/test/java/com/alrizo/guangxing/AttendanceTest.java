package com.alrizo.guangxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.provider.Settings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.easeui.LvConfig;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;

import standin.AttendanceRoutes;
import standin.Refused;

/** Attendance: the Wi-Fi clock, signing in on short and long trips, a day's sign-ins. */
public class AttendanceTest extends Phone {
    private static final String OFFICE = "3c:46:d8:10:20:01";

    private String login(String account, String... steps) {
        launch();
        run("wait 3", "type @et_phone " + account, "type @et_password " + (account.equals("admin") ? "admin123" : "123456"), "tap 登录", "wait");
        return run(steps);
    }

    private String text(String id) {
        return String.valueOf(((android.widget.TextView) find(id)).getText());
    }

    private static LocalDate workDayBefore(LocalDate day) {
        do {
            day = day.minusDays(1);
        } while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY);
        return day;
    }

    @Test
    public void wifiClockShowsTodaysSlotsAndClocksOneOnTheOfficeAccessPoint() throws Exception {
        login("admin", "wifi GXEMP " + OFFICE, "start workspace.activity.QiandaoActivity", "wait");
        // the morning's two slots are clocked in the seed, the afternoon's not
        assertEquals("已打卡", text("@tv_zaostatusup"));
        assertEquals("已打卡", text("@tv_zanstatusdown"));
        assertEquals("未打卡", text("@tv_lunchstatusup"));
        String screen = run("tap @bt_lunchdakaup", "wait 1");
        assertEquals(OFFICE, text("@tv_mac"));
        // what the server decided by its clock shows: clocked, or why not
        JsonObject rows = post("attendanceModule/attendanceList", LvConfig.token, "{}").getAsJsonObject("data").getAsJsonObject("rows");
        if (rows.get("onAfternoonWorkStatus").getAsInt() == 1) {
            assertTrue(screen, screen.contains("toast: 打卡成功"));
            assertEquals("已打卡", text("@tv_lunchstatusup"));
        } else {
            assertTrue(screen, screen.contains("toast: 未到打卡时间") || screen.contains("toast: 已过打卡时间"));
            assertEquals("未打卡", text("@tv_lunchstatusup"));
        }
    }

    @Test
    public void wifiClockOffTheOfficeAccessPointOrWithoutWifiOffersTheSettings() {
        login("zhangsan", "wifi GXEMP 00:11:22:33:44:55", "start workspace.activity.QiandaoActivity", "wait");
        String screen = run("tap @bt_zaodakaup", "wait 1");
        assertTrue(screen, screen.contains("dialog:\n  AppCompatTextView \"请连接GXEMP？\""));
        run("tap 设置");
        assertEquals(Settings.ACTION_WIFI_SETTINGS, outside.get(outside.size() - 1).getAction());
        screen = run("wifi off", "tap @bt_zaodakaup", "wait 1");
        assertTrue(screen, screen.contains("toast: 获取不到已连接wifi的mac地址") && screen.contains("请连接GXEMP？"));
        assertEquals("未打卡", text("@tv_zaostatusup"));
    }

    @Test
    public void signingInWhileOutNeedsAnApprovedTrip() {
        String screen = login("zhangsan", "start workspace.activity.OutCheckInActivity", "wait", "tap @btn_sign_card", "wait");
        assertTrue(screen, screen.contains("外出签到前请先完成出差 申请审批流程"));
        run("back", "tap 长期出差");
        screen = run("tap 下班打卡");
        assertTrue(screen, screen.contains("未找到对应的上班打卡记录，是否继续进行下班打卡"));
        screen = run("tap 继续", "wait");
        assertTrue(screen, screen.contains("外出签到前请先完成出差 申请审批流程"));
    }

    @Test
    public void aDaysSignInsShowBothListsWithoutTheSignButtons() {
        String day = workDayBefore(LocalDate.now()).toString();
        String screen = login("zhangsan", "start workspace.activity.OutCheckInActivity EXTRA_SHOW_TYPE:int=1 extra_date=" + day, "wait");
        assertEquals("外出签到记录", text("@tv_title"));
        assertTrue(screen, screen.matches("(?s).*\"15:20:00\".*广州市天河区体育西路.*拜访客户.*\"16:45:10\".*广州市越秀区中山五路.*"));
        assertTrue(text("@tv_date").startsWith(day));
        assertEquals(null, find("@btn_sign_card"));
        assertEquals(null, find("@btn_sign_card_up"));
        assertEquals("今日累计工作：0.0小时", text("@tv_count"));
        // wangwu's long trip that day: two pairs, 3.5 and 4.5 hours
        run("start mine.activity.LoginActivity type=otherlogin", "type @et_phone wangwu", "type @et_password 123456", "tap 登录", "wait");
        screen = run("start workspace.activity.OutCheckInActivity EXTRA_SHOW_TYPE:int=1 extra_date=" + day, "wait", "tap 长期出差");
        assertEquals("今日累计工作：8.0小时", text("@tv_count"));
        assertTrue(screen, screen.matches("(?s).*\"08:30:00\"\\n  @tv_work \\w+ \"上班\".*\"12:00:00\"\\n  @tv_off_work \\w+ \"下班\".*项目现场.*"));
    }

    @Test
    public void serverClocksOnlyInsideTheSlotsWindowOnAnOfficeAccessPoint() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/attendance.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // OnAfternoonWorkTime: due 13:30, open 13:00-17:00
        assertEquals("0", AttendanceRoutes.clockRule(data, "OnAfternoonWorkTime", OFFICE, LocalTime.of(12, 59)));
        assertEquals("OK", AttendanceRoutes.clockRule(data, "OnAfternoonWorkTime", OFFICE.toUpperCase(), LocalTime.of(13, 0)));
        assertEquals("OK", AttendanceRoutes.clockRule(data, "OnAfternoonWorkTime", OFFICE, LocalTime.of(16, 59)));
        try {
            AttendanceRoutes.clockRule(data, "OnAfternoonWorkTime", OFFICE, LocalTime.of(17, 0));
            fail("clocked after the window");
        } catch (Refused e) {
            assertEquals("已过打卡时间", e.getMessage());
        }
        // the access point is checked first, then the time
        assertFalse(AttendanceRoutes.clockRule(data, "OnAfternoonWorkTime", "00:11:22:33:44:55", LocalTime.of(14, 0)).matches("OK|0|-1|-2"));
        assertEquals("-1", AttendanceRoutes.clockRule(data, "OnEveningWorkTime", OFFICE, LocalTime.of(14, 0)));
        assertEquals("-1", AttendanceRoutes.clockRule(data, "OnAfternoonWorkTime", "", LocalTime.of(14, 0)));
        // late after the due minute for an "On" slot, early before it for an "Off" slot
        JsonObject on = data.getAsJsonArray("slots").get(2).getAsJsonObject();
        JsonObject off = data.getAsJsonArray("slots").get(3).getAsJsonObject();
        assertEquals(0, AttendanceRoutes.lateOrEarly(on, LocalTime.of(13, 30, 59)));
        assertEquals(1, AttendanceRoutes.lateOrEarly(on, LocalTime.of(13, 31)));
        assertEquals(1, AttendanceRoutes.lateOrEarly(off, LocalTime.of(17, 59)));
        assertEquals(0, AttendanceRoutes.lateOrEarly(off, LocalTime.of(18, 0)));
    }

    @Test
    public void serverRefusesClockingForAnotherUserAndSignInsWithoutATrip() throws Exception {
        login("zhangsan");
        JsonObject reply = post("attendanceModule/wifiClockin", LvConfig.token,
                "{\"statusType\":\"OnMorningWorkTime\",\"userId\":\"U1002\",\"mac\":\"" + OFFICE + "\"}");
        assertEquals("-1", reply.get("info").getAsString());
        reply = post("attendance/gooutsignin/SigninShort", LvConfig.token, "{\"Location\":\"广州\",\"isUp\":false}");
        assertEquals(400, reply.get("code").getAsInt());
        assertEquals("{\"TrueOrFalse\":false}", post("attendance/gooutsignin/IsEnableSignIn", LvConfig.token,
                "{\"GoOutType\":0,\"SigninTime\":\"" + LocalDate.now() + " 10:00:00\"}").get("data").toString());
    }
}
