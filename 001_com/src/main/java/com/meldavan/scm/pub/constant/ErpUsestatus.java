/*
 * Status codes where 0 disables a document and 1 means normal use.
 */
package com.meldavan.scm.pub.constant;

/**
 * iec状态-erp
 */
public class ErpUsestatus {
    public static Long STOP = 0L;//单据禁用
    public static Long NORMAL = 1L;//单据正常使用

}
