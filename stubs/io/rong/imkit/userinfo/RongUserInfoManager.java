// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): the in-memory cache of user profiles.
package io.rong.imkit.userinfo;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.UserInfo;

/**
 * Keeps the latest profile per user id, in memory only.
 */
public final class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();

    private RongUserInfoManager() {
    }

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stores info as the profile of its user id, replacing an earlier one.
     */
    public void refreshUserInfoCache(UserInfo info) {
        userInfoCache.put(info.getUserId(), info);
    }
}
