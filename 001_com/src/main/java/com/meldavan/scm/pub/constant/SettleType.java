/*
 * Supplier payment settlement methods.
 */
package com.meldavan.scm.pub.constant;

public class SettleType {
}
