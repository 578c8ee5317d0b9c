/*
 * Delivery method codes: 0 for SELF, 1 for SEND.
 */
package com.meldavan.scm.pub.constant;

public class Delivermethod {
    public static Long SELF=0L;
    public static Long SEND=1L;
}
