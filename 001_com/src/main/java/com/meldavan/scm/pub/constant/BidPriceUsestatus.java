/*
 * Quotation status codes: 0 temporary, 1 confirmed, 2 closed.
 */
package com.meldavan.scm.pub.constant;

/**
 * 报价单状态
 */
public class BidPriceUsestatus {

    public static Long TEMPORARY = 0L;// 临时
    public static Long CONFIRM = 1L;// 确认
    public static Long STOPUSE = 2l;//关闭
}
