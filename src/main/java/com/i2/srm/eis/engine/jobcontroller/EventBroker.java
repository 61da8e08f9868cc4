package com.i2.srm.eis.engine.jobcontroller;

import com.i2.srm.eis.engine.entities.EISEventContext;
import com.i2.srm.eis.engine.entities.EISItemSet;
import com.i2.srm.eis.engine.errorhandler.EISException;
import com.i2.srm.eis.transports.Transport;

import java.rmi.RemoteException;

/**
 * EventBroker passes events on to the matching business controller
 */
public class EventBroker {


    /**
     * Handles the asyncronous events.
     * EventBroker gets the corresponding controller bean and invokes the 'handleAsyncEvent'
     * on that bean.
     */

    public void fireAsyncEvent(EISEventContext eventContext)
            throws EISException, RemoteException {
        // Each event resolves its controller again and creates a new bean, so nothing is cached
        // between calls; lookup or creation failures surface as EISException before the bean is
        // called.
        BusinessController controller = getControllerBean(eventContext);
        controller.handleAsyncEvent(eventContext);
    }


    /**
     * Handles the syncronous events.
     * EventBroker gets the corresponding controller bean and invokes the 'handleSyncEvent'
     * on that bean.
     */

    public Transport fireSyncEvent(EISEventContext eventContext, EISItemSet itemset)
            throws EISException, RemoteException {

        BusinessController controller = getControllerBean(eventContext);
        // The Transport from the controller is handed back unchanged, and a RemoteException from
        // the bean passes straight to the caller.
        return controller.handleSyncEvent(eventContext, itemset);
    }

    /**
     * Looks up the controller name in the EventConfigReader and creates the bean through BCFactory
     *
     * @param eventContext eventContext
     * @return Corresponding business Controller
     */
    private BusinessController getControllerBean(EISEventContext eventContext)
            throws EISException {
        String controllerName = EventConfigReader.instance().getControllerName(eventContext);
        return BCFactory.instance().getController(controllerName);
    }
}
