// Part of the replacement for the app's API server: the study materials (documents and videos),
// orders for them and what each guide has bought.
package apiserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static apiserver.ApiServer.answer;

class Study {
    static final int DOCUMENT = 1;
    static final int VIDEO = 2;
    private static final int PAGE_SIZE = 15;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String MERCHANT_ID = "1900000001";
    /**
     * The key the server signs the payment request with; the payment service holds it too.
     */
    private static final String MERCHANT_KEY = "shareguide-merchant-key";

    /**
     * One document or video, with the fields GuideData/index answers (is_buy is per guide).
     */
    static class Material {
        int id;
        transient int type;
        String title;
        String rprice;
        int is_free;
        String file_url;
        String thumb = "";
        int is_buy;
    }

    private final ApiServer server;
    private final List<Material> materials = new ArrayList<>();

    Study(ApiServer server) {
        this.server = server;
        String[] topics = {"导游服务规范", "景区讲解技巧", "旅游安全与应急处理", "旅游法规要点", "文明旅游引导", "带团沟通技巧"};
        for (int i = 0; i < 17; i++) {
            String title = topics[i % topics.length] + "（第" + (i / topics.length + 1) + "册）";
            String text = title + "\n\n本资料供共享好导游平台的导游学习使用。\n";
            add(DOCUMENT, title, i % 2 == 0 ? "4.90" : "9.90", 0, server.store(text.getBytes(StandardCharsets.UTF_8), "txt"));
        }
        String[] videos = {"平台接单入门", "古建筑讲解示范", "博物馆讲解示范", "突发事件处置演练"};
        for (int i = 0; i < videos.length; i++) {
            // No video can be made here: the server lists each video's URL but holds no content there.
            Material video = add(VIDEO, videos[i], i == 0 ? "0.00" : "19.90", i == 0 ? 1 : 0,
                    server.url() + "/files/video" + (i + 1) + ".mp4");
            video.thumb = server.store(Images.jpeg(0x2F6BFF + i * 0x203000), "jpg");
        }
        server.on("GuideData/index", this::list);
        server.on("Pay/befToursV1", this::beforeBuy);
        server.on("Pay/initToursV1", this::order);
    }

    private Material add(int type, String title, String price, int free, String url) {
        Material material = new Material();
        material.id = materials.size() + 1;
        material.type = type;
        material.title = title;
        material.rprice = price;
        material.is_free = free;
        material.file_url = url;
        materials.add(material);
        return material;
    }

    /**
     * A page of one type's materials (15 a page, pages from 1), is_buy for the current guide.
     */
    private Map<String, Object> list(JsonObject body) {
        Guide guide = server.accounts.current;
        if (guide == null) {
            return answer(1, "请先登录", null);
        }
        int type = body.has("type") ? body.get("type").getAsInt() : DOCUMENT;
        int page = body.has("page") ? Math.max(1, body.get("page").getAsInt()) : 1;
        List<Material> rows = new ArrayList<>();
        for (Material material : materials) {
            if (material.type == type) {
                rows.add(material);
            }
        }
        List<Material> list = new ArrayList<>();
        for (Material material : rows.subList(Math.min(rows.size(), (page - 1) * PAGE_SIZE), Math.min(rows.size(), page * PAGE_SIZE))) {
            material.is_buy = guide.bought.contains(material.id) ? 1 : 0;
            list.add(material);
        }
        return answer(0, "ok", Map.of("list", server.gson.toJsonTree(list)));
    }

    private Map<String, Object> beforeBuy(JsonObject body) {
        Material material = find(body);
        if (material == null) {
            return answer(1, "资料不存在", null);
        }
        return answer(0, "ok", Map.of("rprice", material.rprice, "title", material.title, "thumb", material.thumb));
    }

    /**
     * Makes an order for the current guide and answers the signed fields of its payment request.
     * order_type 10 orders a document, 20 a video; a bought material or a free video is refused.
     */
    private Map<String, Object> order(JsonObject body) {
        Guide guide = server.accounts.current;
        Material material = find(body);
        int orderType = body.has("order_type") ? body.get("order_type").getAsInt() : 0;
        if (guide == null) {
            return answer(1, "请先登录", null);
        }
        if (material == null || orderType != material.type * 10) {
            return answer(1, "资料不存在", null);
        }
        if (guide.bought.contains(material.id) || material.is_free == 1) {
            return answer(1, "您已拥有该资料，无需购买", null);
        }
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", APP_ID);
        fields.put("partnerid", MERCHANT_ID);
        fields.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
        fields.put("package", "Sign=WXPay");
        fields.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        fields.forEach((key, value) -> signed.append(key).append('=').append(value).append('&'));
        Map<String, Object> data = new HashMap<>(fields);
        data.put("package_val", data.remove("package"));
        data.put("sign", md5(signed + "key=" + MERCHANT_KEY));
        return answer(0, "ok", data);
    }

    /**
     * The payment service's notice that the current guide paid for material id.
     */
    void paid(int id) {
        server.accounts.current.bought.add(id);
    }

    private Material find(JsonObject body) {
        int id = body.has("tid") ? body.get("tid").getAsInt() : 0;
        return id >= 1 && id <= materials.size() ? materials.get(id - 1) : null;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
