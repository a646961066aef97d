package com.renvolia.shareguide.event;

/**
 * Sticky EventBus message from the scanner screen carrying the invite code it read; the profile
 * screen puts the code into its invite field.
 */
public class MyinfoInviteBackEvent {

    private String invitecode;
    /**
     * Kind of the scanned code.
     */
    private String type;

    /**
     * Values are stored as given, nulls included. There are no setters, so a posted event cannot
     * change.
     */
    public MyinfoInviteBackEvent(String invitecode, String type) {
        this.invitecode = invitecode;
        this.type = type;
    }

    public String getInvitecode() {
        return invitecode;
    }

    public String getType() {
        return type;
    }
}
