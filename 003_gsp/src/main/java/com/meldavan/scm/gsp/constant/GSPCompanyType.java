package com.meldavan.scm.gsp.constant;

/**
 * 公司类别编码
 */


public class GSPCompanyType {

    /**生产商*/
    public static final Long COMPANY_TYPE_FACTORY=0L;

    /**供应商*/
    public static final Long COMPANY_TYPE_SUPPLYER=1L;

    /**客户*/
    public static final Long COMPANY_TYPE_CUSTOMER=2L;
}
