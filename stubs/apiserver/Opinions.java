// Part of the replacement for the app's API server: the feedback guides send, with the pictures
// they uploaded before.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.answer;
import static apiserver.ApiServer.text;

public class Opinions {
    private final List<Opinion> kept = new ArrayList<>();
    private final ApiServer server;

    Opinions(ApiServer server) {
        this.server = server;
        server.on("Opinion/feedback", this::feedback);
    }

    /**
     * The feedback kept so far, the latest last.
     */
    public List<Opinion> kept() {
        synchronized (server) {
            return new ArrayList<>(kept);
        }
    }

    /**
     * Keeps the text and the URLs of the pictures.
     */
    private Map<String, Object> feedback(JsonObject body) {
        String content = text(body, "content");
        if (content.isEmpty()) {
            return answer(1, "请填写反馈内容", null);
        }
        List<String> images = new ArrayList<>();
        if (body.has("images")) {
            for (JsonElement image : body.getAsJsonArray("images")) {
                images.add(image.getAsString());
            }
        }
        kept.add(new Opinion(content, images));
        return answer(0, "感谢您的反馈", null);
    }

    public static class Opinion {
        public final String content;
        public final List<String> images;

        Opinion(String content, List<String> images) {
            this.content = content;
            this.images = images;
        }
    }
}
