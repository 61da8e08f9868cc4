package com.i2.srm.eis.engine.entities;

import java.util.ArrayList;

/**
 * EISItemSet, the items of a synchronous event
 */
public class EISItemSet extends ArrayList<Object> {
}
