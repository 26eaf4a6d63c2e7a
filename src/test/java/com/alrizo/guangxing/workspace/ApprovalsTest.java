/*
 * Walks each approval kind through its screens as both applicant and approver: leave, going out,
 * clock patch and overtime are filled in and sent, then opened by the account whose turn it is,
 * with the outcome checked on screen and in server().approvals. The first request of a kind in a
 * test is opened by a fixed id, QJ1001 for leave, WC1001 for going out, BK1001 for a patch and
 * JB1001 for overtime. Each apply helper ends on the new request's detail screen. Other tests
 * cover the waiting and started lists, their paging after a failed page, the date range picker and
 * the leave hour rules.
 */
package com.alrizo.guangxing.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.alrizo.guangxing.Phone;
import com.alrizo.guangxing.workspace.activity.BusinessTripApprovalActivity;
import com.alrizo.guangxing.workspace.activity.LeaveApplyActivity;
import com.alrizo.guangxing.workspace.activity.LeaveApprovalActivity;
import com.alrizo.guangxing.workspace.activity.OverTimeApprovalActivity;
import com.alrizo.guangxing.workspace.activity.ReissueApprovalActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import standin.ApprovalRoutes;
import standin.Refused;

/** Approvals: apply for leave, going out, a clock patch and overtime; decide them; the two lists; the date range picker. */
public class ApprovalsTest extends Phone {

    /** Fills and sends the leave form; returns the screen after submitting. */
    private String applyLeave(String from, String to, String type, String reason) {
        // The leave type is picked through its view tv_<type>_title, so type is part of a view id,
        // such as year, thing or night.
        run("start workspace.activity.LeaveApplyActivity", "tap @cl_start_time", "pick " + from, "tap 确定", "wait",
                "tap @cl_end_time", "pick " + to, "tap 确定", "wait", "tap @tv_level", "pick 紧急", "tap 确定",
                "tap @tv_leave_type", "wait", "tap @tv_" + type + "_title", "tap @tv_complete", "type @et_content " + reason);
        // The screen at submit and the one after the wait are joined, so a refusal toast shown at
        // once and a detail loaded later both land in the result.
        return step("tap @btn_submit") + step("wait");
    }

    @Test
    public void leaveApplicationShowsItsDurationAndApprovers() {
        login("zhangsan");
        String form = run("start workspace.activity.LeaveApplyActivity", "tap @tv_leave_type", "wait");
        // The type list shows two balances, 40.0 and 0.0 hours.
        assertTrue(form, form.contains("剩余：40.0小时") && form.contains("剩余：0.0小时"));
        // The type whose balance is 0 cannot be chosen; a toast appears instead.
        assertTrue(run("tap @tv_night_title").contains("toast: 可用时长为0"));
        run("back", "back");
        // 9:00 on Monday the 7th to 18:00 on the 8th counts 16.0 hours, two full days of 8 hours.
        String detail = applyLeave("2030 1 7 9 0", "2030 1 8 18 0", "year", "回家探亲");
        assertEquals(LeaveApprovalActivity.class, front().getClass());
        for (String shown : new String[]{"张三", "紧急", "年假", "2030-01-07 09:00", "2030-01-08 18:00", "16.0小时", "回家探亲", "技术部考勤组", "李四", "待审批"}) {
            assertTrue(shown + "\n" + detail, detail.contains("\"" + shown + "\""));
        }
        // The applicant gets no 审批 button on their own request.
        assertTrue(detail, !detail.contains("\"审批\""));
    }

    @Test
    public void refusedLeaveShowsItsReasonToTheApplicant() {
        login("zhangsan");
        applyLeave("2030 1 7 9 0", "2030 1 7 12 0", "thing", "看病");
        login("lisi");
        // lisi is the approver of zhangsan's leave; the reason typed here returns to the applicant
        // after 拒绝原因：.
        run("start workspace.activity.LeaveApprovalActivity EXTEA_LEAVE_ID=QJ1001", "wait", "tap @tv_approval", "tap @tv_refund", "type @et_content 项目上线");
        assertTrue(run("tap 确定", "wait").contains("toast: 审批成功"));
        login("zhangsan");
        String detail = run("start workspace.activity.LeaveApprovalActivity EXTEA_LEAVE_ID=QJ1001", "wait");
        assertTrue(detail, detail.contains("\"已拒绝\"") && detail.contains("\"拒绝原因：项目上线\""));
    }

    private String applyTrip() {
        run("start workspace.activity.BusinessTripApplyActivity", "tap @cl_start_time", "pick 2030 2 1", "tap 确定",
                "tap @cl_end_time", "pick 2030 2 3", "tap 确定", "tap @tv_level", "pick 普通", "tap 确定",
                "tap @tv_leave_type", "pick 长期出差", "tap 确定", "type @et_content 客户现场调试", "tap @tv_member", "wait", "row @recycler_view 2");
        // After row 2 is tapped, the picker reports two chosen; the detail later lists 张三 and 王五
        // as members.
        assertTrue(screen().contains("已选择：2"));
        return run("tap 完成", "tap @btn_submit", "wait");
    }

