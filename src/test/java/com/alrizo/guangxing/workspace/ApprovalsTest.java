package com.alrizo.guangxing.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alrizo.guangxing.Phone;
import com.alrizo.guangxing.workspace.activity.LeaveApprovalActivity;

import org.junit.Test;

/** Approvals: apply for leave, going out, a clock patch and overtime; decide them; the two lists; the date range picker. */
public class ApprovalsTest extends Phone {

    /** Logs in (at the app's start, or again from the login screen as another user). */
    private void login(String account) {
        if (stack.isEmpty()) {
            launch();
            run("wait 3");
        } else {
            run("start mine.activity.LoginActivity type=otherlogin");
        }
        run("type @et_phone " + account, "type @et_password " + (account.equals("admin") ? "admin123" : "123456"), "tap 登录", "wait");
    }

    /** Fills and sends the leave form; returns the screen after submitting. */
    private String applyLeave(String from, String to, String type, String reason) {
        run("start workspace.activity.LeaveApplyActivity", "tap @cl_start_time", "pick " + from, "tap 确定", "wait",
                "tap @cl_end_time", "pick " + to, "tap 确定", "wait", "tap @tv_level", "pick 紧急", "tap 确定",
                "tap @tv_leave_type", "wait", "tap @tv_" + type + "_title", "tap @tv_complete", "type @et_content " + reason);
        return step("tap @btn_submit") + step("wait");
    }

    @Test
    public void leaveApplicationShowsItsDurationAndApprovers() {
        login("zhangsan");
        String form = run("start workspace.activity.LeaveApplyActivity", "tap @tv_leave_type", "wait");
        assertTrue(form, form.contains("剩余：40.0小时") && form.contains("剩余：0.0小时"));
        assertTrue(run("tap @tv_night_title").contains("toast: 可用时长为0"));
        run("back", "back");
        String detail = applyLeave("2030 1 7 9 0", "2030 1 8 18 0", "year", "回家探亲");
        assertEquals(LeaveApprovalActivity.class, front().getClass());
        for (String shown : new String[]{"张三", "紧急", "年假", "2030-01-07 09:00", "2030-01-08 18:00", "16.0小时", "回家探亲", "技术部考勤组", "李四", "待审批"}) {
            assertTrue(shown + "\n" + detail, detail.contains("\"" + shown + "\""));
        }
        assertTrue(detail, !detail.contains("\"审批\""));
    }

    @Test
    public void refusedLeaveShowsItsReasonToTheApplicant() {
        login("zhangsan");
        applyLeave("2030 1 7 9 0", "2030 1 7 12 0", "thing", "看病");
        login("lisi");
        run("start workspace.activity.LeaveApprovalActivity EXTEA_LEAVE_ID=QJ1001", "wait", "tap @tv_approval", "tap @tv_refund", "type @et_content 项目上线");
        assertTrue(run("tap 确定", "wait").contains("toast: 审批成功"));
        login("zhangsan");
        String detail = run("start workspace.activity.LeaveApprovalActivity EXTEA_LEAVE_ID=QJ1001", "wait");
        assertTrue(detail, detail.contains("\"已拒绝\"") && detail.contains("\"拒绝原因：项目上线\""));
    }
}
