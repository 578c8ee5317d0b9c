/*
 * Approval progress: 0 initial, then 1 to 4 as each purchasing approval level finishes.
 */
package com.meldavan.scm.pub.constant;

public class ChooseStatus {
    public static Long INITSTATUS = 0L;
    public static Long SUAPP_FINISH = 1L;//采购专员审批完
    public static Long SAAPP_FINISH = 2L;//采购主管审批完
    public static Long LEADERAPP_FINISH = 3L;//采购分管领导审批完
    public static Long APP_FINISH = 4L;//采购售后运营总监审批完
}
