/*
 * Resolves a JNDI name to an EJB home, opening a fresh InitialContext on every call.
 */
package com.i2.srm.eis.utils;

import javax.ejb.EJBHome;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * JNDIHelper, looks up homes in JNDI
 */
public class JNDIHelper {

    public static EJBHome getBusinessControllerHome(String jndiName) throws NamingException {
        return (EJBHome) new InitialContext().lookup(jndiName);
    }
}
