/*
 * Exercises the cloud-documents screens against the seeded server data: category lists, folders,
 * opening files in the browser, stars, deletion into the recycle bin, and sharing with colleagues
 * or departments. It then checks the server's ownership rules with direct posts. Calling documents
 * again logs in as another account, so one test can see a share from both ends. Changes made
 * behind the app's back (direct posts, seed edits, ended tokens) check how the screens react to
 * state they have not loaded.
 */
package com.alrizo.guangxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alrizo.guangxing.base.Constant;
import com.alrizo.guangxing.workspace.activity.ChoosePersonActivity;
import com.alrizo.guangxing.workspace.activity.YunWendangDetailActivity;
import com.alrizo.guangxing.workspace.activity.YunWendangDetailSecondActivity;
import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.widget.DialogLoading;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;

/** Cloud documents: categories, folders, opening files, stars, the recycle bin and shares. */
public class DocumentTest extends Phone {

    /** Logs in (again, if the app already runs) and opens the cloud documents. */
    private String documents(String account) {
        // Returns the screen text after the documents screen starts.
        return login(account, "start workspace.activity.YunWendangActivity");
    }

    /** The row's type icon shows this colour (scaling may move a channel by one or two). */
    private void assertIcon(int rgb, String name) {
        // "of name" finds the icon inside that row; the top-left pixel stands for the icon's
        // colour.
        int pixel = ((BitmapDrawable) ((ImageView) find("@iv_image of " + name)).getDrawable()).getBitmap().getPixel(0, 0);
        // Shifts 0, 8 and 16 compare blue, green and red, and alpha is ignored. For example,
        // against 0x1D6F42 a pixel of 0x1E6E42 passes, since its channels differ by 1, 1 and 0.
        for (int shift = 0; shift < 24; shift += 8) {
            assertTrue(name, Math.abs((pixel >> shift & 0xFF) - (rgb >> shift & 0xFF)) <= 2);
        }
    }

    @Test
    public void categoriesListTheirItemsAndFoldersOpen() {
        assertTrue(documents("zhangsan").contains("@tv_title AppCompatTextView \"云文档\""));
        // A non-admin account is refused the all-files category with a toast.
        assertTrue(run("tap 所有文件").contains("toast: 只有管理员才可以查看所有文件"));
        String mine = run("tap 我的文件");
        assertEquals(YunWendangDetailActivity.class, front().getClass());
        // The regex also fixes the order of the rows: the folder first, then each file with its
        // size and time.
        assertTrue(mine, mine.matches("(?s).*\"项目资料\".*\"周报.xlsx\".*\"1.5KB\".*\"2024-05-10 17:45\".*\"接口文档.pdf\".*\"577B\".*"));
        assertFalse(mine.contains("旧周报.xlsx") || mine.contains("需求说明.docx") || mine.contains("技术部规范.pdf"));
        // Only the file that is already starred in the seed shows the star.
        assertTrue(find("@iv_collect of 接口文档.pdf") != null && find("@iv_collect of 周报.xlsx") == null);
        assertIcon(0x1D6F42, "周报.xlsx");
        assertIcon(0xD93025, "接口文档.pdf");
        assertIcon(0xF5B400, "项目资料");
        String folder = run("tap 项目资料");
        assertEquals(YunWendangDetailSecondActivity.class, front().getClass());
        assertTrue(folder, folder.contains("\"需求说明.docx\"") && folder.contains("\"界面设计.png\"") && !folder.contains("周报"));
        assertIcon(0x27AE60, "界面设计.png");
        // Two backs return from the folder to the category screen.
        run("back", "back");
        String company = run("tap 公司共享文件");
        assertTrue(company, company.contains("公司制度") && company.contains("技术部规范.pdf") && !company.contains("财务报表"));
        // Switching to the admin account, which may open all files.
        documents("admin");
        String all = run("tap 所有文件");
        assertTrue(all, all.contains("项目资料") && all.contains("公司制度") && all.contains("周报.xlsx") && !all.contains("员工手册"));
    }

