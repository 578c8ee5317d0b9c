/*
 * Check status codes: 0 unchecked, 1 checked, 2 first check.
 */
package com.meldavan.scm.pub.constant;

public class CheckStatus {
    public static Long UNCHECKED=0L;
    public static Long CHECKED=1L;
    public static Long FIRSTCHECK=2L;
}
