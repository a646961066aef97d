// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): the profile shown for a chat member.
package io.rong.imlib.model;

import android.net.Uri;

/**
 * Name and avatar of one chat user.
 */
public class UserInfo {
    private final String userId;
    private final String name;
    private final Uri portraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}
