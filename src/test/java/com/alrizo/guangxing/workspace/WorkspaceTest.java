/*
 * Logs in as zhangsan, passing "tap 工作台" to Phone's login, then taps each tile in the table and
 * checks the simple class name of the activity in front against the expected one. After each tile
 * it closes activities until MainActivity is in front again, so the next tap lands on the same
 * tab. The last three tiles must answer only with the 敬请期待 toast.
 */
package com.alrizo.guangxing.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alrizo.guangxing.MainActivity;
import com.alrizo.guangxing.Phone;

import org.junit.Test;

/** The Workspace tab: each tile with a screen opens it, the others show "敬请期待". */
public class WorkspaceTest extends Phone {

    @Test
    public void tilesOpenTheirScreens() {
        login("zhangsan", "tap 工作台");
        String[][] tiles = {{"会议签到", "QiandaoActivity"}, {"外出签到", "OutCheckInActivity"},
                {"考勤记录", "Kaoqinhistoryactivity"}, {"点餐", "OrderActivity"},
                {"待我审批", "WaitShenpiAactivity"}, {"我发起的", "MyLaunchProActivity"},
                {"外出", "BusinessTripApplyActivity"}, {"请假", "LeaveApplyActivity"},
                {"补卡", "SupplementCardActivity"}, {"晚上加班", "OverTimeActivity"},
                {"云文档", "YunWendangActivity"}};
        for (String[] tile : tiles) {
            run("tap " + tile[0]);
            // The tile's text is the assert message, so a failure names the tile that opened the
            // wrong screen.
            assertEquals(tile[0], tile[1], front().getClass().getSimpleName());
            // This loops rather than finishing once, in case a tile leaves more than one screen
            // above MainActivity; "wait" lets each finish take effect before the front is checked
            // again.
            while (front().getClass() != MainActivity.class) {
                front().finish();
                run("wait");
            }
        }
        for (String tile : new String[]{"日程", "跟进记录", "车辆管理"}) {
            // run returns the phone's output as text, and the check needs only that it contains
            // the toast line.
            assertTrue(tile, run("tap " + tile).contains("toast: 敬请期待"));
        }
    }
}
