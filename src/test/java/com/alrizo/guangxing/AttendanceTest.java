/*
 * Drives the app's attendance screens through helpers inherited from Phone (login, run, find,
 * post, server) and also calls the server's clock rules directly. It covers the Wi-Fi clock, which
 * checks the connected access point's MAC, and out-of-office sign-ins, which need an approved
 * trip. It also covers the history list and a single day's sign-ins page. Trips, leaves and clock
 * patches are created with direct server posts through approved. Several tests depend on today's
 * date, and workDayBefore skips weekends so seeded rows fall on working days.
 */
package com.alrizo.guangxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.provider.Settings;

import com.alrizo.guangxing.workspace.activity.SupplementCardActivity;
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
import java.time.ZoneOffset;
import java.util.TimeZone;

import io.reactivex.plugins.RxJavaPlugins;

import standin.AttendanceRoutes;
import standin.Refused;

/** Attendance: the Wi-Fi clock, signing in on short and long trips, a day's sign-ins. */
public class AttendanceTest extends Phone {
    /**
     * The MAC of the access point the seed accepts. It is used both as the phone's connected BSSID
     * in the "wifi GXEMP" command and as the mac passed to the server rule.
     */
    private static final String OFFICE = "3c:46:d8:10:20:01";

    /**
     * find's result is cast to TextView, so an id for any other kind of view throws
     * ClassCastException; String.valueOf turns a null text into "null".
     */
    private String text(String id) {
        return String.valueOf(((android.widget.TextView) find(id)).getText());
    }

