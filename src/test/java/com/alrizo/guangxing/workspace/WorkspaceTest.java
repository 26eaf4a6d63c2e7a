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
        launch();
        run("wait 3", "type @et_phone zhangsan", "type @et_password 123456", "tap 登录", "wait", "tap 工作台");
        String[][] tiles = {{"gv_kaoqin 0", "QiandaoActivity"}, {"gv_kaoqin 1", "OutCheckInActivity"},
                {"gv_kaoqin 2", "Kaoqinhistoryactivity"}, {"gv_personcenter 0", "OrderActivity"},
                {"gv_personcenter 1", "WaitShenpiAactivity"}, {"gv_personcenter 2", "MyLaunchProActivity"},
                {"gv_personcenter 4", "BusinessTripApplyActivity"}, {"gv_personcenter 5", "LeaveApplyActivity"},
                {"gv_personcenter 8", "SupplementCardActivity"}, {"gv_personcenter 9", "OverTimeActivity"},
                {"gv_zhishimanger 0", "YunWendangActivity"}};
        for (String[] tile : tiles) {
            run("row @" + tile[0]);
            assertEquals(tile[0], tile[1], front().getClass().getSimpleName());
            while (front().getClass() != MainActivity.class) {
                front().finish();
                run("wait");
            }
        }
        for (String tile : new String[]{"gv_personcenter 3", "gv_contactmanger 1", "gv_personmanger 4"}) {
            assertTrue(tile, run("row @" + tile).contains("toast: 敬请期待"));
        }
    }
}