    @Test
    public void aFileOpensAtItsAddressInTheBrowser() throws Exception {
        documents("zhangsan");
        String screen = run("tap 我的文件", "tap 接口文档.pdf");
        // A file opens as a VIEW intent on its address under the server's base URL.
        assertTrue(screen, screen.contains("outside: act=android.intent.action.VIEW dat=" + Constant.baseurl + "/Resource/F03.pdf"));
        try (InputStream in = new URL(Constant.baseurl + "/Resource/F03.pdf").openStream()) {
            // The first four bytes of a PDF file are "%PDF", which shows the address serves the
            // real file.
            assertEquals("%PDF", new String(in.readNBytes(4), "US-ASCII"));
        }
        run("tap 项目资料", "tap 需求说明.docx");
        // A file inside a folder opens the same way; outside keeps the intents that left the app,
        // the last one being this file's.
        assertEquals(Constant.baseurl + "/Resource/F01.docx", outside.get(outside.size() - 1).getDataString());
    }

    @Test
    public void starsShowOnTheFilesAndInTheFavourites() {
        documents("zhangsan");
        // The row's more button opens a menu whose star entry stars the file.
        run("tap 我的文件", "tap @ll_more of 周报.xlsx");
        run("tap 收藏");
        assertTrue(find("@iv_collect of 周报.xlsx") != null);
        run("tap @ll_more of 接口文档.pdf");
        // For a starred file the menu offers unstarring instead.
        assertTrue(dialog() != null && find("取消收藏") != null);
        run("tap 取消收藏");
        assertNull(find("@iv_collect of 接口文档.pdf"));
        // Both the run result and screen() refer to the favourites page.
        assertTrue(run("back", "tap 收藏夹").contains("周报.xlsx") && !screen().contains("接口文档.pdf"));
        // several at once; a folder among them is refused
        run("back", "tap 我的文件", "hold 会议录音.mp3", "tap @cb_select of 项目资料");
        // Starring is refused while a folder is in the selection.
        assertTrue(run("tap @tv_bottomcollect").contains("toast: 不能收藏文件夹"));
        // The folder is unticked and two files ticked, so starring goes through.
        run("tap @cb_select of 项目资料", "tap @cb_select of 会议录音.mp3", "tap @cb_select of 接口文档.pdf", "tap @tv_bottomcollect");
        assertTrue(find("@iv_collect of 会议录音.mp3") != null && find("@iv_collect of 接口文档.pdf") != null);
        // After the action, selection mode ends and no check boxes remain.
        assertNull(find("@cb_select"));
        String stars = run("back", "tap 收藏夹");
        assertTrue(stars, stars.contains("周报.xlsx") && stars.contains("会议录音.mp3") && stars.contains("接口文档.pdf") && !stars.contains("开发笔记.txt"));
    }

    @Test
    public void deletedItemsMoveToTheRecycleBin() {
        documents("zhangsan");
        run("tap 我的文件", "tap @ll_more of 开发笔记.txt");
        assertTrue(run("tap 删除").contains("toast: 删除成功"));
        assertNull(find("开发笔记.txt"));
        // The long press enters selection mode; the file and the folder are then ticked and
        // deleted together.
        run("hold 周报.xlsx", "tap @cb_select of 周报.xlsx", "tap @cb_select of 项目资料");
        String left = run("tap @tv_bottomdelete");
        assertTrue(left, left.contains("toast: 删除成功") && !left.contains("周报.xlsx") && !left.contains("项目资料") && left.contains("接口文档.pdf"));
        run("back");
        String bin = run("tap 回收站");
        // The bin also holds an item that is deleted in the seed.
        assertTrue(bin, bin.contains("开发笔记.txt") && bin.contains("周报.xlsx") && bin.contains("项目资料") && bin.contains("旧周报.xlsx"));
        run("back");
        // The docx inside the deleted folder no longer shows in the document category.
        assertFalse(run("tap 文档").contains("需求说明.docx"));
    }