    /**
     * Always strictly earlier than the given day and never on a weekend; holidays are not
     * considered. For example, Monday gives the previous Friday, and Saturday or Sunday also give
     * that Friday.
     */
    private static LocalDate workDayBefore(LocalDate day) {
        do {
            day = day.minusDays(1);
        } while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY);
        return day;
    }

    @Test
    public void wifiClockShowsTodaysSlotsAndClocksOneOnTheOfficeAccessPoint() throws Exception {
        // the server's clock at 15:xx (by the zone, the same date as UTC): inside the afternoon's window, before the evening's
        TimeZone zone = TimeZone.getDefault();
        // The offset is 15 minus the current UTC hour. At 09 UTC it is +6 and at 20 UTC it is -5,
        // and both give a local hour of 15. UTC hours 0 to 23 give offsets from +15 to -8, all
        // inside ZoneOffset's range.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(15 - LocalTime.now(ZoneOffset.UTC).getHour())));
        try {
            // The server is restarted only after the default zone has been shifted.
            restartServer();
            // The commands after the account run in order: the office Wi-Fi is set before the
            // clock screen starts.
            login("admin", "wifi GXEMP " + OFFICE, "start workspace.activity.QiandaoActivity", "wait");
            // the morning's two slots are clocked in the seed, the afternoon's not
            assertEquals("已打卡", text("@tv_zaostatusup"));
            assertEquals("已打卡", text("@tv_zanstatusdown"));
            assertEquals("未打卡", text("@tv_lunchstatusup"));
            // This clocks the afternoon's on-duty slot. The MAC shown afterwards must be the
            // office access point's.
            String screen = run("tap @bt_lunchdakaup", "wait 1");
            assertEquals(OFFICE, text("@tv_mac"));
            assertTrue(screen, screen.contains("toast: 打卡成功"));
            assertEquals("已打卡", text("@tv_lunchstatusup"));
            // At 15:xx the evening slot's window is not open yet, so the server refuses the clock
            // with a "not yet time" toast.
            assertTrue(run("tap @bt_lunchdakadown", "wait 1").contains("toast: 未到打卡时间"));
        } finally {
            // The default zone is JVM-wide, so it is restored even on failure to keep later tests
            // on the real zone.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void wifiClockOffTheOfficeAccessPointOrWithoutWifiOffersTheSettings() {
        // Connected to a BSSID other than OFFICE, so the server refuses and the app asks the user
        // to connect to the office network.
        login("zhangsan", "wifi GXEMP 00:11:22:33:44:55", "start workspace.activity.QiandaoActivity", "wait");
        String screen = run("tap @bt_zaodakaup", "wait 1");
        assertTrue(screen, screen.contains("dialog:\n  AppCompatTextView \"请连接GXEMP？\""));
        // The dialog's settings button leaves the app with the system Wi-Fi settings intent.
        assertTrue(run("tap 设置").contains("outside: act=" + Settings.ACTION_WIFI_SETTINGS));
        // With Wi-Fi off there is no MAC to send, so a toast is shown and then the same connect
        // dialog; the slot stays unclocked.
        screen = run("wifi off", "tap @bt_zaodakaup", "wait 1");
        assertTrue(screen, screen.contains("toast: 获取不到已连接wifi的mac地址") && screen.contains("请连接GXEMP？"));
        assertEquals("未打卡", text("@tv_zaostatusup"));
    }

    /** Applies as zhangsan straight to the server (quotes written '), and has lisi pass it. */
    private void approved(String apply, String audit, String data) throws Exception {
        // data must start with '{', which substring(1) drops so that ImportLevel can be put first.
        // For example "{'A':1}" becomes {"ImportLevel":0,"A":1} once the quotes are replaced.
        // U1001 applies and U1002 audits.
        JsonObject reply = post(apply, server().newToken("U1001"), ("{'ImportLevel':0," + data.substring(1)).replace('\'', '"'));
        // The new application's id sits in the reply under data.data.
        String id = reply.getAsJsonObject("data").get("data").getAsString();
        post(audit, server().newToken("U1002"), "{\"ApplayId\":\"" + id + "\",\"LevelOne\":1,\"LevelTwo\":1,\"IsPass\":true}");
    }

    /**
     * GoOutType 1 is the long trip in the test below and 0 the short one; the trip starts and ends
     * today.
     */
    private void approvedTrip(int goOutType) throws Exception {
        approved("attendance/gooutapply/GoOutApply", "attendance/gooutapply/AuditApplyGoOut",
                "{'StartTime':'" + LocalDate.now() + "','EndTime':'" + LocalDate.now() + "','GoOutType':" + goOutType + ",'WorkContent':'拜访客户','Partakers':[]}");
    }

    @Test
    public void signingInOnAShortTripNeedsAnApprovedOneAndListsTheSignIn() throws Exception {
        String screen = login("zhangsan", "location 23.13 113.32 广州市天河区体育西路", "start workspace.activity.OutCheckInActivity", "wait", "tap @btn_sign_card", "wait");
        assertTrue(screen, screen.contains("dialog:\n  AppCompatTextView \"外出签到前请先完成出差 申请审批流程\""));
        run("back");
        // The approval is posted while the screen is already open, so the next tap must ask the
        // server again instead of using an earlier answer.
        approvedTrip(0);
        screen = run("tap @btn_sign_card", "wait");
        assertEquals("签到", text("@tv_title"));
        assertEquals("广州市天河区体育西路", text("@tv_address"));
        screen = run("type @et_content 拜访客户", "tap @btn_sign_in", "wait");
        assertTrue(screen, screen.contains("toast: 签到成功"));
        assertEquals("外出签到", text("@tv_title"));
        // The listed sign-in must show a HH:mm:ss time, then the address, then the typed note, in
        // that order.
        assertTrue(screen, screen.matches("(?s).*@tv_time \\w+ \"\\d\\d:\\d\\d:\\d\\d\"\\n  @tv_address \\w+ \"广州市天河区体育西路\"\\n  @tv_desc \\w+ \"拜访客户\".*"));
    }

    @Test
    public void clockingOnAndOffOnALongTripAsksWhenThePairIsMissing() throws Exception {
        // Approved before login, so the long-trip tab allows clocking from the start.
        approvedTrip(1);
        // Clocking off with no on-duty record of the trip asks for confirmation first.
        String screen = login("zhangsan", "location 23.03 113.11 佛山市南海区桂城", "start workspace.activity.OutCheckInActivity", "wait", "tap 长期出差", "tap 下班打卡");
        assertTrue(screen, screen.contains("未找到对应的上班打卡记录，是否继续进行下班打卡"));
        run("tap 取消", "tap 上班打卡", "wait");
        assertEquals("上班打卡", text("@tv_title"));
        screen = run("tap @btn_sign_in", "wait");
        assertTrue(screen, screen.contains("toast: 签到成功") && screen.contains("@tv_work AppCompatTextView \"上班\""));
        // A second on-duty clock while the first has no off-duty pair also asks.
        screen = run("tap 上班打卡");
        assertTrue(screen, screen.contains("前一次上班打卡未进行下班打卡，是否继续进行上班打卡"));
        run("tap 取消", "tap 下班打卡", "wait");
        assertEquals("下班打卡", text("@tv_title"));
        screen = run("type @et_content 收工", "tap @btn_sign_in", "wait");
        assertTrue(screen, screen.matches("(?s).*\"上班\".*佛山市南海区桂城.*\"下班\"\\n  @tv_address \\w+ \"佛山市南海区桂城\"\\n  @tv_desc \\w+ \"收工\".*"));
        // The pair is only moments apart, so the day's total shows 0.x hours.
        assertTrue(text("@tv_count"), text("@tv_count").matches("今日累计工作：0\\.\\d小时"));
    }

    @Test
    public void leavingTheTripsPageBeforeItsRecordsArriveKeepsTheAppRunning() {
        login("zhangsan", "start workspace.activity.OutCheckInActivity", "wait", "tap 长期出差");
        // what reaches RxJava's error handler kills the app on a phone
        Throwable[] crash = new Throwable[1];
        // The handler keeps the last error it receives instead of letting RxJava's default
        // handling run.
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e);
        try {
            // back on the page it asks for its records again, and the user leaves before they arrive
            stack.get(stack.size() - 1).pause().resume().pause().stop().destroy();
            run("wait");
        } finally {
            // Null puts RxJava's default error handling back for the tests that follow.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(null, crash[0]);
    }

    /** Opens the history and picks the range through the date screen. */
    private String history(LocalDate from, LocalDate to) {
        // The start date is picked first and the end date last; the returned screen is the one
        // shown after the second pick.
        run("start workspace.activity.Kaoqinhistoryactivity", "wait", "tap @tv_start_time", "pick " + from.getYear() + " " + from.getMonthValue() + " " + from.getDayOfMonth(), "tap 完成", "wait");
        return run("tap @tv_end_time", "pick " + to.getYear() + " " + to.getMonthValue() + " " + to.getDayOfMonth(), "tap 完成", "wait");
    }

    @Test
    public void historyShowsEachSlotWithLeavesAndPatchesAndOpensTheClockPatch() throws Exception {
        // day3 is two working days before day1. If today is Wednesday, day1 is Tuesday and day3 is
        // the previous Friday. The range then holds Fri, Sat, Sun, Mon and Tue, of which three are
        // working days, which matches the row count asserted below.
        LocalDate day1 = workDayBefore(LocalDate.now()), day3 = workDayBefore(workDayBefore(day1));
        // A full-day leave on day3, approved so that it appears in the history.
        approved("attendance/leave/CommitLeave", "attendance/leave/LeaveAudit",
                "{'StartTime':'" + day3 + " 09:00','EndTime':'" + day3 + " 18:00','LeaveType':0,'LeaveContent':'看病'}");
        // A patch that gives day1 an 18:05 off-duty clock.
        approved("attendance/clockpatch/ClockPatch", "attendance/clockpatch/PatchCardAudit",
                "{'ClockPatchType':0,'ClockInTime':'" + day1 + " 18:05','Reason':'忘记打卡'}");
        login("zhangsan");
        String screen = history(day3, day1);
        // newest first, working days only
        assertEquals(3, ((android.widget.ListView) find("@listview")).getAdapter().getCount());
        // Cuts the screen text so that the match starts at day1's row.
        String row1 = screen.substring(screen.indexOf("@tv_time AppCompatTextView \"" + day1 + "\""));
        // day1 must show two sign-ins, its seeded clock times, a late mark on the afternoon's
        // on-duty slot and the patched 18:05.
        assertTrue(row1, row1.matches("(?s)[^\\n]*\\n  @tv_count \\w+ \"外出签到记录:2\".*\"08:52\".*\"12:05\".*\"13:41\"\\n  @tv_state3 \\w+ \"迟到\".*\"18:05 补卡\".*"));
        // Moving the end date to day3 leaves only day3's row.
        run("tap @tv_end_time", "pick " + day3.getYear() + " " + day3.getMonthValue() + " " + day3.getDayOfMonth(), "tap 完成");
        String row3 = step("wait");
        assertTrue(row3, row3.contains("@tv_time AppCompatTextView \"" + day3 + "\"\n  @tv_count AppCompatTextView \"外出签到记录:0\""));
        // split(...).length - 1 counts the occurrences of the leave label, as long as the text
        // does not end with it; for example "a请假b请假c" gives 3 parts and so 2. Four here means each
        // of the day's slots shows the leave.
        assertEquals(row3, 4, row3.split("\"请假\"").length - 1);
        run("tap 补卡");
        // A patch button in the list opens SupplementCardActivity.
        assertEquals(SupplementCardActivity.class, front().getClass());
    }

    @Test
    public void historyOfAWeekendHasNoRecords() {
        // The most recent Saturday strictly before today: on a Saturday this gives the one a week
        // earlier.
        LocalDate saturday = LocalDate.now().minusDays(1);
        while (saturday.getDayOfWeek() != DayOfWeek.SATURDAY) saturday = saturday.minusDays(1);
        login("zhangsan");
        // The range is Saturday to Sunday, so no rows are listed and a "no records" toast appears.
        String screen = history(saturday, saturday.plusDays(1));
        assertTrue(screen, screen.contains("toast: 没有考勤记录") && !screen.contains("@tv_count"));
    }

    @Test
    public void aDaysSignInsOpenFromItsHistoryRowWithoutTheSignButtons() {
        LocalDate day = workDayBefore(LocalDate.now());
        login("wangwu");
        history(day, day);
        // The row's sign-in count is tapped to open that day's sign-ins from the history, which
        // hides the sign buttons.
        run("tap 外出签到记录:4", "wait");
        assertEquals("外出签到记录", text("@tv_title"));
        assertTrue(text("@tv_date").startsWith(day.toString()));
        assertEquals(null, find("@btn_sign_card"));
        assertEquals(null, find("@btn_sign_card_up"));
        // wangwu's long trip that day: two pairs, 3.5 and 4.5 hours
        String screen = run("tap 长期出差");
        // 3.5 plus 4.5 hours gives 8.0.
        assertEquals("今日累计工作：8.0小时", text("@tv_count"));
        assertTrue(screen, screen.matches("(?s).*\"08:30:00\"\\n  @tv_work \\w+ \"上班\".*\"12:00:00\"\\n  @tv_off_work \\w+ \"下班\".*项目现场.*"));
    }

    @Test
    public void serverClocksOnlyInsideTheSlotsWindowOnAnOfficeAccessPoint() throws Exception {
        // The seed is read from a path relative to the working directory.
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
        // An empty MAC gives "-1", the same result as the evening slot at 14:00.
        assertEquals("-1", AttendanceRoutes.clockRule(data, "OnAfternoonWorkTime", "", LocalTime.of(14, 0)));
        // late after the due minute for an "On" slot, early before it for an "Off" slot
        JsonObject on = data.getAsJsonArray("slots").get(2).getAsJsonObject();
        JsonObject off = data.getAsJsonArray("slots").get(3).getAsJsonObject();
        // Lateness is judged by minute: 13:30:59 is on time and 13:31 is late. For the off-duty
        // slot 17:59 is early and 18:00 is not.
        assertEquals(0, AttendanceRoutes.lateOrEarly(on, LocalTime.of(13, 30, 59)));
        assertEquals(1, AttendanceRoutes.lateOrEarly(on, LocalTime.of(13, 31)));
        assertEquals(1, AttendanceRoutes.lateOrEarly(off, LocalTime.of(17, 59)));
        assertEquals(0, AttendanceRoutes.lateOrEarly(off, LocalTime.of(18, 0)));
    }

    @Test
    public void serverEnablesSignInOnlyOnAPassedTripOfThatKindAndDay() throws Exception {
        login("zhangsan");
        // %d is filled in with the GoOutType to ask about.
        String today = "{\"GoOutType\":%d,\"SigninTime\":\"" + LocalDate.now() + " 10:00:00\"}";
        approvedTrip(1);
        // Only the long trip approved today enables sign-in: the short kind, or the same kind
        // tomorrow, is refused.
        assertEquals("{\"TrueOrFalse\":true}", post("attendance/gooutsignin/IsEnableSignIn", LvConfig.token, String.format(today, 1)).get("data").toString());
        assertEquals("{\"TrueOrFalse\":false}", post("attendance/gooutsignin/IsEnableSignIn", LvConfig.token, String.format(today, 0)).get("data").toString());
        assertEquals("{\"TrueOrFalse\":false}", post("attendance/gooutsignin/IsEnableSignIn", LvConfig.token,
                "{\"GoOutType\":1,\"SigninTime\":\"" + LocalDate.now().plusDays(1) + " 10:00:00\"}").get("data").toString());
        // the server checks again when signing: no short trip today, and no location
        assertEquals(400, post("attendance/gooutsignin/SigninShort", LvConfig.token, "{\"Location\":\"广州\",\"IsUpClock\":false}").get("code").getAsInt());
        JsonObject reply = post("attendance/gooutsignin/SigninLong", LvConfig.token, "{\"Location\":\"\",\"IsUpClock\":true}");
        assertEquals("定位失败，请重新定位", reply.get("info").getAsString());
        reply = post("attendanceModule/wifiClockin", LvConfig.token, "{\"statusType\":\"OnMorningWorkTime\",\"userId\":\"U1002\",\"mac\":\"" + OFFICE + "\"}");
        assertEquals("-1", reply.get("info").getAsString());
    }
}
