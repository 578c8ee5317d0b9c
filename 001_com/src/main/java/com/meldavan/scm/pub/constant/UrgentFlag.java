/*
 * Urgency flags.
 */
package com.meldavan.scm.pub.constant;

public class UrgentFlag {
}
