// Part of the replacement for the app's API server: guides' accounts (sign-in with the messaging
// app's profile, phone and SMS code, binding a phone), their profiles and image uploads.
package apiserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static apiserver.ApiServer.answer;
import static apiserver.ApiServer.text;

class Accounts {
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    private static final List<Map<String, String>> LEVELS = List.of(
            Map.of("value", "1", "name", "初级导游"), Map.of("value", "2", "name", "中级导游"),
            Map.of("value", "3", "name", "高级导游"), Map.of("value", "4", "name", "特级导游"));
    private static final List<Map<String, String>> LANGUAGES = List.of(
            Map.of("id", "1", "name", "普通话"), Map.of("id", "2", "name", "英语"),
            Map.of("id", "3", "name", "日语"), Map.of("id", "99999", "name", "其他"));
    private static final List<Map<String, String>> REGIONS = List.of(
            Map.of("id", "110000", "name", "北京"), Map.of("id", "310000", "name", "上海"),
            Map.of("id", "330000", "name", "浙江"), Map.of("id", "530000", "name", "云南"));
    private static final List<Map<String, String>> STYLES = List.of(
            Map.of("id", "1", "name", "历史文化"), Map.of("id", "2", "name", "自然风光"),
            Map.of("id", "3", "name", "亲子研学"));
    private static final List<Map<String, String>> BANKS = List.of(
            Map.of("key", "ICBC", "name", "工商银行"), Map.of("key", "CCB", "name", "建设银行"),
            Map.of("key", "BOC", "name", "中国银行"));

    final SmsGateway sms = new SmsGateway();
    final List<Guide> guides = new ArrayList<>();
    /**
     * The guide who logged in last; every call speaks for this guide.
     */
    Guide current;
    private final ApiServer server;
    private final Random random = new Random();
    /**
     * Phone -> the code sent last and when it runs out.
     */
    private final Map<String, Object[]> codes = new HashMap<>();
    private int lastUid;

    Accounts(ApiServer server) {
        this.server = server;
        server.on("User/loginWithPhone", this::loginWithProfile);
        server.on("User/sendCode", this::sendCode);
        server.on("User/phoneLogin", this::phoneLogin);
        server.on("User/getUserInfo", body -> current == null ? answer(1, "请先登录", null)
                : answer(0, "ok", userInfo(current)));
        server.on("User/setUserInfo", this::setUserInfo);
        server.on("Index/updateImage", this::updateImage);
        server.on("User/destroyAccount", body -> {
            if (current == null) {
                return answer(1, "请先登录", null);
            }
            guides.remove(current);
            current = null;
            return answer(0, "账号已注销", null);
        });
    }

    /**
     * Sign-in with the profile the messaging app's sign-in gave: finds the guide by openid, or
     * registers a new one. is_bind 1 asks the app to bind a phone first.
     */
    private Map<String, Object> loginWithProfile(JsonObject body) {
        String openid = text(body, "openid");
        if (openid.isEmpty()) {
            return answer(1, "登录信息不完整", null);
        }
        Guide guide = find(openid, null);
        if (guide == null) {
            guide = register();
            guide.openid = openid;
            guide.unionid = text(body, "unionid");
            guide.nick_name = text(body, "nickname");
            guide.avatar = text(body, "avatar");
            String sex = text(body, "sex");
            guide.sex = "1".equals(sex) ? "M" : "2".equals(sex) ? "F" : "";
        }
        return login(guide);
    }

