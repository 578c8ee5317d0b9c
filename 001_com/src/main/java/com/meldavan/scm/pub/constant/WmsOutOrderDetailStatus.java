/*
 * Status of a WMS outbound order line.
 */
package com.meldavan.scm.pub.constant;

public class WmsOutOrderDetailStatus {
}
