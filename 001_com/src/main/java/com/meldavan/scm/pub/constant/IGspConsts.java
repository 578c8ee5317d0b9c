/*
 * Gathers the numeric codes used across the GSP quality records: approval states, unedited,
 * first-entry, unconfirmed and source flags, handling methods for unqualified goods, record
 * sources for receiving, sales, storage, transport and license checks, and quality data types.
 * Every code is a boxed Long, so compare stored values with equals or after unboxing rather than
 * with ==. Each group is numbered on its own, so one value means different things by group: 1 is
 * APPROVE_STATUS_PENDING, GSP_FLAG_YES, GSP_SU_RECORD_COMEFROM_SU and GSP_GSPUSESTATUS_QUALIFIED
 * at once, and only the column being read decides which group applies.
 */
package com.meldavan.scm.pub.constant;

/**
 * Similar states are encoded differently across groups: a usable first-entry status is
 * GSPUSESTATUS_PASS = 0, but under the GSP_GSPUSESTATUS group qualified is 1 and 0 means awaiting
 * approval. Likewise GSP_FLAG_NO is 0 while the PUB_ENTRY no-values are 2. Always take the
 * constant from the group that owns the column.
 */
public class IGspConsts {

    /**
     *审核状态未提交
     * */
    public static final Long APPROVE_STATUS_INIT = 0L;
    /**
     *审核状态待审核
     * */
    public static final Long APPROVE_STATUS_PENDING = 1L;
    /**
     *审核状态免审
     * */
    public static final Long APPROVE_STATUS_FREE_APPROVE = 2L;
    /**
     *审核状态审核通过
     * */
    public static final Long APPROVE_STATUS_PASS = 3L;
    /**
     *审核状态审核不通过
     * */
    public static final Long APPROVE_STATUS_NO_PASS = 4L;
    /**
     *未编辑 否*/
    public static final Long UNEDITED_FLAG_FALSE = 0L;
    /**
     *未编辑 是*/
    public static final Long UNEDITED_FLAG_TRUE = 1L;

    /**
     *首营记录用途 临时库存*/
    public static final Long FIRST_RECORD_USESTATUS_TEMP = 0L;
    /**
     *首营记录用途 合格*/
    public static final Long FIRST_RECORD_USESTATUS_PASS = 1L;

    /**
     *首营状态正常*/
    public static final Long GSPUSESTATUS_PASS = 0L;
    /**
     *首营状态锁定*/
    public static final Long GSPUSESTATUS_BLOCK = 1L;

    /**
     *首营操作状态初始*/
    public static final Long GSPSTATUS_ALTER_OPERATION_FIRST_PASS = 0L;
    /**
     *首营操作状态正常到锁定*/
    public static final Long GSPSTATUS_ALTER_OPERATION_PASS_TO_BLOCK = 1L;
    /**
     *首营操作状态锁定到正常*/
    public static final Long GSPSTATUS_ALTER_OPERATION_BLOCK_TO_PASS = 2L;

    /**
     * 首营记录有效标识 有效*/
    public static final Long GSP_RECORD_USESTATUS_NORMAL = 1L;
    /**
     * 首营记录有效标识 无效*/
    public static final Long GSP_RECORD_USESTATUS_INVALID = 2L;

    /**
     * 首营标志 否*/
    public static final Long GSP_FLAG_NO = 0L;
    /**
     * 首营标志 是*/
    public static final Long GSP_FLAG_YES = 1L;

    /**
     * 未确认标志 是*/
    public static final Long UNCONFIRM_YES = 1L;
    /**
     * 未确认标志 否*/
    public static final Long UNCONFIRM_NO = 0L;

    /**
     * 处理方式 拒收*/
    public static final Long GSP_UNQUALIFIEDMETHOD_REFUSE = 0L;
    /**
     *处理方式 拒收并就地销毁*/
    public static final Long GSP_UNQUALIFIEDMETHOD_REFUSE_AND_DESTROY = 1L;
    /**
     *处理方式 收货并待处理*/
    public static final Long GSP_UNQUALIFIEDMETHOD_RECEIVE_AND_PENDING = 2L;
    /**
     *不合格处理  首营首营记录  BMS缺货登记明细 来源*/
    public static final Long BMS_LS_DTL_CZCS_XH = 1L;

