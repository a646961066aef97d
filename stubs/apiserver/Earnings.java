// Part of the replacement for the app's API server: each guide's incomes and withdrawals (income
// centre, withdrawing and their histories) and points with the daily check-in.
package apiserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static apiserver.ApiServer.answer;
import static apiserver.ApiServer.text;

class Earnings {
    private static final int TASK = 1;
    private static final int VISITOR = 2;
    private static final int GUIDE = 3;
    private static final int PAGE_SIZE = 15;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * One income: a task's explanation fee (TASK), or a commission on the order of a visitor
     * (VISITOR) or of a guide (GUIDE) the guide invited.
     */
    static final class Income {
        final int type;
        final BigDecimal amount;
        final String time;
        /**
         * The task's name, or who paid the order.
         */
        final String name;
        /**
         * The spot's picture, or the payer's avatar.
         */
        final String image;
        BigDecimal orderFee = BigDecimal.ZERO;
        int members;

        Income(int type, String amount, LocalDateTime time, String name, String image) {
            this.type = type;
            this.amount = new BigDecimal(amount);
            this.time = TIME.format(time);
            this.name = name;
            this.image = image;
        }
    }

    private final ApiServer server;
    private final String[] spots;
    private final String[] payers;

    Earnings(ApiServer server) {
        this.server = server;
        spots = new String[]{server.store(Images.jpeg(0x8D6E63), "jpg"), server.store(Images.jpeg(0x26A69A), "jpg")};
        payers = new String[]{server.store(Images.jpeg(0xFFB74D), "jpg"), server.store(Images.jpeg(0x64B5F6), "jpg"),
                server.store(Images.jpeg(0xBA68C8), "jpg")};
        server.forGuide("User/signIn", (guide, body) -> signIn(guide));
        server.forGuide("Commission/index", (guide, body) -> answer(0, "ok", Map.of(
                "taskIncome", money(total(guide, TASK)),
                "commTotalIncome", money(total(guide, VISITOR).add(total(guide, GUIDE))),
                "userTotal", String.valueOf(visitors(guide)),
                "inviteGuideInfo", String.valueOf(server.accounts.invitedBy(guide).size()),
                "totalMayCash", money(balance(guide)))));
        server.forGuide("Commission/taskLists", (guide, body) -> answer(0, "ok", page(tasks(guide), body)));
        server.forGuide("Commission/lists", this::commissions);
        server.forGuide("Cash/applyCash", this::applyCash);
        server.forGuide("Cash/cashList", (guide, body) -> answer(0, "ok", page(guide.withdrawals, body)));
        server.forGuide("Integral/lists", (guide, body) -> answer(0, "ok", page(guide.points, body)));
    }

    static String now() {
        return TIME.format(LocalDateTime.now());
    }

    /**
     * Gives a new guide the incomes of some tours and invitations before, so there is something
     * to show and to withdraw.
     */
    void seed(Guide guide) {
        LocalDateTime now = LocalDateTime.now();
        Income palace = new Income(TASK, "240.00", now.minusDays(2), "故宫深度讲解", spots[0]);
        palace.orderFee = new BigDecimal("1200.00");
        palace.members = 12;
        Income lake = new Income(TASK, "160.00", now.minusDays(9), "西湖一日游", spots[1]);
        lake.orderFee = new BigDecimal("800.00");
        lake.members = 8;
        guide.incomes.add(new Income(VISITOR, "36.00", now.minusDays(1), "游客王先生", payers[0]));
        guide.incomes.add(palace);
        guide.incomes.add(new Income(GUIDE, "50.00", now.minusDays(5), "导游陈晨", payers[1]));
        guide.incomes.add(new Income(VISITOR, "24.50", now.minusDays(7), "游客刘女士", payers[2]));
        guide.incomes.add(lake);
    }

