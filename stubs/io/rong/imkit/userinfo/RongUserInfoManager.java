// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): the in-memory cache of user profiles and the provider that fills it.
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
    private UserDataProvider.UserInfoProvider provider;
    private boolean cacheUserInfo;

    private RongUserInfoManager() {
    }

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stores info as the profile of its user id, replacing an earlier one.
     */
    public void refreshUserInfoCache(UserInfo info) {
        // This only stores the profile and notifies no observer. The kit tells its listeners, so
        // the names on screen update.
        userInfoCache.put(info.getUserId(), info);
    }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean cacheUserInfo) {
        this.provider = provider;
        this.cacheUserInfo = cacheUserInfo;
    }

    /**
     * The profile of userId: the cached one, else the provider's answer (kept when the provider
     * was set to cache). A provider that answers null may have refreshed the cache instead.
     */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = userInfoCache.get(userId);
        if (info == null && provider != null) {
            info = provider.getUserInfo(userId);
            if (info == null) {
                info = userInfoCache.get(userId);
            } else if (cacheUserInfo) {
                userInfoCache.put(userId, info);
            }
        }
        return info;
    }
}
