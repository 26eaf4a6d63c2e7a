// Stand-in for the company's server: approvals (going out, leave, clock patches, overtime), their approver groups, leave balances and overtime slots.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Keeps approval requests of four kinds in one in-memory list and serves the attendance routes
 * that register binds to a single instance. A submit method checks its kind's fields, then calls
 * newRequest, which adds the approver groups for the applicant's department from approvals.json,
 * sorted by level and without the applicant; submitted stores the request and messages the first
 * pending group. audit decides the current group: a refusal ends the request, the last pass marks
 * it passed and applies balance changes through passed, and any other pass messages the next
 * group. Balances live inside the rules object and are changed in place; request, approved and
 * balance let other areas read the results.
 */
public class ApprovalRoutes {
    /** Kinds, as the lists' AuditType; a message's MessageType is the kind plus 2. */
    public static final int TRIP = 0, LEAVE = 1, PATCH = 2, OVERTIME = 3;
    /** AuditStatus of a request and of each approver group. */
    public static final int PENDING = 0, REFUSED = 1, PASSED = 2;
    private static final String[] KIND_NAMES = {"外出申请", "请假申请", "补卡申请", "加班申请"};
    private static final String[] ID_PREFIXES = {"WC", "QJ", "BK", "JB"};
    /** Per LeaveType: the balance it uses (事假 uses none) and its name. */
    private static final String[] BALANCES = {null, "AnnualDuration", "DayTimeDuration", "NightDuration"};
    private static final String[] LEAVE_NAMES = {"事假", "年假", "白天加班调休", "晚上加班调休"};
    private static final String[] SLOTS = {"Morning", "Afternoon", "Night"};
    private static final String[] SLOT_NAMES = {"上午", "下午", "晚上"};
    private static final DateTimeFormatter FULL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Server server;
    private final JsonObject rules;
    /**
     * Requests of every kind, in submission order; page treats this order as creation order when
     * it sorts.
     */
    private final List<JsonObject> requests = new ArrayList<>();
    /**
     * One counter is shared by all kinds, so ids run QJ1001, WC1002 and so on, and the numbers
     * alone are already unique.
     */
    private int lastId = 1000;

    private ApprovalRoutes(Server server) {
        this.server = server;
        // Holds the keys balances, workHours, overtime (workday, weekend and hours) and groups,
        // which the methods below read.
        this.rules = server.load("approvals.json").getAsJsonObject();
    }

    /**
     * All routes close over the same instance, so they share one requests list; the instance is
     * returned so that other areas can query it.
     */
    static ApprovalRoutes register(Server s) {
        ApprovalRoutes a = new ApprovalRoutes(s);
        s.route("attendance/leave/GetVacationDurationModel", true, req -> Reply.ok("", a.balance(uid(req))));
        // Answers {"data": hours} for the span, using the same weekday working-hours count that
        // commitLeave stores.
        s.route("attendance/leave/GetLeaveDuration", true, req -> Reply.ok("", data(a.leaveHours(time(req.str("Start")), time(req.str("End"))))));
        s.route("attendance/leave/CommitLeave", true, a::commitLeave);
        s.route("attendance/leave/GetLeaveDetail", true, req -> Reply.ok("", a.detail(req, LEAVE, "LeaveId")));
        s.route("attendance/leave/LeaveAudit", true, req -> a.audit(req, LEAVE));
        s.route("attendance/gooutapply/GetGoOutPartakers", true, req -> Reply.ok("", a.people(s.seed.getAsJsonArray("users"))));
        s.route("attendance/gooutapply/GoOutApply", true, a::goOut);
        s.route("attendance/gooutapply/GetGoOutApplayDetailModel", true, req -> Reply.ok("", a.detail(req, TRIP, "Id")));
        s.route("attendance/gooutapply/AuditApplyGoOut", true, req -> a.audit(req, TRIP));
        s.route("attendance/clockpatch/ClockPatch", true, a::clockPatch);
        s.route("attendance/clockpatch/GetPatchCardDetailModel", true, req -> Reply.ok("", a.detail(req, PATCH, "ClockPatchId")));
        s.route("attendance/clockpatch/PatchCardAudit", true, req -> a.audit(req, PATCH));
        s.route("attendance/addwork/GetAddWorkIntervals", true, req -> Reply.ok("", a.intervals(uid(req), day(req.str("Start")), day(req.str("End")))));
        s.route("attendance/addwork/CommitAddWork", true, a::commitAddWork);
        s.route("attendance/addwork/GetWorkApplyDetail", true, req -> Reply.ok("", a.detail(req, OVERTIME, "Id")));
        s.route("attendance/addwork/AddWorkAudit", true, req -> a.audit(req, OVERTIME));
        // With Status "2" this lists the requests the caller has already decided in any group; any
        // other value lists those waiting on the caller right now.
        s.route("attendance/AttendanceTwo/GetWaitMeAuditRecords", true, req -> a.page(req, "2".equals(req.str("Status"))
                ? r -> a.decidedBy(r, uid(req)) : r -> a.isCurrentApprover(r, uid(req))));
        s.route("attendance/AttendanceTwo/GetMyApplyRecords", true, req -> a.page(req, r -> uid(req).equals(r.get("Applicant").getAsString())));
        return a;
    }

