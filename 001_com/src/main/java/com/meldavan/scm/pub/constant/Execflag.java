/*
 * Execution flag: 0 waiting, 1 finished. These match the values in Approveflag.
 */
package com.meldavan.scm.pub.constant;

public class Execflag {
    public static Long WAIT=0L;
    public static Long FINISH=1L;
}
