/*
 * Carries one int code set at construction. The field is public and not final, so a receiver can
 * reassign it.
 */
package com.zentetec.app.way.model.bean;

/**
 * EventBus event from the club-card editor to the club-card screen; type says what happened to
 * the card.
 */
public class ClubCardState {

    public int type;

    public ClubCardState(int type) {
        this.type = type;
    }
}
