/*
 * Flag where 1 marks fixed goods and 0 marks goods that are not fixed.
 */
package com.meldavan.scm.pub.constant;

public class FixGoodsFlag {
    public static Long FIX=1L;
    public static Long NOTFIX=0L;
}
