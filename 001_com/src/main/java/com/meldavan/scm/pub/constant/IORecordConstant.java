package com.meldavan.scm.pub.constant;

/**
 * PMG_BAT/PWS_CST进销存日志(SCM成本计算用参数)
 */
public class IORecordConstant {
    /** 未结算 */
    public static final Long USESTATUS_NOT_RE = 1L;
    /** 已结算 */
    public static final Long USESTATUS_RE = 2L;
}
