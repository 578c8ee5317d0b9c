/*
 * Long codes 0 to 7 for the business behind a voucher, such as sales, receipts, settlement totals,
 * rebates and finance fees.
 */
package com.meldavan.scm.pub.constant;

public class CertBusiType {
    public static Long SALES = 0L;//销售业务
    public static Long SK=1L;//收款业务
    public static Long SUSETTLE = 2L;//进货结算合计业务
    public static Long SASETTLE=3L;//销售结算合计业务
    public static Long RESASETTLE=4L;//销售退货结算合计业务
    public static Long FEE=5L;//返利业务
    public static Long FEEX=6L;//虚返业务
    public static Long FINFEE=7l;//财务费用
}