    @Test
    public void tripApplicationShowsItsDaysMembersAndApprovers() {
        login("zhangsan");
        String detail = applyTrip();
        assertEquals(BusinessTripApprovalActivity.class, front().getClass());
        for (String shown : new String[]{"长期出差", "2030-02-01", "2030-02-03", "客户现场调试", "张三", "王五", "李四", "待审批"}) {
            assertTrue(shown + "\n" + detail, detail.contains("\"" + shown + "\""));
        }
    }

    @Test
    public void refusedTripIsRefused() {
        login("zhangsan");
        applyTrip();
        login("lisi");
        run("start workspace.activity.BusinessTripApprovalActivity id=WC1001", "wait", "tap @tv_approval", "tap @tv_refund", "type @et_content 时间冲突");
        String after = run("tap 确定", "wait");
        assertTrue(after, after.contains("toast: 审批成功") && after.contains("\"已拒绝\"") && after.contains("\"拒绝原因：时间冲突\""));
        // The last entry in server().messages is the notice telling the applicant that the trip
        // was refused.
        assertTrue(server().messages.toString(), server().messages.get(server().messages.size() - 1).toString().contains("您的外出申请已被拒绝"));
    }

    @Test
    public void tripApproverDecidesTheirNextStepAfterTheReload() {
        login("zhangsan");
        applyTrip();
        // a second step after lisi's, lisi's again, as the company's review
        JsonArray groups = server().approvals.request("WC1001").getAsJsonArray("AuditPeoples");
        // deepCopy keeps the added step from sharing objects with the first, so setting LevelOne
        // to 2 on it leaves the first step unchanged.
        JsonObject review = groups.get(0).getAsJsonObject().deepCopy();
        review.addProperty("LevelOne", 2);
        groups.add(review);
        login("lisi");
        run("start workspace.activity.BusinessTripApprovalActivity id=WC1001", "wait", "tap @tv_approval", "tap @tv_agree", "wait");
        // Agreeing to the first step reloads the detail, and both buttons are enabled again for
        // lisi's second step; agreeing there completes the request as PASSED.
        assertTrue(find("@tv_agree").isEnabled() && find("@tv_refund").isEnabled());
        String after = run("tap @tv_agree", "wait");
        assertTrue(after, after.contains("toast: 审批成功"));
        assertEquals(ApprovalRoutes.PASSED, server().approvals.request("WC1001").get("AuditStatus").getAsInt());
    }

    private String applyPatch(String type, String operate, String time) {
        // operate is null for a company patch, which skips the clock action and address fields.
        run("start workspace.activity.SupplementCardActivity", "tap @tv_level", "pick 普通", "tap 确定", "tap @tv_type", "pick " + type, "tap 确定");
        if (operate != null) {
            run("tap @tv_operate", "pick " + operate, "tap 确定", "type @et_address 客户公司");
        }
        return run("tap @tv_time", "pick " + time, "tap 确定", "type @et_content 忘记打卡", "tap @btn_submit", "wait");
    }

    @Test
    public void clockPatchApplicationShowsItsTimeAndPlace() {
        login("zhangsan");
        String detail = applyPatch("长期出差补卡", "下班打卡", "2024 3 4 18 30");
        assertEquals(ReissueApprovalActivity.class, front().getClass());
        for (String shown : new String[]{"长期出差补卡", "下班打卡", "2024-03-04 18:30", "客户公司", "忘记打卡", "李四"}) {
            assertTrue(shown + "\n" + detail, detail.contains("\"" + shown + "\""));
        }
    }

    @Test
    public void approvedClockPatchCountsForItsDay() {
        login("zhangsan");
        applyPatch("公司补卡", null, "2024 3 4 8 55");
        login("lisi");
        String after = run("start workspace.activity.ReissueApprovalActivity extra_id=BK1001", "wait", "tap @tv_approval", "tap @tv_agree", "wait");
        assertTrue(after, after.contains("toast: 审批成功") && after.contains("\"已通过\""));
        List<JsonObject> patches = server().approvals.approved("U1001", "2024-03-04", ApprovalRoutes.PATCH);
        assertEquals(1, patches.size());
        // Exactly one approved patch counts for that day, stored with ClockPathAction 0.
        assertEquals(0, patches.get(0).get("ClockPathAction").getAsInt());
    }

