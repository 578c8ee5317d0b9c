/*
 * Constants for receiving inspection: status label strings for three levels, numeric use-status
 * levels 1 to 3 for the document's progress, a yes/no flag and a source document type. Each label
 * string begins with its level number, followed by the step and the outcome.
 */
package com.meldavan.scm.pub.constant;

/**
 * 验收常量
 */
public class CheckDocConstant {
    // 一次审核完成 失败
    public static final String EXE_LEVLE_1_CHECK_FINISHED_FALL="1-验收-失败";
    // 一次审核完成 成功
    public static final String EXE_LEVLE_1_CHECK_FINISHED_SUCCEED="1-验收-成功";

    public static final String EXE_LEVEL_2_SU_PLAN_FALL="2-采购业务处理-失败";
    public static final String EXE_LEVEL_2_SU_PLAN_SUCCEED="2-采购业务处理-成功";

    public static final String EXE_LEVEL_3_PreIn_SUCCEED="3-准备上架-成功";
    public static final String EXE_LEVEL_3_PreIn_FALL="3-准备上架-失败";

    // 第一级 制单
    public static final Long USESTATUS_LEVEL_1_PADDING=1L;
    // 第二级 验收完成
    public static final Long USESTATUS_LEVEL_2_CHECK_FINSHED=2L;
    // 第三级 所有工作完成
    public static final Long USESTATUS_LEVEL_3_ALL_FINISHED=3L;

    /**
     * RG_IN yes/no pair, with 1 for yes and 0 for no.
     */
    public static final Long RG_IN_YES=1L;
    public static final Long RG_IN_NO=0L;

    // 来源进货单
    public static final Long RE_TYPE_SU=1L;
    // 来源销售退货单
    public static final Long RE_TYPE_SA_RETURN=2L;

}
