package com.renvolia.shareguide.event;

/**
 * EventBus message that switches the main screen to the study tab, which then reloads its lists
 * (the main screen subscribes sticky).
 */
public class ToStudyEvent {

    /**
     * Only a true flag acts.
     */
    private boolean refresh;

    /**
     * False by default. Set it to true before posting, or the study tab is not switched.
     */
    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