    private Map<String, Object> sendCode(JsonObject body) {
        String phone = text(body, "phone");
        if (!phone.matches("1\\d{10}")) {
            return answer(1, "手机号格式不正确", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new Object[]{code, System.currentTimeMillis() + CODE_LIFETIME_MS});
        sms.send(phone, "【共享好导游】您的验证码是" + code + "，5分钟内有效。");
        return answer(0, "验证码已发送", null);
    }

    /**
     * Logs in by phone and SMS code; with an openid it binds the phone to that guide instead.
     */
    private Map<String, Object> phoneLogin(JsonObject body) {
        String phone = text(body, "phone");
        Object[] sent = codes.get(phone);
        if (sent == null || (long) sent[1] < System.currentTimeMillis()) {
            return answer(1, "验证码已过期，请重新获取", null);
        }
        if (!sent[0].equals(text(body, "code"))) {
            return answer(1, "验证码错误", null);
        }
        codes.remove(phone);
        Guide owner = find(null, phone);
        String openid = text(body, "openid");
        if (openid.isEmpty()) {
            if (owner == null) {
                owner = register();
                owner.phone = phone;
                owner.nick_name = "导游" + phone.substring(7);
            }
            return login(owner);
        }
        Guide guide = find(openid, null);
        if (guide == null) {
            return answer(1, "请先使用微信登录", null);
        }
        if (owner != null && owner != guide) {
            return answer(1, "该手机号已绑定其他账号", null);
        }
        guide.phone = phone;
        return login(guide);
    }

    private Map<String, Object> setUserInfo(JsonObject body) {
        if (current == null) {
            return answer(1, "请先登录", null);
        }
        String code = text(body, "code");
        Guide inviter = null;
        if (!code.isEmpty() && current.inviter == 0) {
            for (Guide guide : guides) {
                if (guide.invite_code.equals(code) && guide != current) {
                    inviter = guide;
                }
            }
            if (inviter == null) {
                return answer(1, "邀请码无效", null);
            }
        }
        Guide guide = current;
        guide.avatar = text(body, "avatar");
        guide.real_name = text(body, "real_name");
        guide.sex = text(body, "sex");
        guide.card_number = text(body, "card_number");
        guide.level = body.get("level").getAsInt();
        guide.is_go_abroad = body.get("is_go_abroad").getAsInt();
        guide.state_name = text(body, "state_name");
        guide.language = ids(body, "language");
        guide.other_lang = text(body, "other_lang");
        guide.job_time = text(body, "job_time");
        guide.regionChecked = ids(body, "regionChecked");
        guide.card_img = text(body, "card_img");
        guide.bank_key = text(body, "bank_key");
        guide.open_bank = text(body, "open_bank");
        guide.bank_account = text(body, "bank_account");
        guide.intro = text(body, "intro");
        guide.styleChecked = ids(body, "styleChecked");
        guide.is_we_media = body.get("is_we_media").getAsInt();
        guide.media_name = text(body, "media_name");
        guide.fans = text(body, "fans");
        guide.media_account = text(body, "media_account");
        if (inviter != null) {
            guide.inviter = inviter.uid;
            guide.is_invite = 1;
        }
        return answer(0, "保存成功", null);
    }

    /**
     * Stores a Base64 JPEG or PNG and answers the URL it is served at.
     */
    private Map<String, Object> updateImage(JsonObject body) {
        byte[] image;
        try {
            image = Base64.getDecoder().decode(text(body, "img_base64"));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        boolean jpeg = image.length > 3 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8;
        boolean png = image.length > 8 && image[0] == (byte) 0x89 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
        if (!jpeg && !png) {
            return answer(1, "图片格式不正确", null);
        }
        return answer(0, "ok", Map.of("img_url", server.store(image, jpeg ? "jpg" : "png")));
    }

    private List<String> ids(JsonObject body, String key) {
        String list = text(body, key);
        return list.isEmpty() ? new ArrayList<>()
                : server.gson.fromJson(list, new TypeToken<List<String>>() { }.getType());
    }

    private JsonObject userInfo(Guide guide) {
        JsonObject info = server.gson.toJsonTree(guide).getAsJsonObject();
        info.add("levelList", server.gson.toJsonTree(LEVELS));
        info.add("lang", server.gson.toJsonTree(LANGUAGES));
        info.add("regionLists", server.gson.toJsonTree(REGIONS));
        info.add("styleLists", server.gson.toJsonTree(STYLES));
        info.add("bankList", server.gson.toJsonTree(BANKS));
        server.earnings.addFigures(info, guide);
        return info;
    }

    private Guide register() {
        Guide guide = new Guide(++lastUid);
        guides.add(guide);
        server.earnings.seed(guide);
        return guide;
    }

    /**
     * The guides who registered with this guide's invite code.
     */
    List<Guide> invitedBy(Guide guide) {
        List<Guide> invited = new ArrayList<>();
        for (Guide other : guides) {
            if (other.inviter == guide.uid) {
                invited.add(other);
            }
        }
        return invited;
    }

    private Guide find(String openid, String phone) {
        for (Guide guide : guides) {
            if (guide.openid.equals(openid) || guide.phone.equals(phone)) {
                return guide;
            }
        }
        return null;
    }

    /**
     * Registers a guide whose profile is complete (card photo included) and logs it in.
     */
    int signUp(String openid, String phone) {
        Guide guide = register();
        guide.openid = openid;
        guide.phone = phone;
        guide.nick_name = "导游" + phone.substring(7);
        guide.real_name = guide.nick_name;
        guide.card_number = "D-" + phone;
        guide.card_img = server.store(Images.jpeg(0x2F6BFF), "jpg");
        current = guide;
        return guide.uid;
    }

    Map<String, Object> login(Guide guide) {
        current = guide;
        return answer(0, "登录成功", Map.of("uid", guide.uid, "phone", guide.phone,
                "nick_name", guide.nick_name, "avatar", guide.avatar, "rong_uid", guide.rong_uid,
                "rong_token", guide.rong_token, "is_bind", guide.phone.isEmpty() ? 1 : 0));
    }
}
