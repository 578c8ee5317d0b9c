package com.meldavan.scm.pub.constant;

/**
 * 明细审批状态
 */
public class DtlApproveStatus {
    /**
     * 不需要审批
     */
    public static Long NOT_NEEDWF = 0L;
    
    /**
     * 在审批中
     */
    public static Long IN_APPROVE = 1L;
    
    /**
     * 明细已审批完成
     */
    public static Long FINISH_APPROVE = 2L;
    
    /**
     * 初始
     */
    public static Long INIT = 3L;
}
