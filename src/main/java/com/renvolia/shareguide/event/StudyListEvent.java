package com.renvolia.shareguide.event;

/**
 * EventBus message that asks the study lists (documents and videos) to reload.
 */
public class StudyListEvent {

    /**
     * Only a true flag acts.
     */
    private boolean refresh;

    /**
     * False by default, so an event posted without setRefresh(true) does nothing.
     */
    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