    // ---- What other areas read ----

    /** The request with this id, as stored (kind fields, Applicant, AuditStatus, AuditPeoples), or null. */
    public JsonObject request(String id) {
        for (JsonObject r : requests) {
            // A linear scan; ids never repeat because lastId only grows.
            if (r.get("Id").getAsString().equals(id)) return r;
        }
        return null;
    }

    /**
     * The passed requests of one kind that concern the user on a day (yyyy-MM-dd): leaves and
     * trips that cover it (trips also for their partakers), clock patches of that day (ClockPathAction
     * 0 on, 1 off, ClockInTime), overtime with a slot that day (applicant or partaker).
     */
    public List<JsonObject> approved(String userid, String day, int kind) {
        List<JsonObject> found = new ArrayList<>();
        LocalDate date = LocalDate.parse(day);
        for (JsonObject r : requests) {
            if (r.get("AuditType").getAsInt() != kind || r.get("AuditStatus").getAsInt() != PASSED) continue;
            String applicant = r.get("Applicant").getAsString();
            // && binds tighter than ||, so the applicant always matches, and partakers count only
            // for trips and overtime.
            boolean mine = userid.equals(applicant) || (kind == TRIP || kind == OVERTIME) && r.getAsJsonArray("Partakers").contains(new JsonPrimitive(userid));
            boolean onDay;
            if (kind == PATCH) {
                // ClockInTime is stored as "yyyy-MM-dd HH:mm:ss", so a prefix match on the day
                // string picks that date.
                onDay = r.get("ClockInTime").getAsString().startsWith(day);
            } else if (kind == OVERTIME) {
                onDay = false;
                // A match on any one interval is enough, because an overtime request can span
                // several days.
                for (JsonElement interval : r.getAsJsonArray("WorkIntervals")) onDay |= interval.getAsJsonObject().get("AddWorkDate").getAsString().startsWith(day);
            } else {
                // Only the dates of StartTime and EndTime are compared, both ends inclusive, so a
                // leave from Monday 14:00 to Tuesday 09:00 concerns both days.
                onDay = !time(r.get("StartTime").getAsString()).toLocalDate().isAfter(date) && !time(r.get("EndTime").getAsString()).toLocalDate().isBefore(date);
            }
            if (mine && onDay) found.add(r);
        }
        return found;
    }

