/*
 * Status of a WMS outbound task.
 */
package com.meldavan.scm.pub.constant;

public class WmsTaskStatus {
}
