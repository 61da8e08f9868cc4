package com.i2.srm.eis.transports;

import java.io.Serializable;

/**
 * Transport, the reply that a business controller hands back
 */
public interface Transport extends Serializable {
}
