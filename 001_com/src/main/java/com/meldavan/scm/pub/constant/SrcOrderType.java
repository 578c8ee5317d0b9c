/*
 * Types of the stock-in and stock-out orders a production task creates.
 */
package com.meldavan.scm.pub.constant;

public class SrcOrderType {
}
