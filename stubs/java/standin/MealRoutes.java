// Stand-in for the company's server: meal ordering (canteens, the next working day's bookings, today's ticket, history).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

public class MealRoutes {
    static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    static final String[] MEALS = {"breakfast", "lunch", "dinner"};
    static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** One meal of one user on one day; status is booked, cancelled or eaten. */
    static class Order {
        String orderId;
        String userid;
        LocalDate day;
        int category;
        String restaurantId;
        String status;
        LocalDateTime orderTime;
    }

    private final JsonObject data;
    private final List<Order> orders = new ArrayList<>();
    private int lastId;

    /** Seeded orders name their day in working days from today (0 today, -1 the working day before), booked the day before at "time". */
    private MealRoutes(JsonObject data) {
        this.data = data;
        LocalDate today = LocalDate.now();
        for (JsonElement element : data.getAsJsonArray("orders")) {
            JsonObject seed = element.getAsJsonObject();
            LocalDate day = workDay(today, seed.get("day").getAsInt());
            add(seed.get("userid").getAsString(), day, seed.get("category").getAsInt(), seed.get("restaurantId").getAsString(),
                    seed.get("status").getAsString(), day.minusDays(1).atTime(LocalTime.parse(seed.get("time").getAsString())));
        }
    }

    static void register(Server s) {
        MealRoutes meals = new MealRoutes(s.load("meals.json").getAsJsonObject());
        s.route("mealOrderingModule/getRestaurants", true, req -> Reply.ok("OK", rows(meals.data.getAsJsonArray("restaurants"))));
        s.route("mealOrderingModule/getNexWorkDay", true, req -> meals.nextWorkDay());
        s.route("mealOrderingModule/orderListByDay", true, meals::orderListByDay);
        s.route("mealOrderingModule/createOrder", true, meals::createOrder);
        s.route("mealOrderingModule/ReOrder", true, meals::reOrder);
        s.route("mealOrderingModule/cancelOrder", true, meals::cancelOrder);
        s.route("mealOrderingModule/getqrorder", true, meals::ticket);
        s.route("mealOrderingModule/apporder", true, meals::history);
    }

    /** The day steps working days (Monday to Friday) away from the given day; 0 is the day itself. */
    static LocalDate workDay(LocalDate from, int steps) {
        LocalDate day = from;
        int step = Integer.signum(steps);
        while (steps != 0) {
            day = day.plusDays(step);
            if (day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY) steps -= step;
        }
        return day;
    }

    private static JsonObject rows(JsonArray rows) {
        JsonObject result = new JsonObject();
        result.add("rows", rows);
        return result;
    }

    private Order add(String userid, LocalDate day, int category, String restaurantId, String status, LocalDateTime orderTime) {
        Order order = new Order();
        order.orderId = String.format("MO%06d", ++lastId);
        order.userid = userid;
        order.day = day;
        order.category = category;
        order.restaurantId = restaurantId;
        order.status = status;
        order.orderTime = orderTime;
        orders.add(order);
        return order;
    }

    private Order find(String userid, LocalDate day, int category) {
        for (Order order : orders) {
            if (order.userid.equals(userid) && order.day.equals(day) && order.category == category) return order;
        }
        return null;
    }

    /** The user's own order with the request's orderId; refuses any other. */
    private Order own(Request req) {
        for (Order order : orders) {
            if (order.orderId.equals(req.str("orderId")) && order.userid.equals(userid(req))) return order;
        }
        throw new Refused("订单不存在");
    }

    private JsonObject meal(int category) {
        for (JsonElement meal : data.getAsJsonArray("meals")) {
            if (meal.getAsJsonObject().get("category").getAsInt() == category) return meal.getAsJsonObject();
        }
        throw new Refused("没有这个餐别");
    }

    private String restaurant(String restaurantId) {
        for (JsonElement restaurant : data.getAsJsonArray("restaurants")) {
            if (restaurant.getAsJsonObject().get("restaurantId").getAsString().equals(restaurantId)) return restaurantId;
        }
        throw new Refused("请选择饭堂");
    }

    private static String userid(Request req) {
        return req.user.get("userid").getAsString();
    }

    private static String statusText(Order order) {
        return order == null ? "" : order.status.equals("cancelled") ? "已取消" : order.status.equals("eaten") ? "已用餐" : "未使用";
    }

