// Part of the replacement for the app's API server: visitors' bookings that wait for a guide, and
// the ones each guide took, by status.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static apiserver.ApiServer.answer;

class Bookings {
    private static final int PAGE_SIZE = 15;
    private static final String[] SPOTS = {"故宫博物院", "颐和园", "天坛公园", "西湖", "外滩"};
    private static final String[] CITIES = {"北京", "北京", "北京", "杭州", "上海"};
    private static final String[] RULES = {"一日导游服务", "半日导游服务", "专题讲解服务"};
    private static final String[] NAMES = {"王先生", "李女士", "赵先生", "陈女士"};

    private final List<Booking> bookings = new ArrayList<>();
    private final Accounts accounts;

    Bookings(ApiServer server) {
        accounts = server.accounts;
        for (int i = 0; i < 30; i++) {
            bookings.add(new Booking(i + 1));
        }
        server.on("booking/waitBooking", body -> answer(0, "ok", page(body, booking -> booking.guide == 0)));
        server.on("booking/seizeBooking", this::seize);
        server.on("booking/assignedBooking", body -> {
            if (accounts.current == null) {
                return answer(1, "请先登录", null);
            }
            int status = number(body, "tabStatus", 0);
            return answer(0, "ok", page(body, booking -> booking.guide == accounts.current.uid
                    && booking.status == status));
        });
    }

    /**
     * Gives the waiting booking to the guide who is logged in; a booking is taken once.
     */
    private Map<String, Object> seize(JsonObject body) {
        if (accounts.current == null) {
            return answer(1, "请先登录", null);
        }
        int id = number(body, "oid", 0);
        for (Booking booking : bookings) {
            if (booking.id == id) {
                if (booking.guide != 0) {
                    return answer(1, "该订单已被接走", null);
                }
                booking.guide = accounts.current.uid;
                return answer(0, "接单成功", null);
            }
        }
        return answer(1, "订单不存在", null);
    }

    /**
     * The bookings that match, 15 to a page; page counts from 1.
     */
    private List<Booking> page(JsonObject body, Predicate<Booking> filter) {
        List<Booking> matching = new ArrayList<>();
        for (Booking booking : bookings) {
            if (filter.test(booking)) {
                matching.add(booking);
            }
        }
        int from = Math.max(number(body, "page", 1) - 1, 0) * PAGE_SIZE;
        return matching.subList(Math.min(from, matching.size()), Math.min(from + PAGE_SIZE, matching.size()));
    }

    private static int number(JsonObject body, String key, int otherwise) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? otherwise : value.getAsInt();
    }

    /**
     * One booking, its fields named as the lists answer them; type 1 books a guide at a scenic
     * spot, type 2 a guide service by its rule.
     */
    static class Booking {
        final int id;
        final int type;
        final String view_name;
        final int billing_type;
        final Map<String, String> service_rule;
        final String booking_time;
        final String order_fee;
        final String user_name;
        final String city_name;
        final String user_phone;
        final String adult_number;
        final String kid_number;
        final int guide_level;
        final int ask_for;
        final int origin;
        final String remark;
        final String first_fee;
        final String final_fee;
        /**
         * uid of the guide who took it, 0 while it waits; 0 to start, 1 guiding, 2 finished.
         */
        transient int guide;
        transient int status;

        Booking(int id) {
            this.id = id;
            type = id % 2 == 1 ? 1 : 2;
            view_name = type == 1 ? SPOTS[id % SPOTS.length] : "";
            billing_type = id % 4 == 1 ? 1 : 2;
            service_rule = type == 1 ? null : Map.of("name", RULES[id % RULES.length]);
            booking_time = String.format("2025-%02d-%02d 09:00", 5 + id / 28, 1 + id % 28);
            int fee = billing_type == 1 || type == 2 ? 600 : 300;
            order_fee = String.valueOf(fee);
            first_fee = String.valueOf(fee / 5);
            final_fee = String.valueOf(fee - fee / 5);
            user_name = NAMES[id % NAMES.length];
            city_name = CITIES[id % CITIES.length];
            user_phone = String.format("1380000%04d", id);
            adult_number = String.valueOf(1 + id % 3);
            kid_number = String.valueOf(id % 2);
            guide_level = 1 + id % 3;
            ask_for = 1 + id % 4;
            origin = 1 + id % 2;
            remark = id % 3 == 0 ? "有老人同行，请放慢节奏" : "";
        }
    }
}
