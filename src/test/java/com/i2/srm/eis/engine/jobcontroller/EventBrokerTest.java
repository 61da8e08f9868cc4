/*
 * Checks event dispatch end to end: before any test runs, proxy homes are bound under JNDI names,
 * and each test then fires an event and inspects what the stub controller recorded. One home
 * answers every call, including create, with the shared stub controller. The other implements only
 * EJBHome, so it offers no create method. The tests expect both an unmapped event name and a home
 * without create to surface as EISException.
 */
package com.i2.srm.eis.engine.jobcontroller;

import static org.junit.Assert.*;

import com.i2.srm.eis.engine.entities.EISEventContext;
import com.i2.srm.eis.engine.entities.EISItemSet;
import com.i2.srm.eis.engine.errorhandler.EISException;
import com.i2.srm.eis.transports.Transport;

import java.lang.reflect.Proxy;
import javax.ejb.EJBHome;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * EventBrokerTest, events through a Proxy home bound in simple-jndi
 */
public class EventBrokerTest {

    /** The home that the EJB container would bind */
    public interface ControllerHome extends EJBHome {
        BusinessController create();
    }

    /**
     * Written by the stub on each call, and every test asserts against an object it made itself,
     * so values left by an earlier test cannot make an assertion pass.
     */
    static EISEventContext received;
    static EISItemSet receivedItems;
    static final Transport REPLY = new Transport() { };

    static final BusinessController CONTROLLER = new BusinessController() {
        public void handleAsyncEvent(EISEventContext eventContext) {
            received = eventContext;
        }

        public Transport handleSyncEvent(EISEventContext eventContext, EISItemSet itemset) {
            received = eventContext;
            receivedItems = itemset;
            return REPLY;
        }
    };

    @BeforeClass
    public static void bindHomes() throws Exception {
        InitialContext ctx = new InitialContext();
        // The handler ignores which method was called and returns the stub, so create() on this
        // home hands back CONTROLLER.
        ctx.bind("OrderControllerHome", Proxy.newProxyInstance(ControllerHome.class.getClassLoader(),
                new Class<?>[] {ControllerHome.class}, (proxy, method, args) -> CONTROLLER));
        // Built on bare EJBHome, so reflection finds no create method, and the test below expects
        // that NoSuchMethodException as the failure's cause.
        ctx.bind("BrokenControllerHome", Proxy.newProxyInstance(EJBHome.class.getClassLoader(),
                new Class<?>[] {EJBHome.class}, (proxy, method, args) -> null));
    }

    @Test
    public void syncEventHandsBackTheControllersTransport() throws Exception {
        EISEventContext context = new EISEventContext("order");
        EISItemSet items = new EISItemSet();
        items.add("item");
        assertSame(REPLY, new EventBroker().fireSyncEvent(context, items));
        assertSame(context, received);
        assertSame(items, receivedItems);
    }

    @Test
    public void asyncEventReachesTheController() throws Exception {
        EISEventContext context = new EISEventContext("order");
        new EventBroker().fireAsyncEvent(context);
        assertSame(context, received);
    }

    @Test(expected = EISException.class)
    public void eventWithNoEntryFails() throws Exception {
        new EventBroker().fireAsyncEvent(new EISEventContext("unknown"));
    }

    @Test
    public void homeWithoutCreateFails() throws Exception {
        try {
            new EventBroker().fireAsyncEvent(new EISEventContext("broken"));
            fail();
        } catch (EISException e) {
            assertTrue(e.getCause() instanceof NoSuchMethodException);
        }
    }
}
