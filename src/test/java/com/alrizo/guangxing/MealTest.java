/*
 * Drives the meal-ordering screens through the Phone harness. Each test logs in with a seeded
 * account through order(), which lands on the ordering activity. It then taps views and reads
 * their texts with text() or from the printed screen. The ticket test finds the current meal in
 * the printed screen and decodes the ticket's QR bitmap with ZXing. The booking tests work on the
 * next working day that workDay computes and check toasts and status labels. The history tests
 * compare dated rows, and the last test posts straight to the server with the token the UI login
 * left in LvConfig.token.
 */
package com.alrizo.guangxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alrizo.guangxing.workspace.activity.HistoryOrderActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hyphenate.easeui.LvConfig;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;

/** Meals: today's ticket, booking and cancelling the next working day's meals, order history. */
public class MealTest extends Phone {
    /**
     * Indexed by DayOfWeek.getValue() - 1, because Monday is 1 and Sunday is 7. A Wednesday (3)
     * gives index 2.
     */
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    /** Logs in (again, if the app already runs) and opens the ordering screen. */
    private String order(String account) {
        // The trailing "wait" settles after the ordering activity starts, so its requests have
        // answered before the test reads any view.
        return login(account, "start workspace.activity.OrderActivity", "wait");
    }

    /**
     * String.valueOf turns the view's CharSequence into a String, so assertEquals compares text
     * and not CharSequence types.
     */
    private String text(String id) {
        return String.valueOf(((TextView) find(id)).getText());
    }

