// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): the entry point. It connects through the IM service replacement (imserver.ImServer).
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;
import imserver.ImServer;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.RongIMClient;

/**
 * Connects the current user and holds the kit-wide settings, in memory only.
 */
public final class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    private static String currentUserId;

    private boolean messageAttachedUserInfo;

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Reports the result to callback later on the main thread: onSuccess with the user's id for a
     * token the IM service issued, RC_CONN_TOKEN_INCORRECT for any other. timeLimit does not
     * matter, as the answer never waits on a network.
     */
    public static void connect(String token, int timeLimit, RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String userId = ImServer.userOf(token);
            if (userId == null) {
                callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            } else {
                currentUserId = userId;
                callback.onSuccess(userId);
            }
        });
    }

    /**
     * The user connected last, or null before a connect succeeded.
     */
    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * Sets where profiles come from; isCacheUserInfo says whether answers are kept.
     */
    public static void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider, isCacheUserInfo);
    }

    /**
     * Sets whether sent messages carry the sender's profile.
     */
    public void setMessageAttachedUserInfo(boolean attached) {
        // This only stores the flag, so no message carries a profile here. The kit attaches the
        // sender's info when the flag is on.
        messageAttachedUserInfo = attached;
    }
}
