/*
 * String constants, one for each fingerprint factory choice. Compare them with equals, not ==.
 */
package com.meldavan.scm.pub.constant;

public class FingerFactoryConstant {
    public static final String PELNOFEN = "pelnofen";
    public static final String SZZAKJ = "szzakj";
}