    private String applyOvertime() {
        run("start workspace.activity.OverTimeActivity", "tap @cl_start_time", "pick 2030 1 5", "tap 确定", "wait",
                "tap @cl_end_time", "pick 2030 1 7", "tap 确定", "wait");
        // Splitting on the quoted slot labels gives one piece more than there are labels, hence
        // the - 1; the range from the 5th to the 7th must offer seven slots.
        assertEquals(screen(), 7, screen().split("\"(上午|下午|晚上)\"").length - 1);
        // Tapping 上午 and 晚上 selects those slots before the members are chosen.
        return run("tap @tv_level", "pick 紧急", "tap 确定", "type @et_content 版本发布", "tap 上午", "tap 晚上",
                "tap @tv_member", "wait", "row @recycler_view 2", "tap 完成", "tap @btn_submit", "wait");
    }

    @Test
    public void overtimeApplicationShowsItsSlotsAndMembers() {
        login("zhangsan");
        String detail = applyOvertime();
        assertEquals(OverTimeApprovalActivity.class, front().getClass());
        for (String shown : new String[]{"紧急", "2030-01-05", "2030-01-07", "版本发布", "王五", "李四", "待审批"}) {
            assertTrue(shown + "\n" + detail, detail.contains("\"" + shown + "\""));
        }
        run("back", "start workspace.activity.OverTimeActivity", "tap @cl_start_time", "pick 2030 1 5", "tap 确定", "wait",
                "tap @cl_end_time", "pick 2030 1 5", "tap 确定", "wait");
        assertTrue(screen().contains("\"下午\"") && !screen().contains("\"上午\""));
    }

    @Test
    public void approvedOvertimeAddsToTheLeaveBalances() {
        login("zhangsan");
        applyOvertime();
        login("lisi");
        String after = run("start workspace.activity.OverTimeApprovalActivity EXTRA_ID=JB1001", "wait", "tap @tv_approval", "tap @tv_agree", "wait");
        assertTrue(after, after.contains("toast: 审批成功") && after.contains("\"已通过\""));
        login("zhangsan");
        String balances = run("start workspace.activity.LeaveApplyActivity", "tap @tv_leave_type", "wait");
        // Once the overtime is approved, the leave form reads changed balances, 12.0 and 3.0
        // hours, where the first test saw 40.0 and 0.0.
        assertTrue(balances, balances.contains("剩余：12.0小时") && balances.contains("剩余：3.0小时"));
    }

    @Test
    public void waitingListShowsTheNewestStateAfterADecision() {
        login("zhangsan");
        applyLeave("2030 1 7 9 0", "2030 1 7 12 0", "thing", "看病");
        login("lisi");
        // The waiting list shows requests waiting on the logged-in approver, here zhangsan's leave
        // for lisi.
        String waiting = run("start workspace.activity.WaitShenpiAactivity", "wait");
        assertTrue(waiting, waiting.contains("\"请假申请\"") && waiting.contains("\"张三\"") && waiting.contains("\"待审批\""));
        run("tap @ll_item", "wait");
        assertEquals(LeaveApprovalActivity.class, front().getClass());
        run("tap @tv_approval", "tap @tv_agree", "wait", "back");
        // After back, the list reloads by itself; one more wait shows the request passed, with no
        // waiting entry left.
        String after = step("wait");
        assertTrue(after, after.contains("\"已通过\"") && !after.contains("\"待审批\""));
    }

    @Test
    public void myListShowsWhatIStarted() {
        login("zhangsan");
        applyLeave("2030 1 7 9 0", "2030 1 7 12 0", "thing", "看病");
        applyTrip();
        String mine = run("start workspace.activity.MyLaunchProActivity", "wait");
        assertTrue(mine, mine.contains("\"请假申请\"") && mine.contains("\"外出申请\"") && mine.contains("\"发起人：张三\""));
        run("tap @ll_item", "wait");
        assertEquals(LeaveApprovalActivity.class, front().getClass());
        login("wangwu");
        // wangwu started nothing, so the list shows a no-data toast.
        assertTrue(run("start workspace.activity.MyLaunchProActivity", "wait").contains("toast: 没有数据"));
    }

    /** Four leaves of zhangsan's, more rows than the screen shows. */
    private static void leaves() throws IOException {
        // Four mornings, the 14th to the 17th, each 9:00 to 12:00, are posted with zhangsan's
        // token, with no screen involved.
        String token = token("zhangsan");
        for (int day = 14; day <= 17; day++) {
            post("attendance/leave/CommitLeave", token, "{\"StartTime\":\"2030-01-" + day + " 09:00:00\",\"EndTime\":\"2030-01-" + day + " 12:00:00\",\"ImportLevel\":0,\"LeaveType\":0,\"LeaveContent\":\"看病\"}");
        }
    }

