/*
 * Voucher template codes kept as plain Long fields, not Java enum constants. Code 0 covers
 * old-system receipts.
 */
package com.meldavan.scm.pub.constant;

public class CertTmpTypeEnum {
    public static Long SKANDSU   = 1L; //------   收款凭证
    public static Long PAY       = 2L; //------付款凭证
    public static Long REC       = 3L; //-----收款凭证
    public static Long ONROLDREC = 0L; //旧系统收款

}
