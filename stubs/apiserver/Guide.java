// Part of the replacement for the app's API server: one guide's account and profile, kept in
// memory. Its fields are named as User/getUserInfo answers them.
package apiserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Map;

class Guide {
    int uid;
    String openid = "";
    String unionid = "";
    String phone = "";
    String nick_name = "";
    String avatar = "";
    String rong_uid = "";
    String rong_token = "";
    String card_img = "";
    String real_name = "";
    String sex = "";
    String card_number = "";
    int level = 1;
    int is_go_abroad;
    String state_name = "";
    List<String> language = new ArrayList<>();
    String other_lang = "";
    String job_time = "";
    List<String> regionChecked = new ArrayList<>();
    String bank_key = "";
    String open_bank = "";
    String bank_account = "";
    String intro = "";
    List<String> styleChecked = new ArrayList<>();
    Integer is_we_media = 0;
    String media_name = "";
    String fans = "";
    String media_account = "";
    /**
     * 1 once the guide was registered with another guide's invite code.
     */
    Integer is_invite = 0;
    /**
     * The code other guides give when they register through this guide.
     */
    String invite_code = "";
    /**
     * uid of the guide whose invite code this guide gave, 0 for none.
     */
    int inviter;
    /**
     * Ids of the study materials the guide paid for.
     */
    transient Set<Integer> bought = new HashSet<>();
    /**
     * When the guide registered.
     */
    transient String create_time = Earnings.now();
    /**
     * Money and points, kept by Earnings and not part of the profile: incomes, withdrawals and
     * points records, newest first, and the day of the last check-in with the streak it made.
     */
    transient List<Earnings.Income> incomes = new ArrayList<>();
    transient List<Map<String, Object>> withdrawals = new ArrayList<>();
    transient List<Map<String, Object>> points = new ArrayList<>();
    transient LocalDate checkedIn;
    transient int streak;

    Guide(int uid) {
        this.uid = uid;
        rong_uid = "guide" + uid;
        invite_code = "SG" + (100000 + uid);
    }

    /**
     * The name others see: the real name once the profile gives one.
     */
    String name() {
        return real_name.isEmpty() ? nick_name : real_name;
    }
}
