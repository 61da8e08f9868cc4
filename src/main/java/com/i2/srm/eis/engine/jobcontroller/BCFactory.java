/*
 * Hands out business controller beans through one lazily created factory: it looks up the EJB home
 * for a JNDI name, reflectively calls that home's no-argument create method, and casts the result
 * to BusinessController, wrapping every failure in EISException.
 */
package com.i2.srm.eis.engine.jobcontroller;

import com.i2.srm.eis.engine.errorhandler.EISException;
import com.i2.srm.eis.utils.JNDIHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.ejb.EJBHome;

/**
 * BCFactory, Factory of business controllers
 */
public class BCFactory {
    private static BCFactory instance;

    private BCFactory() {
    }

    public static BCFactory instance() {
        if (instance == null) {
            instance = new BCFactory();
        }
        return instance;
    }

    public BusinessController getController(String bcjndiName) throws EISException {
        try {

            EJBHome bchome = JNDIHelper.getBusinessControllerHome(bcjndiName);
            // getDeclaredMethod searches only the home's runtime class, not its superclasses, so a
            // create method that is only inherited raises NoSuchMethodException.
            Method createMethod = bchome.getClass().getDeclaredMethod("create");
            return (BusinessController) createMethod.invoke(bchome);
        } catch (NoSuchMethodException e) {
            throw new EISException("BCFactory:getController:Excepton in creating Controller ", e);
        } catch (InvocationTargetException ite) {
            throw new EISException("BCFactory:getController:Excepton in creating Controller ", ite);
        } catch (IllegalAccessException iae) {
            throw new EISException("BCFactory:getController:Excepton in creating Controller ", iae);
        } catch (Exception ex) {
            // Also covers a ClassCastException when the created bean does not implement
            // BusinessController.
            throw new EISException("Exception while creating BusinessController", ex);
        }
    }
}
