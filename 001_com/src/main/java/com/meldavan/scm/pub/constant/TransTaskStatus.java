/*
 * Status of an outbound check.
 */
package com.meldavan.scm.pub.constant;

public class TransTaskStatus {
}