    /** The user's leave balances in hours: AnnualDuration, DayTimeDuration, NightDuration (changed as requests pass). */
    public JsonObject balance(String userid) {
        JsonObject balances = rules.getAsJsonObject("balances");
        // A user missing from the seed gets zero balances written into rules, so passed can later
        // add to or subtract from them; the loop starts at 1 because 事假 has no balance.
        if (!balances.has(userid)) {
            JsonObject none = new JsonObject();
            for (int type = 1; type < BALANCES.length; type++) none.addProperty(BALANCES[type], 0);
            balances.add(userid, none);
        }
        return balances.getAsJsonObject(userid);
    }

    // ---- Submitting ----

    private Reply commitLeave(Request req) {
        LocalDateTime start = time(req.str("StartTime"));
        LocalDateTime end = time(req.str("EndTime"));
        double hours = leaveHours(start, end);
        // Zero hours covers a span that falls wholly on a weekend or outside the working periods,
        // and also a start equal to the end.
        if (hours <= 0) throw new Refused("请假时长为0，请重新选择请假时间");
        int type = req.num("LeaveType", -1);
        if (type < 0 || type >= BALANCES.length) throw new Refused("请选择请假类型");
        if (req.str("LeaveContent").isEmpty()) throw new Refused("请输入请假内容");
        if (BALANCES[type] != null) {
            double left = balance(uid(req)).get(BALANCES[type]).getAsDouble();
            // Pending leaves of the same type are counted against the balance so that several open
            // requests cannot overdraw it together. With 16 hours left and 8 pending, asking for
            // 10 leaves 8 available, so the request is refused.
            for (JsonObject r : requests) {
                if (r.get("AuditType").getAsInt() == LEAVE && r.get("AuditStatus").getAsInt() == PENDING
                        && r.get("Applicant").getAsString().equals(uid(req)) && r.get("LeaveType").getAsInt() == type) {
                    left -= r.get("LeaveDuration").getAsDouble();
                }
            }
            if (hours > left) throw new Refused(LEAVE_NAMES[type] + "余额不足：剩余" + Math.max(left, 0) + "小时，本次需" + hours + "小时");
        }
        JsonObject r = newRequest(req, LEAVE);
        r.addProperty("StartTime", start.format(FULL));
        r.addProperty("EndTime", end.format(FULL));
        r.addProperty("LeaveType", type);
        r.addProperty("LeaveContent", req.str("LeaveContent"));
        // Stored in hours; passed subtracts exactly this amount when the last group passes.
        r.addProperty("LeaveDuration", hours);
        return submitted(r);
    }

    /** Hours of leave between two times: their overlap with the working hours of Monday to Friday. */
    double leaveHours(LocalDateTime start, LocalDateTime end) {
        if (end.isBefore(start)) throw new Refused("结束时间不能早于开始时间");
        long minutes = 0;
        // Walks every date from the start's date to the end's date inclusive and skips Saturdays
        // and Sundays.
        for (LocalDate day = start.toLocalDate(); !day.isAfter(end.toLocalDate()); day = day.plusDays(1)) {
            if (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) continue;
            // Each workHours entry is a pair of "HH:mm" strings, clipped to the requested span.
            // With periods 09:00–12:00 and 13:00–18:00, a leave from 10:00 to 15:00 on one weekday
            // counts 120 + 120 minutes, which is 4.0 hours.
            for (JsonElement period : rules.getAsJsonArray("workHours")) {
                LocalDateTime from = day.atTime(LocalTime.parse(period.getAsJsonArray().get(0).getAsString()));
                LocalDateTime to = day.atTime(LocalTime.parse(period.getAsJsonArray().get(1).getAsString()));
                from = from.isBefore(start) ? start : from;
                to = to.isAfter(end) ? end : to;
                if (from.isBefore(to)) minutes += Duration.between(from, to).toMinutes();
            }
        }
        // Dividing by 60.0 keeps fractions, so 90 minutes gives 1.5 hours.
        return minutes / 60.0;
    }

