package com.i2.srm.eis.engine.entities;

import java.io.Serializable;

/**
 * EISEventContext, the event handed to a business controller
 */
public class EISEventContext implements Serializable {
    private final String eventName;

    public EISEventContext(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
