// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): the source the kit asks for user profiles.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

/**
 * Holds the provider interfaces the app implements.
 */
public final class UserDataProvider {
    private UserDataProvider() {
    }

    /**
     * Answers the profile for a user id, or null when it is not known (yet).
     */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
