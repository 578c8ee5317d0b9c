/*
 * Codes 1 to 4 recording where a replenishment request came from. No code 0 is defined.
 */
package com.meldavan.scm.pub.constant;

/**
 * 补货申请常量类
 */
public class GpcsReqType {
    public static Long FROMREQSUPPLY = 1L;//来源补货方案
    public static Long FROMPOINT = 2L;//来源补货点
    public static Long FROMCENTER = 3L;//来源配送中心
    public static Long FROMNEWSHOP = 4L;//来源新店导入
}