    private Reply goOut(Request req) {
        LocalDate start = day(req.str("StartTime"));
        LocalDate end = day(req.str("EndTime"));
        if (end.isBefore(start)) throw new Refused("结束日期不能早于开始日期");
        int type = req.num("GoOutType", -1);
        if (type != 0 && type != 1) throw new Refused("请选择出差类型");
        if (req.str("WorkContent").isEmpty()) throw new Refused("请输入备注");
        JsonObject r = newRequest(req, TRIP);
        // Times are dropped and stored as midnight, so approved treats a trip as whole days.
        r.addProperty("StartTime", start.atStartOfDay().format(FULL));
        r.addProperty("EndTime", end.atStartOfDay().format(FULL));
        r.addProperty("GoOutType", type);
        r.addProperty("WorkContent", req.str("WorkContent"));
        // Partaker ids are checked against the users and duplicates are removed.
        r.add("Partakers", knownUsers(req.data.getAsJsonObject().get("Partakers")));
        return submitted(r);
    }

    private Reply clockPatch(Request req) {
        int type = req.num("ClockPatchType", -1);
        if (type < 0 || type > 2) throw new Refused("请选择补卡类型");
        LocalDateTime at = time(req.str("ClockInTime"));
        if (at.isAfter(LocalDateTime.now())) throw new Refused("补卡时间不能晚于当前时间");
        // Type 0 needs no place; types 1 and 2 must give one.
        if (type > 0 && req.str("Place").isEmpty()) throw new Refused("请输入打卡地点");
        if (req.str("Reason").isEmpty()) throw new Refused("请输入补卡原因");
        JsonObject r = newRequest(req, PATCH);
        r.addProperty("ClockPatchType", type);
        r.addProperty("ClockInTime", at.format(FULL));
        r.addProperty("ClockInDate", at.toLocalDate().toString());
        r.addProperty("Place", req.str("Place"));
        // Only a long trip's patch names its clocking; the others clock on before noon and off after.
        r.addProperty("ClockPathAction", type == 2 ? req.num("ClockPathAction", 0) : at.getHour() < 12 ? 0 : 1);
        r.addProperty("Reason", req.str("Reason"));
        return submitted(r);
    }

