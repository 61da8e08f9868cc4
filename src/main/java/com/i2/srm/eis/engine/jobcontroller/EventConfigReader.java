/*
 * Loads the mapping from event name to controller once from a classpath resource and answers
 * lookups by event name against it. The first instance() call that succeeds reads the file, and
 * later calls reuse the same loaded Properties.
 */
package com.i2.srm.eis.engine.jobcontroller;

import com.i2.srm.eis.engine.entities.EISEventContext;
import com.i2.srm.eis.engine.errorhandler.EISException;

import java.io.InputStream;
import java.util.Properties;

/**
 * EventConfigReader, reads the controller of each event from eventconfig.properties
 */
public class EventConfigReader {
    /**
     * Stays null after a failed load, so the next instance() call tries to read the file again.
     */
    private static EventConfigReader instance;
    private final Properties config = new Properties();

    private EventConfigReader() throws EISException {
        try (InputStream in = EventConfigReader.class.getResourceAsStream("/eventconfig.properties")) {
            config.load(in);
        } catch (Exception ex) {
            throw new EISException("EventConfigReader:Exception in reading eventconfig.properties", ex);
        }
    }

    public static EventConfigReader instance() throws EISException {
        if (instance == null) {
            instance = new EventConfigReader();
        }
        return instance;
    }

    public String getControllerName(EISEventContext eventContext) {
        return config.getProperty(eventContext.getEventName());
    }
}