    /** Pulls the list up twice while its page requests fail as on a lost connection; returns the pages asked for. */
    private List<Integer> pagesAskedWhileFailing(String path) {
        List<Integer> pages = new ArrayList<>();
        // Replaces the handler for path, so each page request records its Page and then fails with
        // 500.
        server().route(path, true, req -> {
            pages.add(req.num("Page", 0));
            throw new Refused(500, "网络错误");
        });
        // a list out of touch mode lays out around its selection: at the last row it stays at its end
        ListView list = (ListView) find("@listview");
        list.setSelection(list.getCount() - 1);
        // back, so that the closed list no longer hears the approvals' refresh
        run("pull @listview up", "wait", "pull @listview up", "wait", "back");
        return pages;
    }

    @Test
    public void myListAsksAgainForThePageThatFailed() throws IOException {
        leaves();
        login("zhangsan", "start workspace.activity.MyLaunchProActivity", "wait");
        // Page 1 loaded before the failure; each pull up asks for page 2, and since that page
        // failed, the second pull asks for page 2 again rather than 3.
        assertEquals("[2, 2]", pagesAskedWhileFailing("attendance/AttendanceTwo/GetMyApplyRecords").toString());
    }

    @Test
    public void waitingListAsksAgainForThePageThatFailed() throws IOException {
        leaves();
        login("lisi", "start workspace.activity.WaitShenpiAactivity", "wait");
        assertEquals("[2, 2]", pagesAskedWhileFailing("attendance/AttendanceTwo/GetWaitMeAuditRecords").toString());
    }

    @Test
    public void dateRangeOpensOnTheDateBeingEdited() {
        login("zhangsan");
        // From:int=2 opens the picker on the end date, so the day wheel shows 31, the end's day.
        String opened = run("start workspace.activity.SelectTimeActivity EXTRA_START_TIME=2024-01-01 EXTRA_END_TIME=2024-01-31 From:int=2");
        assertTrue(opened, opened.contains("PickerView \"31\""));
        Activity screen = front();
        // Picking changes only the end date; the start stays as passed in, and 完成 returns both.
        assertTrue(run("pick 2024 1 20").contains("@tv_end_time AppCompatTextView \"2024-01-20\""));
        run("tap 完成");
        assertEquals("2024-01-01", shadowOf(screen).getResultIntent().getStringExtra("EXTRA_START_TIME"));
        assertEquals("2024-01-20", shadowOf(screen).getResultIntent().getStringExtra("EXTRA_END_TIME"));
    }

    @Test
    public void leaveRulesCountWorkingHoursAndBalances() {
        login("zhangsan");
        String form = run("start workspace.activity.LeaveApplyActivity", "tap @cl_start_time", "pick 2030 1 4 11 0", "tap 确定", "wait",
                "tap @cl_end_time", "pick 2030 1 7 14 0", "tap 确定", "wait");
        // Friday the 4th 11:00 to Monday the 7th 14:00 gives 10.0: 6 hours on Friday (11–12 and
        // 13–18), none over the weekend and 4 on Monday (9–12 and 13–14), which fits a 9:00–18:00
        // day with the noon hour left out.
        assertTrue(form, form.contains("\"10.0小时\""));
        assertTrue(run("tap @cl_end_time", "pick 2030 1 3 14 0", "tap 确定", "wait").contains("toast: 结束时间不能早于开始时间"));
        String refused = applyLeave("2030 1 7 9 0", "2030 1 14 12 0", "year", "旅行");
        // Monday the 7th 9:00 to Monday the 14th 12:00 needs 5 × 8 + 3 = 43 hours, more than the
        // 40 left, so the server refuses and the form stays open.
        assertTrue(refused, refused.contains("年假余额不足：剩余40.0小时，本次需43.0小时"));
        assertEquals(LeaveApplyActivity.class, front().getClass());
    }

    @Test
    public void onlyTheCurrentApproverDecides() {
        login("wangwu");
        applyLeave("2030 1 7 9 0", "2030 1 7 12 0", "year", "办事");
        login("lisi");
        // wangwu's leave goes first to admin, so lisi, the later approver, gets no 审批 button yet.
        assertTrue(!run("start workspace.activity.LeaveApprovalActivity EXTEA_LEAVE_ID=QJ1001", "wait").contains("\"审批\""));
        login("admin");
        run("start workspace.activity.LeaveApprovalActivity EXTEA_LEAVE_ID=QJ1001", "wait", "tap @tv_approval", "tap @tv_agree", "wait");
        login("lisi");
        String turn = run("start workspace.activity.LeaveApprovalActivity EXTEA_LEAVE_ID=QJ1001", "wait");
        assertTrue(turn, turn.contains("\"审批\"") && turn.contains("\"已通过\"") && turn.contains("\"待审批\""));
        String own = applyLeave("2030 1 7 9 0", "2030 1 7 12 0", "year", "办事");
        // When lisi applies, lisi is not listed as their own approver; 系统管理员 is.
        assertTrue(own, !own.contains("@tv_name AppCompatTextView \"李四\"") && own.contains("\"系统管理员\""));
    }
}
