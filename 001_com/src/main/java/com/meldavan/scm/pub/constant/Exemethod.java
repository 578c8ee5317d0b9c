/*
 * Execution method codes: 1 for automatic, 2 for manual.
 */
package com.meldavan.scm.pub.constant;

public class Exemethod {
    public static Long AUTO=1L;
    public static Long MANU=2L;
}
