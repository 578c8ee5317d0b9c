/*
 * Approval flag, with 0 while waiting and 1 once finished.
 */
package com.meldavan.scm.pub.constant;

public class Approveflag {
    public static Long WAIT=0L;
    public static Long FINISH=1L;
}
