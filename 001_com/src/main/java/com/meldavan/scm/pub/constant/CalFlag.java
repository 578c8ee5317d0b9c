/*
 * Flag where 1 marks calculation and 0 marks no calculation.
 */
package com.meldavan.scm.pub.constant;

public class CalFlag {
    public static Long CALFLAG=1L;
    public static Long NOCALFLAG=0L;
}
