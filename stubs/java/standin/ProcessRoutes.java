// Stand-in for the company's server: the older flow/ paths over the approvals' requests (a request's form and its scheme of nodes, deciding it, a personal night overtime request).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ProcessRoutes {
    /** Form names by kind (AuditType); a personal overtime request has its own. */
    private static final String[] FORMS = {"外出申请", "请假申请表", "补卡申请", "加班申请"};
    private static final String PERSONAL_OVERTIME = "加班申请表（个人）";
    /** Where the form takes each value from: {form key, request keys in order of preference}. */
    private static final String[][] VALUES = {{"BeginDate", "StartTime"}, {"EndDate", "EndTime"}, {"DateTimeRange", "LeaveDuration"},
            {"RepairTime", "ClockInTime"}, {"OverTime", "OverTime"}, {"Remark", "Remark"}, {"Description", "LeaveContent", "Reason", "WorkContent"}};

    private final Server server;

    private ProcessRoutes(Server server) {
        this.server = server;
    }

    static void register(Server s) {
        ProcessRoutes p = new ProcessRoutes(s);
        s.route("flow/getprocessschemenew", true, req -> Reply.ok("", p.process(p.stored(req.str("processSchemeId")))));
        s.route("flow/verificationprocess", true, p::verify);
        s.route("flow/createovertimepersonprocess", true, p::personalOvertime);
    }

    private JsonObject stored(String id) {
        JsonObject r = server.approvals.request(id);
        if (r == null) throw new Refused("流程不存在");
        return r;
    }

    /** The request's form (name and values) and its scheme: 开始, one node per approver group, 结束, joined by lines in that order. */
    private JsonObject process(JsonObject r) {
        JsonObject applicant = server.user(r.get("Applicant").getAsString());
        JsonObject value = new JsonObject();
        value.addProperty("UserId", applicant.get("userid").getAsString());
        value.addProperty("DepartmentId", applicant.get("departmentid").getAsString());
        value.addProperty("DepartmentName", server.department(applicant.get("departmentid").getAsString()).get("name").getAsString());
        value.addProperty("CreateDate", r.get("CreateDate").getAsString());
        for (String[] keys : VALUES) {
            for (int i = keys.length - 1; i > 0; i--) {
                if (r.has(keys[i])) value.addProperty(keys[0], r.get(keys[i]).getAsString());
            }
        }
        JsonObject form = new JsonObject();
        form.addProperty("FrmId", r.get("Id").getAsString());
        form.addProperty("FrmName", r.has("OverTime") ? PERSONAL_OVERTIME : FORMS[r.get("AuditType").getAsInt()]);
        form.add("FrmValue", value);

        JsonArray nodes = new JsonArray();
        nodes.add(node("start", "开始", "startround", "1"));
        int n = 0;
        for (JsonElement element : r.getAsJsonArray("AuditPeoples")) {
            JsonObject group = element.getAsJsonObject();
            int status = group.get("AuditStatus").getAsInt();
            JsonObject node = node("node" + (++n), String.join("、", Server.GSON.fromJson(group.get("AttendanceGroupNameList"), String[].class)), "node",
                    status == ApprovalRoutes.PASSED ? "1" : status == ApprovalRoutes.REFUSED ? "-1" : "");
            if (group.has("AuditUserId")) node.addProperty("UserId", group.get("AuditUserId").getAsString());
            nodes.add(node);
        }
        int status = r.get("AuditStatus").getAsInt();
        nodes.add(node("end", "结束", "endround", status == ApprovalRoutes.PASSED ? "已通过" : status == ApprovalRoutes.REFUSED ? "不通过" : ""));
        JsonArray lines = new JsonArray();
        for (int i = 1; i < nodes.size(); i++) {
            JsonObject line = new JsonObject();
            line.addProperty("id", "line" + i);
            line.add("from", nodes.get(i - 1).getAsJsonObject().get("NodeId"));
            line.add("to", nodes.get(i).getAsJsonObject().get("NodeId"));
            lines.add(line);
        }
        JsonObject scheme = new JsonObject();
        scheme.addProperty("Id", r.get("Id").getAsString());
        scheme.addProperty("SchemeName", form.get("FrmName").getAsString());
        scheme.add("SchemeNodes", nodes);
        scheme.add("SchemeLines", lines);
        JsonObject process = new JsonObject();
        process.add("frmEntity", form);
        process.add("schemeInfo", scheme);
        return process;
    }

    private static JsonObject node(String id, String name, String type, String taged) {
        JsonObject node = new JsonObject();
        node.addProperty("NodeId", id);
        node.addProperty("NodeName", name);
        node.addProperty("NodeType", type);
        node.addProperty("Taged", taged);
        return node;
    }

    /** Approves (result "1") or refuses ("2", the description as the reason) the request at its current approver group, as the approvals' audit does. */
    private Reply verify(Request req) {
        JsonObject r = stored(req.str("id"));
        String result = req.str("result");
        if (!result.equals("1") && !result.equals("2")) throw new Refused("审批结果不正确");
        JsonObject audit = new JsonObject();
        audit.addProperty("ApplayId", r.get("Id").getAsString());
        audit.addProperty("IsPass", result.equals("1"));
        JsonObject group = ApprovalRoutes.currentGroup(r);
        if (group != null) {
            audit.add("LevelOne", group.get("LevelOne"));
            audit.add("LevelTwo", group.get("LevelTwo"));
        }
        audit.addProperty("RefuseReason", req.str("description"));
        return server.approvals.audit(as(req, audit), r.get("AuditType").getAsInt());
    }

    /** An overtime request of the night slot on the day of OverTime (Level "1" 紧急, "2" 普通), kept with its time and remark. */
    private Reply personalOvertime(Request req) {
        String at = req.str("OverTime");
        JsonObject night = new JsonObject();
        night.addProperty("AddWorkDate", at);
        night.addProperty("Night", true);
        JsonArray intervals = new JsonArray();
        intervals.add(night);
        JsonObject overtime = new JsonObject();
        overtime.addProperty("ImportLevel", req.str("Level").equals("1") ? 1 : req.str("Level").equals("2") ? 0 : -1);
        overtime.addProperty("StartDate", at);
        overtime.addProperty("EndDate", at);
        overtime.addProperty("WorkContent", req.str("Description"));
        overtime.add("WorkIntervals", intervals);
        Reply reply = server.approvals.commitAddWork(as(req, overtime));
        JsonObject r = server.approvals.request(reply.json.getAsJsonObject("data").get("data").getAsString());
        r.addProperty("OverTime", at);
        r.addProperty("Remark", req.str("Remark"));
        return reply;
    }

    /** The caller's request put in the form of an approvals path, with this data. */
    private static Request as(Request req, JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("data", data.toString());
        body.addProperty("token", req.token);
        Request translated = new Request(body.toString(), req.remoteAddress);
        translated.user = req.user;
        return translated;
    }
}
