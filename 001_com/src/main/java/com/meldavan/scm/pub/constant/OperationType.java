/*
 * Operation type code 29 marks a goods price adjustment.
 */
package com.meldavan.scm.pub.constant;

public class OperationType {
    // 商品调价
    public static Long TRADE = 29L;
}
