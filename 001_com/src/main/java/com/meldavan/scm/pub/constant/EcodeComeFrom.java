/*
 * Final Long codes 1 to 13 naming the source of a record, for example receiving and return
 * adjustments, outbound checks, distribution review, distribution and return documents, supplier
 * returns and out-of-range acceptance. The values are unique and contiguous, so a new source would
 * take 14.
 */
package com.meldavan.scm.pub.constant;

public class EcodeComeFrom {

    /**
     * 新进货单入库质量调整
     */
    public static final Long  SU_RG = 1L;
    
    /**
     * 退货单质量调整
     */
    public static final Long SU_RG_ORDER = 2L;

    /**
     * 新退货验收单质量调整
     */
    public static final Long SA_BACK = 3L;
    
    /**
     * 销售退货单入库质量调整
     */
    public static final Long SA_BACK_ORDER = 4L;
    
    /**
     * 出库验证的质量调整
     */
    public static final  Long OUT_CHECK = 5L;

    /**
     * 配送复核
     */
    public static final Long PSFH = 6L;
    
    /**
     * 流转配送单退货生成
     */
    public static final Long MDPSSH = 7L;
    
    /**
     * 流转配送单生成
     */
    public static final Long MDPSTH = 8L;
    
    /**
     * 总销配送单退货生成
     */
    public static final Long ZXSPSTH = 9L;
    
    /**
     * 配送单
     */
    public static final Long PSDB = 10L;
    
    /**
     * 本地退供单
     */
    public static final Long LSC = 11L;
    
    /**
     * 同工退供单
     */
    public static final Long LST = 12L;
    
    /**
     * 超出范围验收
     */
    public static final Long CTCKFH = 13L;
}