    @Test
    public void sharedFilesShowForColleaguesAndDepartments() {
        documents("zhangsan");
        run("tap 我的文件", "tap @ll_more of 周报.xlsx", "tap 分享");
        assertEquals(ChoosePersonActivity.class, front().getClass());
        // Confirming with nobody chosen is refused with a toast.
        assertTrue(run("tap 确认").contains("toast: 请选择人员"));
        // 行政部 ticked and unticked again: only 王五 remains
        run("tap @cb_select_parent of 行政部", "tap @cb_select_parent of 行政部", "row @expandlistview 2", "tap @cb_select_clid of 王五");
        assertTrue(run("tap 确认").contains("toast: 分享成功"));
        assertEquals(YunWendangDetailActivity.class, front().getClass());
        // The second file is shared with a whole department.
        run("tap @ll_more of 接口文档.pdf", "tap 分享", "tap @cb_select_parent of 行政部", "tap 确认");
        // a colleague found by name
        run("tap @ll_more of 开发笔记.txt", "tap 分享", "type @et_search 李", "search @et_search");
        // Tapping a search result shares at once.
        assertTrue(run("tap 李四").contains("toast: 分享成功"));
        run("back", "back");
        String shared = run("tap 我的共享");
        assertTrue(shared, shared.contains("周报.xlsx") && shared.contains("接口文档.pdf") && shared.contains("开发笔记.txt") && !shared.contains("会议录音"));
        // Each recipient then sees only what was shared with them or with their department.
        documents("wangwu");
        String wangwu = run("tap 他人共享");
        assertTrue(wangwu, wangwu.contains("周报.xlsx") && !wangwu.contains("接口文档.pdf") && !wangwu.contains("开发笔记.txt"));
        documents("admin");
        String admin = run("tap 他人共享");
        assertTrue(admin, admin.contains("接口文档.pdf") && !admin.contains("周报.xlsx"));
        documents("lisi");
        String lisi = run("tap 他人共享");
        assertTrue(lisi, lisi.contains("开发笔记.txt") && lisi.contains("报销流程.docx") && !lisi.contains("周报.xlsx"));
    }

    @Test
    public void aSelectionLeftOrDeletedIsNotActedOnAgain() {
        documents("zhangsan");
        // Leaving selection mode with back and entering it again must drop the earlier tick.
        run("tap 我的文件", "hold 周报.xlsx", "tap @cb_select of 周报.xlsx", "back", "hold 接口文档.pdf");
        assertFalse(((CheckBox) find("@cb_select of 周报.xlsx")).isChecked());
        run("tap @cb_select of 接口文档.pdf");
        // Only the newly ticked file is deleted.
        String left = run("tap @tv_bottomdelete");
        assertTrue(left, left.contains("周报.xlsx") && !left.contains("接口文档.pdf"));
        String collected = run("hold 会议录音.mp3", "tap @cb_select of 会议录音.mp3", "tap @tv_bottomcollect");
        // After the delete, the next selection must not carry the deleted file's id into the star
        // request.
        assertFalse(collected, collected.contains("文件不存在"));
    }

    @Test
    public void aSelectedFileGoesToTheShareWithItsTypeAndFoldersWithIt() {
        documents("zhangsan");
        run("tap 我的文件", "hold 会议录音.mp3", "tap @cb_select of 会议录音.mp3", "tap @tv_bottomcollect");
        run("hold 周报.xlsx", "tap @cb_select of 周报.xlsx", "tap @tv_share");
        // A single selected file passes its extension to the share screen in the singfiletype
        // extra.
        assertEquals("xlsx", front().getIntent().getStringExtra("singfiletype"));
        // Back from the share screen, a folder is added to the selection and the whole selection
        // is shared with a department.
        run("back", "tap @cb_select of 项目资料", "tap @tv_share", "tap @cb_select_parent of 财务部", "tap 确认");
        documents("wangwu");
        String shared = run("tap 他人共享");
        assertTrue(shared, shared.contains("项目资料") && shared.contains("周报.xlsx"));
    }

    @Test
    public void inAFolderTheSelectionSharesWholeAndAFailedDeleteEndsItsLoading() throws Exception {
        documents("zhangsan");
        run("tap 我的文件", "tap 项目资料", "hold 需求说明.docx", "tap @cb_select of 需求说明.docx", "tap @tv_bottomcollect");
        run("hold 界面设计.png", "tap @cb_select of 界面设计.png", "tap @tv_share");
        assertEquals("png", front().getIntent().getStringExtra("singfiletype"));
        run("back", "tap @cb_select of 设计稿", "tap @tv_share", "tap @cb_select_parent of 财务部", "tap 确认", "back");
        // deleted meanwhile on another device
        post("removeform", "{\"fileIds\":[\"F01\"],\"folderIds\":[]}");
        // Deleting it from the app then fails, and the loading dialog must not be left showing.
        assertTrue(run("tap @ll_more of 需求说明.docx", "tap 删除").contains("toast: 请选择文件"));
        assertFalse(dialog() instanceof DialogLoading);
        documents("wangwu");
        String shared = run("tap 他人共享");
        // The folder and the file shared from inside it both reach the department member.
        assertTrue(shared, shared.contains("设计稿") && shared.contains("界面设计.png"));
    }

