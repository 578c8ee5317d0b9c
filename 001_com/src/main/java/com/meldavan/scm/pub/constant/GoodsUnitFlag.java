/*
 * Unit codes: 1 whole, 2 scatter, 3 either whole or scatter.
 */
package com.meldavan.scm.pub.constant;

public class GoodsUnitFlag {
    public static Long WHOLE=1L;
    public static Long SCATTER=2L;
    public static Long WHOLEORSCATTER=3L;
}
