/*
 * Collection flags.
 */
package com.meldavan.scm.pub.constant;

public class TurnBoxStatus {
}
