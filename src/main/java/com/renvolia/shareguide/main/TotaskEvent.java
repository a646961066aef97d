package com.renvolia.shareguide.main;

/**
 * EventBus message from the mine tab that switches the main screen to the task tab (the main
 * screen subscribes sticky).
 */
public class TotaskEvent {

    /**
     * Only a true flag acts.
     */
    private boolean refresh;

    /**
     * Defaults to false, so a sender must call setRefresh(true) before posting.
     */
    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
