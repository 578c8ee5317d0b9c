/*
 * ERP base status: 0 temporary, 1 formal. No invalid code is defined.
 */
package com.meldavan.scm.pub.constant;

/**
 * base usestatus
 */
public class ErpBaseUsestatus {

    public static Long TEMPORARY = 0L;// 临时
    public static Long FORMAL = 1L;// 正式
}