    private Reply nextWorkDay() {
        LocalDate day = workDay(LocalDate.now(), 1);
        JsonObject result = new JsonObject();
        result.addProperty("day", day.toString());
        result.addProperty("dayofweek", day.getDayOfWeek().getValue());
        return Reply.ok("OK", result);
    }

    /** The user's orders of the next working day: category, id and whether cancelled (1) or not (0). */
    private Reply orderListByDay(Request req) {
        LocalDate day = workDay(LocalDate.now(), 1);
        JsonArray rows = new JsonArray();
        for (Order order : orders) {
            if (order.userid.equals(userid(req)) && order.day.equals(day)) {
                JsonObject row = new JsonObject();
                row.addProperty("cuteGory", order.category);
                row.addProperty("orderId", order.orderId);
                row.addProperty("isCancel", order.status.equals("cancelled") ? 1 : 0);
                rows.add(row);
            }
        }
        return Reply.ok("OK", rows(rows));
    }

    /** Books a meal of the next working day at a canteen; a meal already ordered is booked again by ReOrder. */
    private Reply createOrder(Request req) {
        int category = req.num("type", -1);
        meal(category);
        String restaurantId = restaurant(req.str("restaurantId"));
        LocalDate day = workDay(LocalDate.now(), 1);
        if (find(userid(req), day, category) != null) throw new Refused("该餐已有订单");
        Order order = add(userid(req), day, category, restaurantId, "booked", LocalDateTime.now());
        JsonObject result = new JsonObject();
        result.addProperty("orderId", order.orderId);
        return Reply.ok("OK", result);
    }

    /** Books a cancelled order of a day still to come again, at the canteen now chosen. */
    private Reply reOrder(Request req) {
        Order order = own(req);
        String restaurantId = restaurant(req.str("restaurantId"));
        if (!order.status.equals("cancelled") || !order.day.isAfter(LocalDate.now())) throw new Refused("该订单不能重新预定");
        order.restaurantId = restaurantId;
        order.status = "booked";
        order.orderTime = LocalDateTime.now();
        return Reply.ok("OK", null);
    }

    private Reply cancelOrder(Request req) {
        Order order = own(req);
        if (!order.status.equals("booked")) throw new Refused("该订单不能取消");
        order.status = "cancelled";
        return Reply.ok("OK", null);
    }

    /**
     * Today's ticket: the meal now being served or next to come (after the last, the last), with the
     * user's order of it (no order id when there is none) and its status.
     */
    private Reply ticket(Request req) {
        LocalTime now = LocalTime.now();
        JsonObject meal = null;
        for (JsonElement element : data.getAsJsonArray("meals")) {
            meal = element.getAsJsonObject();
            if (now.isBefore(LocalTime.parse(meal.get("eatTime").getAsString().split("-")[1]))) break;
        }
        Order order = find(userid(req), LocalDate.now(), meal.get("category").getAsInt());
        JsonObject row = new JsonObject();
        row.addProperty("cuteGory", meal.get("category").getAsInt());
        row.addProperty("orderId", order == null ? "" : order.orderId);
        row.addProperty("eatTime", meal.get("eatTime").getAsString());
        row.addProperty("isEating", statusText(order));
        JsonArray rows = new JsonArray();
        rows.add(row);
        return Reply.ok("OK", rows(rows));
    }

    /** The user's orders, one row a day with each meal's status and order time, by day as sord asks, paged. */
    private Reply history(Request req) {
        TreeMap<LocalDate, Order[]> days = new TreeMap<>();
        for (Order order : orders) {
            if (order.userid.equals(userid(req))) days.computeIfAbsent(order.day, d -> new Order[3])[order.category] = order;
        }
        List<LocalDate> sorted = new ArrayList<>(days.keySet());
        if (!req.str("sord").equalsIgnoreCase("asc")) sorted.sort(Comparator.reverseOrder());
        JsonArray rows = new JsonArray();
        for (LocalDate day : Server.page(sorted, req.num("page", 1), Math.max(1, req.num("rows", 20)))) {
            Order[] meals = days.get(day);
            JsonObject row = new JsonObject();
            row.addProperty("orderDate", day + " 00:00:00");
            row.addProperty("weekName", WEEK[day.getDayOfWeek().getValue() - 1]);
            for (int i = 0; i < 3; i++) {
                row.addProperty(MEALS[i] + "Statu", statusText(meals[i]));
                row.addProperty(MEALS[i] + "OrderTime", meals[i] == null ? "" : meals[i].orderTime.format(MINUTES));
            }
            rows.add(row);
        }
        return Reply.ok("OK", rows(rows));
    }
}
