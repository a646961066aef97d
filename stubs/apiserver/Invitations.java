// Part of the replacement for the app's API server: a guide's invite QR codes and the guides who
// registered with the guide's invite code.
package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.answer;

class Invitations {
    private final ApiServer server;
    /**
     * Invite code and type -> the URL of the QR image made for them.
     */
    private final Map<String, String> qrcodes = new HashMap<>();

    Invitations(ApiServer server) {
        this.server = server;
        server.forGuide("User/getUserInvitation", (guide, body) -> answer(0, "ok",
                Map.of("user_qrcode", qrcode(guide, "visitor"), "guide_qrcode", qrcode(guide, "guide"))));
        server.forGuide("User/inviteDetails", this::inviteDetails);
    }

    /**
     * A QR code holding the invite as the app's scanner reads it: {"invitecode", "type"}, the type
     * "visitor" or "guide".
     */
    private String qrcode(Guide guide, String type) {
        return qrcodes.computeIfAbsent(guide.invite_code + "/" + type, key -> server.store(Images.qrcode(
                server.gson.toJson(Map.of("invitecode", guide.invite_code, "type", type))), "png"));
    }

    private Map<String, Object> inviteDetails(Guide guide, JsonObject body) {
        int[] counts = new int[4];
        List<Map<String, Object>> lists = new ArrayList<>();
        for (Guide invited : server.accounts.invitedBy(guide)) {
            // The server reviews no profile: a submitted one stays under review (2), and one
            // without the card photo counts as not submitted (3); 1 would be approved.
            int status = invited.card_img.isEmpty() ? 3 : 2;
            counts[status]++;
            lists.add(Map.of("audit_status", status, "name", invited.name(), "create_time", invited.create_time,
                    "avatar", invited.avatar));
        }
        return answer(0, "ok", Map.of("inviteInfo", Map.of("agree_num", counts[1], "perfect_num", counts[2],
                "not_perfect_num", counts[3]), "lists", lists));
    }
}
