/*
 * Execution mode codes: 1 for UPDATE, 2 for CONSULT.
 */
package com.meldavan.scm.pub.constant;

public class Executeflag {
    public static Long UPDATE=1L;
    public static Long CONSULT=2L;
}
