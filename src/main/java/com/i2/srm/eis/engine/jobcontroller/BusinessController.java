/*
 * Defines the two ways an event reaches its handler: asynchronous events return nothing, while
 * synchronous ones also carry an item set and return a Transport reply.
 */
package com.i2.srm.eis.engine.jobcontroller;

import com.i2.srm.eis.engine.entities.EISEventContext;
import com.i2.srm.eis.engine.entities.EISItemSet;
import com.i2.srm.eis.engine.errorhandler.EISException;
import com.i2.srm.eis.transports.Transport;

import java.rmi.RemoteException;

/**
 * BusinessController, the bean that handles the events
 */
public interface BusinessController {

    void handleAsyncEvent(EISEventContext eventContext) throws EISException, RemoteException;

    Transport handleSyncEvent(EISEventContext eventContext, EISItemSet itemset)
            throws EISException, RemoteException;
}