    /** The days from start to end with a slot still free for the user: free by the day's kind and not claimed by a request of theirs that is not refused. */
    private JsonArray intervals(String userid, LocalDate start, LocalDate end) {
        if (end.isBefore(start)) throw new Refused("结束日期不能早于开始日期");
        JsonArray days = new JsonArray();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            boolean weekend = day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
            // deepCopy matters because the loop clears slots on this object; without the copy,
            // claimed slots would be written into rules and stay blocked for every user.
            JsonObject free = rules.getAsJsonObject("overtime").getAsJsonObject(weekend ? "weekend" : "workday").deepCopy();
            for (JsonObject r : requests) {
                // Pending and passed overtime of the same user both claim slots; only refused
                // requests and other users' requests give slots back.
                if (r.get("AuditType").getAsInt() != OVERTIME || r.get("AuditStatus").getAsInt() == REFUSED || !r.get("Applicant").getAsString().equals(userid)) continue;
                for (JsonElement claimed : r.getAsJsonArray("WorkIntervals")) {
                    if (!claimed.getAsJsonObject().get("AddWorkDate").getAsString().startsWith(day.toString())) continue;
                    for (String slot : SLOTS) {
                        if (claimed.getAsJsonObject().get(slot).getAsBoolean()) free.addProperty(slot, false);
                    }
                }
            }
            // A day appears only while at least one slot is still free; AddWorkId is the date
            // without dashes.
            if (free.get("Morning").getAsBoolean() || free.get("Afternoon").getAsBoolean() || free.get("Night").getAsBoolean()) {
                free.addProperty("AddWorkId", day.toString().replace("-", ""));
                free.addProperty("AddWorkDate", day.atStartOfDay().format(FULL));
                days.add(free);
            }
        }
        return days;
    }

    Reply commitAddWork(Request req) {
        LocalDate start = day(req.str("StartDate"));
        LocalDate end = day(req.str("EndDate"));
        if (req.str("WorkContent").isEmpty()) throw new Refused("请输入内容");
        JsonElement asked = req.data.getAsJsonObject().get("WorkIntervals");
        if (asked == null || !asked.isJsonArray() || asked.getAsJsonArray().size() == 0) throw new Refused("请选择加班时段");
        // The free slots are recomputed over the request's own range, so an interval dated outside
        // StartDate–EndDate finds no freeDay and any slot it asks for is refused.
        JsonArray free = intervals(uid(req), start, end);
        JsonArray claimed = new JsonArray();
        for (JsonElement element : asked.getAsJsonArray()) {
            JsonObject interval = element.getAsJsonObject();
            LocalDate day = day(interval.get("AddWorkDate").getAsString());
            JsonObject freeDay = null;
            for (JsonElement f : free) {
                // Days in free are unique, so at most one entry matches.
                if (f.getAsJsonObject().get("AddWorkDate").getAsString().startsWith(day.toString())) freeDay = f.getAsJsonObject();
            }
            JsonObject claim = new JsonObject();
            claim.addProperty("AddWorkId", day.toString().replace("-", ""));
            claim.addProperty("AddWorkDate", day.atStartOfDay().format(FULL));
            for (int i = 0; i < SLOTS.length; i++) {
                // A slot key that is missing counts as not wanted.
                boolean wanted = interval.has(SLOTS[i]) && interval.get(SLOTS[i]).getAsBoolean();
                if (wanted && (freeDay == null || !freeDay.get(SLOTS[i]).getAsBoolean())) throw new Refused(day + " " + SLOT_NAMES[i] + "不可申请加班");
                // All three slots are always written, so intervals and passed can call
                // getAsBoolean on each without checking has().
                claim.addProperty(SLOTS[i], wanted);
            }
            claimed.add(claim);
        }
        JsonObject r = newRequest(req, OVERTIME);
        r.addProperty("StartDate", start.atStartOfDay().format(FULL));
        r.addProperty("EndDate", end.atStartOfDay().format(FULL));
        r.addProperty("WorkContent", req.str("WorkContent"));
        r.add("WorkIntervals", claimed);
        // Overtime takes its partakers from the "Users" key, where trips use "Partakers".
        r.add("Partakers", knownUsers(req.data.getAsJsonObject().get("Users")));
        return submitted(r);
    }

    /** A new pending request of the caller, with its approver groups from the seed. */
    private JsonObject newRequest(Request req, int kind) {
        // ImportLevel is checked after each kind's own fields, so those errors are reported first.
        int level = req.num("ImportLevel", -1);
        if (level != 0 && level != 1) throw new Refused("请选择重要等级");
        String applicant = uid(req);
        String department = server.user(applicant).get("departmentid").getAsString();
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement element : rules.getAsJsonArray("groups")) {
            JsonObject seed = element.getAsJsonObject();
            // The applicant is removed from a copy so that no one approves their own request; a
            // group outside the department, or one left empty, is skipped.
            JsonArray users = seed.getAsJsonArray("Users").deepCopy();
            users.remove(new JsonPrimitive(applicant));
            if (!seed.getAsJsonArray("Departments").contains(new JsonPrimitive(department)) || users.size() == 0) continue;
            JsonObject group = new JsonObject();
            group.addProperty("LevelOne", seed.get("LevelOne").getAsInt());
            group.addProperty("LevelTwo", seed.get("LevelTwo").getAsInt());
            group.addProperty("AuditStatus", PENDING);
            group.add("Users", users);
            group.add("AttendanceGroupNameList", seed.get("AttendanceGroupNameList"));
            groups.add(group);
        }
        if (groups.isEmpty()) throw new Refused("没有可审批此申请的审批人");
        // currentGroup takes the first pending group in this order, so sorting by LevelOne then
        // LevelTwo sets the approval order: levels (2,1), (1,2), (1,1) are approved as (1,1),
        // (1,2), (2,1).
        groups.sort(Comparator.comparingInt((JsonObject g) -> g.get("LevelOne").getAsInt()).thenComparingInt(g -> g.get("LevelTwo").getAsInt()));
        JsonObject r = new JsonObject();
        r.addProperty("Id", ID_PREFIXES[kind] + (++lastId));
        r.addProperty("AuditType", kind);
        r.addProperty("Applicant", applicant);
        r.addProperty("ImportLevel", level);
        r.addProperty("CreateDate", LocalDateTime.now().format(FULL));
        r.addProperty("AuditStatus", PENDING);
        JsonArray peoples = new JsonArray();
        groups.forEach(peoples::add);
        r.add("AuditPeoples", peoples);
        return r;
    }

    private Reply submitted(JsonObject r) {
        requests.add(r);
        // currentGroup is non-null here because newRequest refused an empty group list and every
        // group starts pending.
        tellCurrentApprovers(r);
        return Reply.ok("提交成功", data(r.get("Id").getAsString()));
    }

    // ---- Deciding ----

    Reply audit(Request req, int kind) {
        // "ApplayId" is the key that the clients send.
        JsonObject r = find(req.str("ApplayId"), kind);
        JsonObject group = currentGroup(r);
        if (r.get("AuditStatus").getAsInt() != PENDING || group == null) throw new Refused("该申请已审批完成");
        if (!isCurrentApprover(r, uid(req))) throw new Refused("您不是当前审批人");
        // The client must echo the level of the group it is deciding, so a decision made from a
        // stale screen after another group has moved on is refused.
        if (req.num("LevelOne", -1) != group.get("LevelOne").getAsInt() || req.num("LevelTwo", -1) != group.get("LevelTwo").getAsInt()) {
            throw new Refused("审批级别已变化，请刷新后重试");
        }
        // parseBoolean treats only "true" (in any case) as a pass; any other value is a refusal
        // and then needs a reason.
        boolean pass = Boolean.parseBoolean(req.str("IsPass"));
        String reason = req.str("RefuseReason");
        if (!pass && reason.isEmpty()) throw new Refused("请填写拒绝原因");
        // AuditUserId records who decided, which decidedBy reads for the "decided by me" list.
        group.addProperty("AuditStatus", pass ? PASSED : REFUSED);
        group.addProperty("AuditUserId", uid(req));
        String applicant = r.get("Applicant").getAsString();
        // One refusal ends the whole request; later groups stay pending, but isCurrentApprover and
        // audit check the request's own status first, so those groups are never asked.
        if (!pass) {
            r.addProperty("AuditStatus", REFUSED);
            r.addProperty("RefuseReason", reason);
            tell(applicant, r, "您的" + KIND_NAMES[kind] + "已被拒绝", "拒绝原因：" + reason);
        } else if (currentGroup(r) == null) {
            r.addProperty("AuditStatus", PASSED);
            passed(r);
            tell(applicant, r, "您的" + KIND_NAMES[kind] + "已通过", name(uid(req)) + "通过了您的" + KIND_NAMES[kind]);
        } else {
            tellCurrentApprovers(r);
        }
        return Reply.ok("审批成功", new JsonObject());
    }

    /** What a passed request changes: a leave uses its balance, overtime adds its slots' hours to the applicant's day or night balance. */
    private void passed(JsonObject r) {
        JsonObject balance = balance(r.get("Applicant").getAsString());
        int kind = r.get("AuditType").getAsInt();
        // The balance is deducted only on the final pass; from then on commitLeave no longer
        // counts this leave as pending, so it is subtracted once.
        if (kind == LEAVE && BALANCES[r.get("LeaveType").getAsInt()] != null) {
            String key = BALANCES[r.get("LeaveType").getAsInt()];
            balance.addProperty(key, balance.get(key).getAsDouble() - r.get("LeaveDuration").getAsDouble());
        } else if (kind == OVERTIME) {
            // Each claimed slot adds its configured hours to the applicant only: night slots go to
            // NightDuration and morning or afternoon to DayTimeDuration. With Morning 4 and Night
            // 3, an interval claiming both adds 4 day hours and 3 night hours.
            JsonObject hours = rules.getAsJsonObject("overtime").getAsJsonObject("hours");
            for (JsonElement interval : r.getAsJsonArray("WorkIntervals")) {
                for (String slot : SLOTS) {
                    if (!interval.getAsJsonObject().get(slot).getAsBoolean()) continue;
                    String key = slot.equals("Night") ? "NightDuration" : "DayTimeDuration";
                    balance.addProperty(key, balance.get(key).getAsDouble() + hours.get(slot).getAsDouble());
                }
            }
        }
    }

    /** The first group still pending, or null. */
    static JsonObject currentGroup(JsonObject r) {
        for (JsonElement group : r.getAsJsonArray("AuditPeoples")) {
            if (group.getAsJsonObject().get("AuditStatus").getAsInt() == PENDING) return group.getAsJsonObject();
        }
        return null;
    }

    private boolean isCurrentApprover(JsonObject r, String userid) {
        JsonObject group = currentGroup(r);
        // A refused request still has pending groups, so the request's status is checked before
        // group membership.
        return r.get("AuditStatus").getAsInt() == PENDING && group != null && group.getAsJsonArray("Users").contains(new JsonPrimitive(userid));
    }

    private boolean decidedBy(JsonObject r, String userid) {
        for (JsonElement group : r.getAsJsonArray("AuditPeoples")) {
            // Pending groups have no AuditUserId yet, hence the has() check.
            if (group.getAsJsonObject().has("AuditUserId") && group.getAsJsonObject().get("AuditUserId").getAsString().equals(userid)) return true;
        }
        return false;
    }

    private void tellCurrentApprovers(JsonObject r) {
        String applicant = name(r.get("Applicant").getAsString());
        String kind = KIND_NAMES[r.get("AuditType").getAsInt()];
        // Requires a pending group; it is called only after a submit or after a pass that leaves a
        // group pending.
        for (JsonElement user : currentGroup(r).getAsJsonArray("Users")) {
            tell(user.getAsString(), r, "新的" + kind + "待审批", applicant + "提交了" + kind + "，请审批");
        }
    }

    private void tell(String userid, JsonObject r, String title, String content) {
        // The message type is the kind plus 2, and the request id goes with it.
        server.message(userid, title, content, r.get("AuditType").getAsInt() + 2, r.get("Id").getAsString());
    }

    // ---- Reading ----

    /** The request as its detail screen reads it: names and avatars, whether the caller decides now, the approvers and partakers as people. */
    private JsonObject detail(Request req, int kind, String idKey) {
        JsonObject r = find(req.str(idKey), kind);
        // The copy is what gets changed: the stored Users and Partakers must stay arrays of
        // userids, because isCurrentApprover, knownUsers and approved compare them as strings.
        JsonObject detail = r.deepCopy();
        JsonObject applicant = server.user(r.get("Applicant").getAsString());
        detail.addProperty("ApplicantName", applicant.get("realname").getAsString());
        detail.addProperty("ApplicantHeadImg", applicant.get("headicon").getAsString());
        detail.addProperty("CurrentIsMe", isCurrentApprover(r, uid(req)));
        for (JsonElement group : detail.getAsJsonArray("AuditPeoples")) {
            group.getAsJsonObject().add("Users", people(group.getAsJsonObject().getAsJsonArray("Users")));
        }
        if (detail.has("Partakers")) detail.add("Partakers", people(detail.getAsJsonArray("Partakers")));
        return detail;
    }

    /** People as {UserId, UserName, HeadImg}, from userids or seed users. */
    private JsonArray people(JsonArray users) {
        JsonArray people = new JsonArray();
        for (JsonElement element : users) {
            // Accepts seed user objects, as GetGoOutPartakers passes them, or userid strings, as
            // stored requests hold them.
            JsonObject user = element.isJsonObject() ? element.getAsJsonObject() : server.user(element.getAsString());
            JsonObject person = new JsonObject();
            person.addProperty("UserId", user.get("userid").getAsString());
            person.addProperty("UserName", user.get("realname").getAsString());
            person.addProperty("HeadImg", user.get("headicon").getAsString());
            people.add(person);
        }
        return people;
    }

    /** One page (Page from 1, Rows, Sord "asc" or "desc" by creation) of the requests that pass the filter, as list rows. */
    private Reply page(Request req, Predicate<JsonObject> filter) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject r : requests) {
            if (filter.test(r)) matching.add(r);
        }
        // Ascending is the insertion order; "desc" in any case reverses it, and any other Sord
        // leaves it ascending.
        if ("desc".equalsIgnoreCase(req.str("Sord"))) Collections.reverse(matching);
        JsonArray page = new JsonArray();
        // The page number defaults to 1, and Rows is raised to at least 1.
        for (JsonObject r : Server.page(matching, req.num("Page", 1), Math.max(1, req.num("Rows", 10)))) {
            JsonObject applicant = server.user(r.get("Applicant").getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("Id", r.get("Id").getAsString());
            row.addProperty("AuditType", r.get("AuditType").getAsInt());
            row.addProperty("AuditTypeName", KIND_NAMES[r.get("AuditType").getAsInt()]);
            row.addProperty("AuditStatusEnum", r.get("AuditStatus").getAsInt());
            row.addProperty("ApplicantName", applicant.get("realname").getAsString());
            row.addProperty("ApplicantHeadIcon", applicant.get("headicon").getAsString());
            row.addProperty("ImportLevel", r.get("ImportLevel").getAsInt());
            row.addProperty("CreateDate", r.get("CreateDate").getAsString());
            page.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("rows", page);
        return Reply.ok("", result);
    }

    private JsonObject find(String id, int kind) {
        JsonObject r = request(id);
        // An id that belongs to another kind is reported as not found, so a leave id cannot be
        // opened or decided through the trip routes.
        if (r == null || r.get("AuditType").getAsInt() != kind) throw new Refused("申请不存在");
        return r;
    }

    private JsonArray knownUsers(JsonElement ids) {
        JsonArray users = new JsonArray();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                // One unknown id refuses the whole submission.
                if (server.user(id.getAsString()) == null) throw new Refused("成员不存在：" + id.getAsString());
                if (!users.contains(id)) users.add(id);
            }
        }
        return users;
    }

    private String name(String userid) {
        return server.user(userid).get("realname").getAsString();
    }

    private static String uid(Request req) {
        return req.user.get("userid").getAsString();
    }

    /** A payload {"data": value}, as LeaveSubmitDto and LeaveDurationDto read it. */
    private static JsonObject data(Object value) {
        JsonObject data = new JsonObject();
        // GSON turns the value into its JSON form: a request id becomes a string and leave hours
        // become a number.
        data.add("data", Server.GSON.toJsonTree(value));
        return data;
    }

    /** A time as "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or a bare date (its start). */
    private static LocalDateTime time(String text) {
        try {
            // The format is chosen by length: 10 characters is a bare date at midnight, 16 is
            // "yyyy-MM-dd HH:mm", and any other length is parsed as the full pattern, so a bad
            // length or a bad value is refused with the text quoted.
            if (text.length() == 10) return LocalDate.parse(text).atStartOfDay();
            return LocalDateTime.parse(text, text.length() == 16 ? MINUTES : FULL);
        } catch (DateTimeParseException e) {
            throw new Refused("时间格式不正确：" + text);
        }
    }

    private static LocalDate day(String text) {
        return time(text).toLocalDate();
    }
}
