/*
 * Pairs each settlement method code with its Chinese display name.
 */
package com.meldavan.scm.pub.constant;

/**
 * 公共 结算方式名称
 */
public class PubSettleTypeDdl {
    /** 现金 */
    public static Long CASH = 1L;
    /**
     * Name for code 1; each name sits under its code so a label lookup matches by pair.
     */
    public static String CASH_NAME = "现金";

    /** 立即支票 */
    public static Long CHEQUE = 2L;
    public static String CHEQUE_NAME = "立即支票";

    /** 电汇 */
    public static Long TELEGRAPHIC_TRANSFER = 3L;
    public static String TELEGRAPHIC_TRANSFER_NAME = "电汇";

    /** 无票据 */
    public static Long NO_BILL = 4L;
    public static String NO_BILL_NAME = "无票据";

    /** 承兑汇票  */
    public static Long ACCEPTANCE_BILL = 5L;
    public static String ACCEPTANCE_BILL_NAME = "承兑汇票";

    /** 应收抵应付 */
    public static Long ACCOUNTS_PAYABLE = 6L;
    public static String ACCOUNTS_PAYABLE_NAME = "应收抵应付";

    /** 内销 */
    public static Long SOLD_INTERIOR = 8L;
    /**
     * Code 7 is unused, so SOLD_INTERIOR is 8 and the codes are not contiguous.
     */
    public static String SOLD_INTERIOR_NAME = "内销";
}
