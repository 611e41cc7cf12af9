package com.talrator.mysdk.core.util.eventbus;

/**
 * Posted by an EventBus in place of an event that no subscriber received.
 */
public class DeadEvent {

    private final EventBus source;
    private final Object event;

    public DeadEvent(EventBus source, Object event) {
        this.source = source;
        this.event = event;
    }

    @Override
    public String toString() {
        return "DeadEvent{source=" + source + ", event=" + event + "}";
    }
}
