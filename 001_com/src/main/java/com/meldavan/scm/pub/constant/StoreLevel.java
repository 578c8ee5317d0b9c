/*
 * Warehouse levels.
 */
package com.meldavan.scm.pub.constant;

public class StoreLevel {
}
