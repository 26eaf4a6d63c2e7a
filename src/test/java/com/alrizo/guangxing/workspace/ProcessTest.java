/*
 * Covers screens reached only by starting them with extras, and the flow endpoints behind them:
 * the process detail with its floating buttons, personal overtime, the clock patch and member
 * search copies, blank forms, attendance history and the process node view. Several tests post a
 * leave straight to the API through leave() and then read it as QJ1001. assertInOrder checks
 * quoted texts in screen order. The last test calls the flow endpoints directly to check their
 * refusals and what they store.
 */
package com.alrizo.guangxing.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alrizo.guangxing.Phone;
import com.alrizo.guangxing.workspace.activity.AddworkApplyActivity;
import com.alrizo.guangxing.workspace.activity.FreeApplyActivity;
import com.alrizo.guangxing.workspace.activity.SearchMemberActivity;
import com.alrizo.guangxing.workspace.activity.ShenpiDetailActivity;
import com.alrizo.guangxing.workspace.activity.ZhishiApplyActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.IOException;

import standin.ApprovalRoutes;

/** The older screens that only an intent opens: process detail and decision, personal overtime, clock patch pickers, member search, blank forms, the process nodes. */
public class ProcessTest extends Phone {

    /**
     * The id and processschemeid must match the leave that leave() posts, QJ1001.
     */
    private static final String DETAIL = "start workspace.activity.ShenpiDetailActivity processschemeid=QJ1001 id=QJ1001 createusername=张三 title=请假 type=请假申请 time=2030-01-06 degree:int=1";

    /** zhangsan's leave for a morning in 2030, to be decided by lisi: QJ1001. */
    private static void leave() throws IOException {
        // Monday 7 January 2030 from 9:00 to 12:00, which the detail shows as 3.0 hours.
        post("attendance/leave/CommitLeave", token("zhangsan"), "{\"StartTime\":\"2030-01-07 09:00:00\",\"EndTime\":\"2030-01-07 12:00:00\",\"ImportLevel\":1,\"LeaveType\":0,\"LeaveContent\":\"看病\"}");
    }

