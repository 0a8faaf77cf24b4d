package com.lorvedor.app.feature.event;

/**
 * Marker class to mark a class to be an event posted on the event bus.
 */
public abstract class BaseBusEvent {
    // marker event
    public BaseBusEvent() {
    }
}
