/*
 * Status of a WMS outbound order.
 */
package com.meldavan.scm.pub.constant;

public class WmsOutOrderStatus {
}
