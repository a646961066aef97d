// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): the entry point. There is no server: connecting only checks that a token is present.
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.RongIMClient;

/**
 * Connects the current user and holds the kit-wide settings, in memory only.
 */
public final class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    private static UserDataProvider.UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo;

    private boolean messageAttachedUserInfo;

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Reports the result to callback later on the main thread: onSuccess for a non-empty token,
     * with the token standing for the user's id (there is no server to resolve it), and
     * RC_CONN_TOKEN_INCORRECT for an empty one. timeLimit does not matter, as the answer never
     * waits on a network.
     */
    public static void connect(String token, int timeLimit, RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(token)) {
                callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            } else {
                callback.onSuccess(token);
            }
        });
    }

    /**
     * Sets where profiles come from; isCacheUserInfo says whether answers are kept.
     */
    public static void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    /**
     * Sets whether sent messages carry the sender's profile.
     */
    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }
}
