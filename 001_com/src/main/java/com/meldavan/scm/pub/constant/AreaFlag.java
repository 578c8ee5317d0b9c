/*
 * Long codes 0, 1 and 2 for the tray, whole and scatter areas.
 */
package com.meldavan.scm.pub.constant;

public class AreaFlag {
    public static Long TRAY=0L;
    public static Long WHOLE=1L;
    public static Long SCATTER=2L;
}
