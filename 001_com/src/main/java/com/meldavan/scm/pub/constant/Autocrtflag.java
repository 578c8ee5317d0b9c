/*
 * Yes/no Long flag, where 1 means yes and 0 means no.
 */
package com.meldavan.scm.pub.constant;

public class Autocrtflag {
    public static Long YES=1L;
    public static Long NO=0L;
}