    /**
     *数据来源  GSP定期复检*/
    public static final Long GSP_QUALITY_RECHECK_COMEFROM = 3L;

    /**
     * GSP供应商收货记录来源  来自供应商进货单明细*/
    public static final Long GSP_SU_RECORD_COMEFROM_SU = 1L;
    /**
     * GSP供应商收货记录来源  来自供应商退货单明细*/
    public static final Long GSP_SU_RECORD_COMEFROM_SU_RETURN = 2L;

    /**
     * GSP销售出库   销售退货来源  来自销售出库*/
    public static final Long GSP_SA_GOODS_RECORD_COMEFROM_SA = 1L;
    /**
     * GSP销售出库   销售退货来源  来自销售退货*/
    public static final Long GSP_SA_GOODS_RECORD_COMEFROM_SA_RETURN = 2L;

    /**
     * 养护滞留品处理  来源  销售退货*/
    public static final Long GSP_KEEP_OUT_COMEFROM_SA = 1L;
    /**
     *  养护滞留品处理  来源  供应商退货*/
    public static final Long GSP_KEEP_OUT_COMEFROM_SU_RETURN = 2L;
    /**
     *  养护滞留品处理  来源  存放指派*/
    public static final Long GSP_KEEP_OUT_COMEFROM_PLACESUPPLY = 3L;

    /**
     *运输明细纪录  来源销售出库*/
    public static final Long GSP_TRANSCONTROL_RECORD_SA = 1L;
    /**
     *运输明细纪录  来源销售退货*/
    public static final Long GSP_TRANSCONTROL_RECORD_SU_RETURN = 2L;

    /**
     *流向控制 变更记录  来源供应商收货*/
    public static final Long CHECK_LICENSE_TYPE_SU = 1L;
    /**
     *流向控制 变更记录  来源供应商退货*/
    public static final Long CHECK_LICENSE_TYPE_SU_RETURN = 2L;
    /**
     *流向控制 变更记录  来源销售出库*/
    public static final Long CHECK_LICENSE_TYPE_SA = 3L;
    /**
     *流向控制 变更记录  来源销售退货*/
    public static final Long CHECK_LICENSE_TYPE_SA_RETURN = 4L;
    /**
     *流向控制 变更记录  来源首营首营*/
    public static final Long CHECK_LICENSE_TYPE_ENTRY = 5L;

    /**
     *处理方式  未确定 是*/
    public static final Long GSP_UNCONFIRM_YES = 1L;
    /**
     *处理方式  未确定 否*/
    public static final Long GSP_UNCONFIRM_NO = 0L;

    /**
     *是否首营记录*/
    public static final Long PUB_ENTRY_GOODS_SU = 1L;
    /**
     * The negative form here is 2, not 0: a record that is not a first-entry record stores 2, so a
     * test that treats 0 as no would miss it.
     */
    public static final Long PUB_ENTRY_GOODS_SU_NO = 2L;

    /**
     *是否首营记录*/
    public static final Long PUB_ENTRY_GOODS_SA = 1L;
    /**
     * Mirrors the supplier pair above for the sales side, with 1 for yes and 2 for no.
     */
    public static final Long PUB_ENTRY_GOODS_SA_NO = 2L;

    /**
     *首营 数据相关  商品*/
    public static final Long GSP_QUALITY_DATA_DATATYPE_GOODS = 1L;
    /**
     *首营 数据相关  客户*/
    public static final Long GSP_QUALITY_DATA_DATATYPE_CUSTOMER = 2L;
    /**
     *首营 数据相关  供应商*/
    public static final Long GSP_QUALITY_DATA_DATATYPE_SUPPLYER = 3L;

    /**
     *首营状态  待审核*/
    public static final Long GSP_GSPUSESTATUS_WAITAPPROVE = 0L;
    /**
     *首营状态  合格*/
    public static final Long GSP_GSPUSESTATUS_QUALIFIED = 1L;
    /**
     *首营状态  待处理*/
    public static final Long GSP_GSPUSESTATUS_NOPASS = 2L;
    /**
     *首营状态  不合格*/
    public static final Long GSP_GSPUSESTATUS_UNQUALIFIED = 3L;



}