    /**
     * Steps at least once before it checks the weekday, so the start day itself is never returned.
     * With step 1 a Friday gives the next Monday. With step -1 a Monday gives the Friday before.
     */
    private static LocalDate workDay(LocalDate day, int step) {
        do {
            day = day.plusDays(step);
        } while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY);
        return day;
    }

    @Test
    public void ticketShowsTheQrCodeOfTodaysOrder() throws Exception {
        order("zhangsan");
        // the meal now served or next to come; the title bar's own tv_title comes first on screen
        java.util.regex.Matcher meal = java.util.regex.Pattern.compile("@tv_title \\w*TextView \"(早餐|午餐|晚餐)\"").matcher(screen());
        // Passing the screen as the message shows the whole printed screen when no meal title is
        // found.
        assertTrue(screen(), meal.find());
        // Gives 0, 1 or 2 in meal order. Lunch gives 1, so the expected ticket below ends in 2.
        int category = java.util.Arrays.asList("早餐", "午餐", "晚餐").indexOf(meal.group(1));
        assertTrue(text("@tv_time").matches("\\d\\d:\\d\\d-\\d\\d:\\d\\d"));
        // The ticket's drawable must be a BitmapDrawable, or this cast throws.
        Bitmap qr = ((BitmapDrawable) ((ImageView) find("@iv_image")).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // A stride equal to the width fills the array row by row, which is the layout
        // RGBLuminanceSource reads.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // If no code is found, decode throws, and the test fails through its throws clause rather
        // than through an assertion.
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // zhangsan's seeded orders of today are the first three, breakfast to dinner
        assertEquals("MO00000" + (category + 1), decoded);
    }

    @Test
    public void ticketShowsCancelledEatenOrNoOrderInsteadOfACode() {
        // Each order() call logs in again from the login screen, so the three accounts are checked
        // one after another in the same app.
        order("wangwu");
        assertEquals("已取消", text("@tv_chifan"));
        // find skips views that are not VISIBLE, so null here means the code image is hidden or
        // absent.
        assertEquals(null, find("@iv_image"));
        order("admin");
        assertEquals("已用餐", text("@tv_chifan"));
        order("lisi");
        assertEquals("未点餐", text("@tv_chifan"));
        assertEquals(null, find("@iv_image"));
    }

    @Test
    public void bookingAMealNeedsACanteenAndShowsItBooked() {
        order("lisi");
        // Worked out before the tap, so the expected header follows the same rule the booking
        // screen is checked against. From a Friday this is the coming Monday.
        LocalDate next = workDay(LocalDate.now(), 1);
        run("tap 预定");
        // LocalDate prints as ISO yyyy-MM-dd, followed by the weekday name from WEEK.
        assertEquals(next + " " + WEEK[next.getDayOfWeek().getValue() - 1], text("@tv_time"));
        // Booking before any canteen is chosen must be refused with a toast.
        assertTrue(run("tap @tv_wucan").contains("toast: 请选择饭堂"));
        String sheet = run("tap @ll_chooseroom");
        // (?s) lets dots cross the newlines between printed views. The pattern also fixes the
        // order: the title, both canteens, then cancel.
        assertTrue(sheet, sheet.matches("(?s).*dialog:.*选择饭堂.*一号饭堂.*二号饭堂.*取消.*"));
        assertTrue(run("tap 二号饭堂").contains("toast: 你选择了二号饭堂"));
        assertEquals("当前选择：二号饭堂", text("@tv_roomname"));
        assertTrue(run("tap @tv_wucan").contains("toast: 预定成功"));
        assertEquals("已预定", text("@tv_wucan"));
        assertEquals("未预定", text("@tv_zaocan"));
    }

    @Test
    public void cancellingABookedMealAndBookingItAgain() {
        order("lisi");
        // Books dinner in canteen one first, so the next tap on the same cell is on a booked meal
        // and asks to cancel.
        run("tap 预定", "tap @ll_chooseroom", "tap 一号饭堂", "tap @tv_wancan");
        String dialog = run("tap @tv_wancan");
        assertTrue(dialog, dialog.contains("确定取消该点餐？"));
        // find looks in the showing dialog before the activity, so this taps the dialog's button
        // with that text.
        assertTrue(run("tap 删除").contains("toast: 取消预定成功"));
        assertEquals("未预定", text("@tv_wancan"));
        // the order exists, so it is booked again with ReOrder (createOrder would refuse it)
        assertTrue(run("tap @tv_wancan").contains("toast: 预定成功"));
        assertEquals("已预定", text("@tv_wancan"));
    }

    @Test
    public void historyListsOneRowADayNewestFirst() {
        order("zhangsan");
        // The tap step settles before it prints, so the returned screen already holds the loaded
        // history rows.
        String screen = run("tap 历史订单");
        assertEquals(HistoryOrderActivity.class, front().getClass());
        LocalDate today = LocalDate.now();
        // The working day before today. On a Monday this is the previous Friday.
        LocalDate before = workDay(today, -1);
        String first = today + " " + WEEK[today.getDayOfWeek().getValue() - 1];
        String second = before + " " + WEEK[before.getDayOfWeek().getValue() - 1];
        // Checks both that today's row is present and that it prints before the earlier day's row,
        // which is newest-first order.
        assertTrue(screen, screen.indexOf(first) >= 0 && screen.indexOf(first) < screen.indexOf(second));
        // The order date is the calendar day before today, not a working day, at the seeded time
        // 16:05.
        assertTrue(screen.contains("下单日期 " + today.minusDays(1) + " 16:05"));
        // Keeps the text from the earlier day's row onward, so the statuses matched below come
        // from that row or later ones.
        String row2 = screen.substring(screen.indexOf(second));
        assertTrue(row2, row2.matches("(?s).*已用餐.*已用餐.*已取消.*"));
        assertTrue(screen.contains("未使用"));
    }

    @Test
    public void historyRowReusedForADayWithLunchOnlyShowsNoOtherMeal() {
        order("zhangsan");
        run("tap 历史订单");
        ListView list = (ListView) find("@listview");
        // as the list does when it scrolls: today's row, all three meals ordered, bound again to the oldest day
        View row = list.getAdapter().getView(2, list.getAdapter().getView(0, null, list), list);
        assertEquals("", ((TextView) row.findViewById(R.id.tv_zaostatus)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_evenordertime)).getText().toString());
    }

    private String post(String path, String data) throws Exception {
        // Uses the token the UI login stored, so these requests act as the account the test logged
        // in with.
        return post("mealOrderingModule/" + path, LvConfig.token, data).toString();
    }

    @Test
    public void serverRefusesOrdersOutsideItsRules() throws Exception {
        order("zhangsan");
        // An unknown canteen is refused. The first order for meal type 1 is accepted, and a second
        // one for the same meal is refused even in another canteen.
        assertTrue(post("createOrder", "{\"type\":1,\"restaurantId\":\"R09\"}").contains("请选择饭堂"));
        assertTrue(post("createOrder", "{\"type\":1,\"restaurantId\":\"R01\"}").contains("\"info\":\"OK\""));
        assertTrue(post("createOrder", "{\"type\":1,\"restaurantId\":\"R02\"}").contains("该餐已有订单"));
        // today's order, booked: not to be booked again; yesterday's cancelled one: past
        assertTrue(post("ReOrder", "{\"orderId\":\"MO000002\",\"restaurantId\":\"R01\"}").contains("该订单不能重新预定"));
        assertTrue(post("ReOrder", "{\"orderId\":\"MO000006\",\"restaurantId\":\"R01\"}").contains("该订单不能重新预定"));
        assertTrue(post("cancelOrder", "{\"orderId\":\"MO000004\"}").contains("该订单不能取消"));
        // wangwu's order is not zhangsan's
        assertTrue(post("cancelOrder", "{\"orderId\":\"MO000008\"}").contains("订单不存在"));
        // One row of page 1 in ascending order is the oldest order. The next line expects its date
        // two working days back and not today.
        String oldest = post("apporder", "{\"page\":1,\"rows\":1,\"sord\":\"asc\"}");
        // Nesting workDay twice steps back two working days. From a Tuesday this is the previous
        // Friday.
        assertTrue(oldest, oldest.contains(workDay(workDay(LocalDate.now(), -1), -1) + " 00:00:00") && !oldest.contains(LocalDate.now() + " 00:00:00"));
    }
}
