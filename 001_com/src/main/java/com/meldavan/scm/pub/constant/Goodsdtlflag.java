/*
 * Yes/no flag, with 1 for yes and 0 for no.
 */
package com.meldavan.scm.pub.constant;

public class Goodsdtlflag {
    public static Long YES=1L;
    public static Long NO=0L;
}