    @Test
    public void sharesGoOnlyToThoseTickedOrTappedLast() {
        documents("zhangsan");
        run("tap 我的文件", "tap @ll_more of 周报.xlsx", "tap 分享", "tap @cb_select_parent of 财务部", "row @expandlistview 2");
        assertTrue(run("tap @cb_select_clid of 王五", "tap 确认").contains("toast: 请选择人员"));
        run("type @et_search i", "search @et_search");
        // 李四 leaves the company before the tap
        server().seed.getAsJsonArray("users").remove(server().userByAccount("lisi"));
        assertTrue(run("tap 李四").contains("用户不存在"));
        // After the failed share, another result still shares normally.
        assertTrue(run("tap 系统管理员").contains("toast: 分享成功"));
    }

    @Test
    public void anEndedSessionWhileSharingLeadsToTheLogin() {
        documents("zhangsan");
        run("tap 我的文件");
        // Ends the logged-in account's tokens while the list is open.
        server().endTokens(LvConfig.userid);
        assertTrue(run("tap @ll_more of 周报.xlsx", "tap 分享").contains("toast: 登录信息已过期"));
        documents("zhangsan");
        run("tap 我的文件", "tap @ll_more of 周报.xlsx", "tap 分享", "type @et_search 李");
        server().endTokens(LvConfig.userid);
        // Searching with the ended session also ends in the expired-login toast.
        assertTrue(run("search @et_search").contains("toast: 登录信息已过期"));
    }

    /**
     * Posts under "resource/" with the current token and returns the reply as a string for
     * contains checks.
     */
    private String post(String path, String data) throws Exception {
        return post("resource/" + path, LvConfig.token, data).toString();
    }

    private String list(String condition, String fileId) throws Exception {
        String query = "{\"condition\":\"" + condition + "\",\"fileId\":\"" + fileId + "\",\"fileStatus\":\"0\"}";
        // The query is built as a JSON string and then nested as the string value of queryJson by
        // Gson, which escapes its quotes, for example {"queryJson":"{\"condition\":...}"}.
        return post("getfile", new com.google.gson.Gson().toJson(java.util.Collections.singletonMap("queryJson", query)));
    }

    @Test
    public void serverKeepsEachOneToWhatIsTheirs() throws Exception {
        documents("wangwu");
        // wangwu's own folder rules: lisi's and zhangsan's private items are not his
        assertTrue(list("Filefold", "D01").contains("文件夹不存在"));
        assertTrue(list("Filefold", "D30").contains("员工手册.pdf"));
        // An unknown condition is refused.
        assertTrue(list("nothing", "").contains("未知的查询条件"));
        assertTrue(post("getcollection", "{\"fileId\":\"F04\",\"logType\":1}").contains("文件不存在"));
        assertTrue(post("getcollection", "{\"fileId\":\"D30\",\"logType\":1}").contains("不能收藏文件夹"));
        // A logType outside what the server accepts is a parameter error.
        assertTrue(post("getcollection", "{\"fileId\":\"F31\",\"logType\":3}").contains("参数错误"));
        // Both a file and a folder belonging to others are refused for deletion.
        assertTrue(post("removeform", "{\"fileIds\":[\"F04\"],\"folderIds\":[]}").contains("只能删除自己的文件"));
        assertTrue(post("removeform", "{\"fileIds\":[],\"folderIds\":[\"F21\"]}").contains("只能删除自己的文件"));
        // Sharing another account's file is refused, and so is sharing with an unknown user id.
        assertTrue(post("sharefilenew", "{\"str_ts\":[\"U1001\"],\"CheckdeFileList\":[\"F04\"]}").contains("只能分享自己的文件"));
        assertTrue(post("sharefilenew", "{\"str_ts\":[\"U9999\"],\"CheckdeFileList\":[\"F21\"]}").contains("用户不存在"));
        assertTrue(post("sharefilenew", "{\"str_ts\":[\"U1003\"],\"str_bm\":[],\"CheckdeFileList\":[\"F21\"]}").contains("请选择人员"));
        assertTrue(post("removeform", "{\"fileIds\":[\"F21\"],\"folderIds\":[]}").contains("删除成功"));
        // a second time there is nothing left to delete, nor to share
        assertTrue(post("removeform", "{\"fileIds\":[\"F21\"],\"folderIds\":[]}").contains("请选择文件"));
        assertTrue(post("sharefilenew", "{\"str_ts\":[\"U1001\"],\"CheckdeFileList\":[\"F21\"]}").contains("请选择文件"));
    }
}
