/*
 * Here 0 is invalid, 1 temporary and 2 formal, one step higher than the values in BaseUsestatus.
 */
package com.meldavan.scm.pub.constant;

public class GpcsUsestatus {
    public static Long INVALID=0L;
    public static Long TEMPORARY=1L;
    public static Long FORMAL=2L;
}
