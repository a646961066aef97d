// Replacement for the instant-messaging service (not available here), inside this process: it
// issues chat tokens for user ids and keeps each group's messages in memory.
package imserver;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's server asks it for a user's token; the IM kit connects with that token and sends and
 * reads a group's messages through it.
 */
public final class ImServer {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Token -> the user it was issued for. */
    private static final Map<String, String> USERS = new HashMap<>();
    /** Group id -> its messages, oldest first, each {sender's user id, text}. */
    private static final Map<String, List<String[]>> MESSAGES = new HashMap<>();

    private ImServer() {
    }

    /**
     * Issues a new token that connects as userId.
     */
    public static synchronized String token(String userId) {
        String token = new BigInteger(130, RANDOM).toString(32);
        USERS.put(token, userId);
        return token;
    }

    /**
     * The user token was issued for, or null for a token this service never issued.
     */
    public static synchronized String userOf(String token) {
        return USERS.get(token);
    }

    public static synchronized void send(String groupId, String senderId, String text) {
        MESSAGES.computeIfAbsent(groupId, id -> new ArrayList<>()).add(new String[]{senderId, text});
    }

    /**
     * The group's messages, oldest first, each {sender's user id, text}.
     */
    public static synchronized List<String[]> messages(String groupId) {
        return new ArrayList<>(MESSAGES.getOrDefault(groupId, List.of()));
    }
}
