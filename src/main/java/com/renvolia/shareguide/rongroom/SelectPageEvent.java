/*
 * Carries one of three flags over EventBus from the fragments' tab clicks: jiangtuan sets
 * refreshone, hudong sets refreshtwo, and locationNow sets refreshthree. Subscribers read the
 * flags through the getters, and unset flags stay false.
 */
package com.renvolia.shareguide.rongroom;

public class SelectPageEvent {
    private boolean refreshthree;
    private boolean refreshone;
    private boolean refreshtwo;

    public boolean isRefreshthree() {
        return refreshthree;
    }

    public void setRefreshthree(boolean refreshthree) {
        this.refreshthree = refreshthree;
    }

    public boolean isRefreshone() {
        return refreshone;
    }

    public void setRefreshone(boolean refreshone) {
        this.refreshone = refreshone;
    }

    public boolean isRefreshtwo() {
        return refreshtwo;
    }

    public void setRefreshtwo(boolean refreshtwo) {
        this.refreshtwo = refreshtwo;
    }
}