    private static void assertInOrder(String screen, String... texts) {
        // Starts before the screen, so the first text may be found at index 0.
        int at = -1;
        for (String text : texts) {
            // Each text is searched quoted, as the dump quotes view texts, from one past the
            // previous match; a repeated text must occur again further on, and a missing one gives
            // -1, which fails.
            int next = screen.indexOf("\"" + text + "\"", at + 1);
            assertTrue(text + " after " + at + "\n" + screen, next > at);
            at = next;
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void processDetailListsTheFormAndStepsAndApproves() throws IOException {
        leave();
        login("lisi");
        String detail = run(DETAIL, "wait");
        // 1, 2 and 3 number the process nodes: the start, the waiting 技术部考勤组 step and the end.
        assertInOrder(detail, "请假", "张三", "技术部", "紧急", "请假申请表", "开始时间", "2030-01-07 09:00:00", "请假时长(小时)", "3.0", "说明", "看病",
                "1", "开始", "2", "技术部考勤组", "等待审批", "3", "结束");
        // the floating buttons at the bottom right of the 360 x 640 screen: the main one opens 同意 and 拒绝 above it
        assertTrue(run("tap 320 600", "tap 320 544", "wait").contains("toast: 审批成功"));
        // After the decision, the detail screen closes itself.
        assertNotEquals(ShenpiDetailActivity.class, front().getClass());
        assertEquals(ApprovalRoutes.PASSED, server().approvals.request("QJ1001").get("AuditStatus").getAsInt());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void processDetailRefusesWithItsOwnToastFirst() throws IOException {
        leave();
        login("lisi", DETAIL, "wait", "tap 320 600");
        // The refusal shows its own toast before the server's success toast.
        assertTrue(run("tap 320 488").contains("toast: 拒绝\ntoast: 审批成功"));
        assertEquals(ApprovalRoutes.REFUSED, server().approvals.request("QJ1001").get("AuditStatus").getAsInt());
    }

    @Test
    public void personalOvertimeIsStoredForTheNightPicked() {
        login("zhangsan");
        run("start workspace.activity.AddworkApplyActivity");
        // Submitting with no level is stopped before any request is made.
        assertTrue(run("tap @bt_sumbit").contains("toast: 请选择重要等级"));
        run("tap @rl_dregree", "tap 紧急", "tap @rl_choosetime", "pick 2030 01 07 21 30", "tap 确定", "type @et_content 版本发布", "type @et_beizhu 需要加餐");
        assertTrue(run("tap @bt_sumbit", "wait").contains("toast: 提交成功"));
        assertNotEquals(AddworkApplyActivity.class, front().getClass());
        JsonObject stored = server().approvals.request("JB1001");
        // Choosing 紧急 stores ImportLevel 1, and the 21:30 pick marks the first interval Night;
        // five values are joined with spaces so one assertion checks them all.
        assertEquals("2030-01-07 21:30 1 版本发布 需要加餐 true", stored.get("OverTime").getAsString() + " " + stored.get("ImportLevel") + " " + stored.get("WorkContent").getAsString()
                + " " + stored.get("Remark").getAsString() + " " + stored.getAsJsonArray("WorkIntervals").get(0).getAsJsonObject().get("Night"));
    }

    @Test
    public void clockPatchCopyPicksLevelAndType() {
        login("zhangsan");
        String form = run("start workspace.activity.ReissueActivity", "tap @tv_level", "pick 紧急", "tap 确定", "tap @tv_type", "pick 长期出差补卡", "tap 确定");
        assertInOrder(form, "补卡申请", "紧急", "长期出差补卡");
    }

    @Test
    public void memberSearchOpensWithItsFieldAndButtons() {
        login("zhangsan");
        String screen = run("start workspace.activity.SearchMemberActivity");
        assertEquals(SearchMemberActivity.class, front().getClass());
        assertInOrder(screen, "搜索成员", "搜索", "取消");
    }

    @Test
    public void blankFormsOpen() {
        login("zhangsan");
        run("start workspace.activity.FreeApplyActivity");
        assertEquals(FreeApplyActivity.class, front().getClass());
        run("start workspace.activity.ZhishiApplyActivity");
        assertEquals(ZhishiApplyActivity.class, front().getClass());
    }

    @Test
    public void attendanceHistoryShowsItsRows() {
        login("zhangsan");
        String screen = run("start workspace.activity.AttendanceHistoryActivity");
        assertInOrder(screen, "考勤记录", "补卡", "开始日期", "至", "结束日期");
        assertTrue(screen, screen.contains("@tv_record"));
        assertEquals(9, ((RecyclerView) find("@recycler_view")).getAdapter().getItemCount());
    }

    @Test
    public void processNodesFollowTheLinesFromTheStart() throws IOException {
        leave();
        // lisi agrees with result 1 before the node view opens, so it ends with 已通过.
        post("flow/verificationprocess", token("lisi"), "{\"id\":\"QJ1001\",\"description\":\"看病\",\"result\":\"1\"}");
        login("zhangsan");
        assertInOrder(run("start workspace.test.MyActivity processschemeid=QJ1001", "wait"), "1", "开始", "2", "技术部考勤组", "3", "结束", "已通过");
    }

    @Test
    public void processNodesOfAMissingRequestSayItIsMissing() {
        login("zhangsan");
        // Without leave() there is no QJ1001, so the view shows the server's refusal.
        assertTrue(run("start workspace.test.MyActivity processschemeid=QJ1001", "wait").contains("toast: 流程不存在"));
    }

    @Test
    public void serverDecidesAndStoresAsTheApprovalsDo() throws IOException {
        leave();
        String zhangsan = token("zhangsan");
        String lisi = token("lisi");
        String decide = "{\"id\":\"QJ1001\",\"description\":\"看病\",\"result\":\"%s\"}";
        // Only the current approver may decide, and result 3 is rejected.
        assertEquals("您不是当前审批人", post("flow/verificationprocess", zhangsan, String.format(decide, "1")).get("info").getAsString());
        assertEquals("审批结果不正确", post("flow/verificationprocess", lisi, String.format(decide, "3")).get("info").getAsString());
        assertEquals("流程不存在", post("flow/verificationprocess", lisi, "{\"id\":\"QJ9999\",\"result\":\"1\"}").get("info").getAsString());
        // Result 2 refuses: the description is stored as RefuseReason, and any later decision is
        // turned away.
        assertEquals("审批成功", post("flow/verificationprocess", lisi, String.format(decide, "2")).get("info").getAsString());
        assertEquals("该申请已审批完成", post("flow/verificationprocess", lisi, String.format(decide, "1")).get("info").getAsString());
        JsonObject process = post("flow/getprocessschemenew", zhangsan, "{\"processSchemeId\":\"QJ1001\"}").getAsJsonObject("data");
        StringBuilder tags = new StringBuilder();
        for (JsonElement node : process.getAsJsonObject("schemeInfo").getAsJsonArray("SchemeNodes")) {
            tags.append(node.getAsJsonObject().get("Taged").getAsString()).append(' ');
        }
        // The Taged value of each node in order, each followed by a space.
        assertEquals("1 -1 不通过 ", tags.toString());
        assertEquals("看病", server().approvals.request("QJ1001").get("RefuseReason").getAsString());

        String overtime = "{\"OverTime\":\"2030-01-07 20:00\",\"Description\":\"%s\",\"Level\":\"%s\"}";
        // An empty Level and an empty Description are each refused.
        assertEquals("请选择重要等级", post("flow/createovertimepersonprocess", zhangsan, String.format(overtime, "发布", "")).get("info").getAsString());
        assertEquals("请输入内容", post("flow/createovertimepersonprocess", zhangsan, String.format(overtime, "", "2")).get("info").getAsString());
        assertEquals("提交成功", post("flow/createovertimepersonprocess", zhangsan, String.format(overtime, "发布", "2")).get("info").getAsString());
        // A second request for the same evening is refused.
        assertEquals("2030-01-07 晚上不可申请加班", post("flow/createovertimepersonprocess", zhangsan, String.format(overtime, "发布", "1")).get("info").getAsString());
        // JB1002 is read back with the personal overtime form's name.
        assertEquals("加班申请表（个人）", post("flow/getprocessschemenew", zhangsan, "{\"processSchemeId\":\"JB1002\"}").getAsJsonObject("data")
                .getAsJsonObject("frmEntity").get("FrmName").getAsString());
    }
}
