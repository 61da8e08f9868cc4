package com.i2.srm.eis.engine.errorhandler;

/**
 * EISException, failure of the integration engine
 */
public class EISException extends Exception {

    public EISException(String message, Throwable cause) {
        super(message, cause);
    }
}
