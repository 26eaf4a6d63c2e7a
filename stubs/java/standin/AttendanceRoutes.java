// Stand-in for the company's server: attendance (the day's four slots clocked over the office Wi-Fi, sign-ins on short and long trips, the attendance history).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class AttendanceRoutes {
    static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("HH:mm:ss");
    static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("HH:mm");

    /** A slot clocked over the Wi-Fi (slot named), or a sign-in while out (slot null; GoOutType 0 short, 1 long; type 0 on, 1 off). */
    static class Record {
        String userid;
        String slot;
        int goOutType = -1;
        int type;
        LocalDateTime time;
        String location;
        String remark;
    }

    private final Server server;
    private final JsonObject data;
    private final List<Record> records = new ArrayList<>();

    /** Seeded records name their day in working days from today (0 today, -1 the working day before). */
    private AttendanceRoutes(Server server) {
        this.server = server;
        this.data = server.load("attendance.json").getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("records")) {
            JsonObject seed = element.getAsJsonObject();
            LocalDate day = MealRoutes.workDay(LocalDate.now(), seed.get("day").getAsInt());
            Record r = add(seed.get("userid").getAsString(), day.atTime(LocalTime.parse(seed.get("time").getAsString())));
            r.slot = seed.has("slot") ? seed.get("slot").getAsString() : null;
            r.goOutType = seed.has("GoOutType") ? seed.get("GoOutType").getAsInt() : -1;
            r.type = seed.has("type") ? seed.get("type").getAsInt() : 0;
            r.location = seed.has("Location") ? seed.get("Location").getAsString() : null;
            r.remark = seed.has("Remark") ? seed.get("Remark").getAsString() : null;
        }
    }

    static void register(Server s) {
        AttendanceRoutes a = new AttendanceRoutes(s);
        s.route("attendanceModule/attendanceList", true, a::today);
        s.route("attendanceModule/wifiClockin", true, a::wifiClockin);
        s.route("attendance/gooutsignin/IsEnableSignIn", true, req -> Reply.ok("", a.enabled(req)));
        s.route("attendance/gooutsignin/SigninShort", true, req -> a.signIn(req, 0));
        s.route("attendance/gooutsignin/SigninLong", true, req -> a.signIn(req, 1));
        s.route("attendance/gooutsignin/ShortSignInRecords", true, req -> Reply.ok("", a.shortRecords(req)));
        s.route("attendance/gooutsignin/LongSignInRecords", true, req -> Reply.ok("", a.longRecords(req)));
        s.route("attendance/gooutsignin/AttandanceRecord", true, a::history);
    }

    /** The approvals' passed requests of a kind (ApprovalRoutes.TRIP, LEAVE, PATCH) that concern the user on a day. */
    private List<JsonObject> approved(String userid, LocalDate day, int kind) {
        return server.approvals.approved(userid, day.toString(), kind);
    }

    // ---- Rules ----

    /** The seeded slot of this name (OnMorningWorkTime …), or null. */
    static JsonObject slot(JsonObject data, String name) {
        for (JsonElement slot : data.getAsJsonArray("slots")) {
            if (slot.getAsJsonObject().get("slot").getAsString().equals(name)) return slot.getAsJsonObject();
        }
        return null;
    }

    /**
     * What clocking a slot from an access point at a time answers: "-1" for an unknown slot or no
     * access point, a Wi-Fi message off the office access points, "0" before the slot's window
     * opens, "OK" inside it; refused once it has closed.
     */
    public static String clockRule(JsonObject data, String slotName, String bssid, LocalTime time) {
        JsonObject slot = slot(data, slotName);
        if (slot == null || bssid.isEmpty()) return "-1";
        boolean office = false;
        for (JsonElement ap : data.getAsJsonArray("offices")) office |= ap.getAsJsonObject().get("bssid").getAsString().equalsIgnoreCase(bssid);
        if (!office) return "请连接公司Wi-Fi";
        if (time.isBefore(LocalTime.parse(slot.get("opens").getAsString()))) return "0";
        if (!time.isBefore(LocalTime.parse(slot.get("closes").getAsString()))) throw new Refused("已过打卡时间");
        return "OK";
    }

    /** 1 when a clocking at this time is late (an "On" slot) or early (an "Off" slot), else 0. */
    public static int lateOrEarly(JsonObject slot, LocalTime time) {
        LocalTime due = LocalTime.parse(slot.get("time").getAsString());
        return (slot.get("slot").getAsString().startsWith("On") ? time.truncatedTo(java.time.temporal.ChronoUnit.MINUTES).isAfter(due) : time.isBefore(due)) ? 1 : 0;
    }

    // ---- The Wi-Fi clock ----

    private static String userid(Request req) {
        return req.user.get("userid").getAsString();
    }

    private Record add(String userid, LocalDateTime time) {
        Record r = new Record();
        r.userid = userid;
        r.time = time;
        records.add(r);
        return r;
    }

    private Record clocked(String userid, LocalDate day, String slot) {
        for (Record r : records) {
            if (r.userid.equals(userid) && slot.equals(r.slot) && r.time.toLocalDate().equals(day)) return r;
        }
        return null;
    }

    /** Today's slots of the user: 1 once clocked, else 0 (no overtime is clocked here). */
    private Reply today(Request req) {
        JsonObject rows = new JsonObject();
        for (String slot : new String[]{"OnMorningWork", "OffMorningWork", "OnAfternoonWork", "OffAfternoonWork", "OnOvertimeWork", "OffOvertimeWork"}) {
            String key = Character.toLowerCase(slot.charAt(0)) + slot.substring(1) + "Status";
            rows.addProperty(key, clocked(userid(req), LocalDate.now(), slot + "Time") == null ? 0 : 1);
        }
        JsonObject result = new JsonObject();
        result.add("rows", rows);
        return Reply.ok("OK", result);
    }

    private Reply wifiClockin(Request req) {
        if (!req.str("userId").equals(userid(req))) return Reply.ok("-1", null);
        LocalDateTime now = LocalDateTime.now();
        String info = clockRule(data, req.str("statusType"), req.str("mac"), now.toLocalTime());
        if (info.equals("OK")) {
            if (clocked(userid(req), now.toLocalDate(), req.str("statusType")) != null) throw new Refused("该时段已打卡");
            add(userid(req), now).slot = req.str("statusType");
        }
        return Reply.ok(info, null);
    }

    // ---- Signing in while out ----

    private static LocalDate day(String text) {
        return text.length() < 10 ? LocalDate.now() : LocalDate.parse(text.substring(0, 10));
    }

    /** True while a passed going-out request of this kind (0 short, 1 long) covers the day. */
    private boolean tripCovers(String userid, LocalDate day, int goOutType) {
        for (JsonObject trip : approved(userid, day, ApprovalRoutes.TRIP)) {
            if (trip.get("GoOutType").getAsInt() == goOutType) return true;
        }
        return false;
    }

    private JsonObject enabled(Request req) {
        JsonObject result = new JsonObject();
        result.addProperty("TrueOrFalse", tripCovers(userid(req), day(req.str("SigninTime")), req.num("GoOutType", -1)));
        return result;
    }

    /** Signs in now, from the phone's location; a long trip's sign-in clocks on (IsUpClock) or off. */
    private Reply signIn(Request req, int goOutType) {
        LocalDateTime now = LocalDateTime.now();
        if (!tripCovers(userid(req), now.toLocalDate(), goOutType)) throw new Refused("外出签到前请先完成出差申请审批流程");
        if (req.str("Location").isEmpty()) throw new Refused("定位失败，请重新定位");
        Record r = add(userid(req), now);
        r.goOutType = goOutType;
        r.type = goOutType == 1 && !req.str("IsUpClock").equals("true") ? 1 : 0;
        r.location = req.str("Location");
        r.remark = req.str("Remark").isEmpty() ? null : req.str("Remark");
        return Reply.ok("OK", null);
    }

    /** The user's sign-ins of a kind on the request's day (SigninTime), oldest first. */
    private List<Record> signIns(Request req, int goOutType) {
        List<Record> found = new ArrayList<>();
        LocalDate day = day(req.str("SigninTime"));
        for (Record r : records) {
            if (r.userid.equals(userid(req)) && r.goOutType == goOutType && r.time.toLocalDate().equals(day)) found.add(r);
        }
        return found;
    }

    private static JsonObject row(Record r) {
        JsonObject row = new JsonObject();
        row.addProperty("UserId", r.userid);
        row.addProperty("SignInTime", r.time.format(SECONDS));
        row.addProperty("SignInClockInType", r.type);
        row.addProperty("Location", r.location);
        row.addProperty("Remarks", r.remark);
        return row;
    }

    private JsonObject shortRecords(Request req) {
        JsonArray rows = new JsonArray();
        for (Record r : signIns(req, 0)) rows.add(row(r));
        JsonObject result = new JsonObject();
        result.addProperty("signinTime", day(req.str("SigninTime")).toString());
        result.add("data", rows);
        return result;
    }

    /** The day's clockings on a long trip and the hours worked: each clock-off counts from the clock-on before it. */
    private JsonObject longRecords(Request req) {
        JsonArray rows = new JsonArray();
        long minutes = 0;
        LocalDateTime on = null;
        for (Record r : signIns(req, 1)) {
            rows.add(row(r));
            if (r.type == 0) {
                on = r.time;
            } else if (on != null) {
                minutes += Duration.between(on, r.time).toMinutes();
                on = null;
            }
        }
        JsonObject day = new JsonObject();
        day.addProperty("WorkTime", Math.round(minutes / 6.0) / 10.0);
        day.add("SignInRecords", rows);
        JsonObject result = new JsonObject();
        result.add("data", day);
        return result;
    }

    // ---- History ----

    /** One row a working day from Start to End (today at the latest), newest first. */
    private Reply history(Request req) {
        JsonArray rows = new JsonArray();
        LocalDate end = day(req.str("End"));
        for (LocalDate day = end.isAfter(LocalDate.now()) ? LocalDate.now() : end; !day.isBefore(day(req.str("Start"))); day = day.minusDays(1)) {
            if (day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY) rows.add(historyRow(userid(req), day));
        }
        return Reply.ok("OK", rows);
    }

    /**
     * Each slot: its clocking (normal or late/early), else an approved patch of that direction
     * (the nearest slot by time), else a leave that covers the slot's time, else not clocked.
     * No overtime is clocked here, so the night pair stays empty.
     */
    private JsonObject historyRow(String userid, LocalDate day) {
        JsonObject row = new JsonObject();
        row.addProperty("AttendanceDate", day.toString());
        int count = 0;
        for (Record r : records) {
            if (r.userid.equals(userid) && r.slot == null && r.time.toLocalDate().equals(day)) count++;
        }
        row.addProperty("SignCount", count);
        String[] keys = {"AMStart", "AMEnd", "PMStart", "PMEnd"};
        for (int i = 0; i < keys.length; i++) {
            JsonObject slot = data.getAsJsonArray("slots").get(i).getAsJsonObject();
            LocalDateTime due = day.atTime(LocalTime.parse(slot.get("time").getAsString()));
            Record clock = clocked(userid, day, slot.get("slot").getAsString());
            String time = "";
            int status = 2;
            if (clock != null) {
                time = clock.time.format(MINUTES);
                status = lateOrEarly(slot, clock.time.toLocalTime());
            } else {
                for (JsonObject patch : approved(userid, day, ApprovalRoutes.PATCH)) {
                    LocalDateTime at = LocalDateTime.parse(patch.get("ClockInTime").getAsString().replace(' ', 'T'));
                    if (patchSlot(day, patch.get("ClockPathAction").getAsInt(), at) == i) {
                        time = at.format(MINUTES) + " 补卡";
                        status = 0;
                    }
                }
                for (JsonObject leave : approved(userid, day, ApprovalRoutes.LEAVE)) {
                    if (status == 2 && !due.isBefore(LocalDateTime.parse(leave.get("StartTime").getAsString().replace(' ', 'T')))
                            && !due.isAfter(LocalDateTime.parse(leave.get("EndTime").getAsString().replace(' ', 'T')))) status = 3;
                }
            }
            row.addProperty(keys[i], time);
            row.addProperty(keys[i] + "Status", status);
        }
        row.addProperty("NightStart", "");
        row.addProperty("NightEnd", "");
        return row;
    }

    /** The slot a patch clocks: of its direction (0 on, 1 off), the morning's or the afternoon's, whichever is due nearer its time. */
    private int patchSlot(LocalDate day, int action, LocalDateTime at) {
        JsonArray slots = data.getAsJsonArray("slots");
        long[] away = new long[2];
        for (int half = 0; half < 2; half++) {
            LocalTime due = LocalTime.parse(slots.get(half * 2 + action).getAsJsonObject().get("time").getAsString());
            away[half] = Math.abs(Duration.between(day.atTime(due), at).toMinutes());
        }
        return action + (away[1] < away[0] ? 2 : 0);
    }
}
