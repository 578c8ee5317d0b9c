/*
 * Two Long codes: 1 for formal adjustments, 2 for temporary ones.
 */
package com.meldavan.scm.pub.constant;

public class Adjusttype {
    public static Long FORMAL=1L;
    public static Long TEMPORARY=2L;
}