    /**
     * The figures User/getUserInfo answers beside the profile.
     */
    void addFigures(JsonObject info, Guide guide) {
        LocalDate today = LocalDate.now();
        boolean signedToday = today.equals(guide.checkedIn);
        info.addProperty("may_cash_total", money(balance(guide)));
        info.addProperty("integral_num", String.valueOf(points(guide)));
        info.addProperty("invite_user_num", String.valueOf(visitors(guide)));
        info.addProperty("invite_guide_info", String.valueOf(server.accounts.invitedBy(guide).size()));
        // A streak holds while the guide checked in today or yesterday.
        info.addProperty("sign_in_day", signedToday || today.minusDays(1).equals(guide.checkedIn) ? guide.streak : 0);
        info.addProperty("is_sign_in", signedToday ? 1 : 0);
    }

    /**
     * Once a day: day n of a streak (1 to 7, then a new week) earns 5 × n points.
     */
    private Map<String, Object> signIn(Guide guide) {
        LocalDate today = LocalDate.now();
        if (today.equals(guide.checkedIn)) {
            return answer(1, "今天已经签到过了", null);
        }
        guide.streak = today.minusDays(1).equals(guide.checkedIn) && guide.streak < 7 ? guide.streak + 1 : 1;
        guide.checkedIn = today;
        int earned = 5 * guide.streak;
        guide.points.add(0, Map.of("in_out", 1, "num", String.valueOf(earned), "color", "#FF8A00",
                "create_time", now(), "remark", "每日签到（连续" + guide.streak + "天）"));
        return answer(0, "签到成功，积分+" + earned, null);
    }

    private Map<String, Object> applyCash(Guide guide, JsonObject body) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(text(body, "money"));
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            return answer(1, "请输入提现金额", null);
        }
        if (amount.compareTo(balance(guide)) > 0) {
            return answer(1, "提现金额超过可提余额", null);
        }
        guide.withdrawals.add(0, Map.of("balance", money(amount), "create_time", now(),
                "guide_name", guide.name(), "guide_avatar", guide.avatar));
        return answer(0, "提现申请已提交", null);
    }

    private List<Map<String, Object>> tasks(Guide guide) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Income income : guide.incomes) {
            if (income.type == TASK) {
                rows.add(Map.of("name", income.name, "sum_order_fee", money(income.orderFee), "num", income.members,
                        "sum_income", money(income.amount), "start_time", income.time, "view_thumb", income.image));
            }
        }
        return rows;
    }

    /**
     * The commissions of one kind: type 2 visitors', 3 guides'; not paged.
     */
    private Map<String, Object> commissions(Guide guide, JsonObject body) {
        int type = body.has("type") ? body.get("type").getAsInt() : 0;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Income income : guide.incomes) {
            if (income.type == type && type != TASK) {
                rows.add(Map.of("income", money(income.amount), "create_time", income.time, "user_avatar", income.image));
            }
        }
        return answer(0, "ok", rows);
    }

    private static BigDecimal total(Guide guide, int type) {
        BigDecimal total = BigDecimal.ZERO;
        for (Income income : guide.incomes) {
            if (income.type == type) {
                total = total.add(income.amount);
            }
        }
        return total;
    }

    private static BigDecimal balance(Guide guide) {
        BigDecimal balance = BigDecimal.ZERO;
        for (Income income : guide.incomes) {
            balance = balance.add(income.amount);
        }
        for (Map<String, Object> withdrawal : guide.withdrawals) {
            balance = balance.subtract(new BigDecimal((String) withdrawal.get("balance")));
        }
        return balance;
    }

    private static int points(Guide guide) {
        int points = 0;
        for (Map<String, Object> record : guide.points) {
            int num = Integer.parseInt((String) record.get("num"));
            points += (int) record.get("in_out") == 1 ? num : -num;
        }
        return points;
    }

    /**
     * How many visitors the guide invited: those who paid a commission.
     */
    private static int visitors(Guide guide) {
        Set<String> visitors = new HashSet<>();
        for (Income income : guide.incomes) {
            if (income.type == VISITOR) {
                visitors.add(income.name);
            }
        }
        return visitors.size();
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The rows of the page the body asks for ("page" from 1), 15 a page.
     */
    private static List<?> page(List<?> rows, JsonObject body) {
        int page = body.has("page") ? Math.max(1, body.get("page").getAsInt()) : 1;
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }
}
