/*
 * Conservation detail states: 0 initial, 1 awaiting conservation, 2 conserved.
 */
package com.meldavan.scm.pub.constant;

public class QuaReportDtlUsestatus {
    // 初始
    public static final Long USESTATUS_INIT = 0L;
    // 待养护
    public static final Long USESTATUS_PENDDING = 1L;
    // 已养护
    public static final Long USESTATUS_FINISHED = 2L;

}
