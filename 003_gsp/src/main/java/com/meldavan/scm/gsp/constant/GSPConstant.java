/*
 * Long codes stored in or compared against GSP record columns: approval states, edit and confirm
 * flags, usage states, status-change operations, disposal methods for rejected goods, record
 * source types, licence types and data-transfer types. Fields in an interface are implicitly
 * public static final, so classes can read them directly or by implementing the interface. Many
 * groups reuse the same small values. For example, CHECK_LICENSE_TYPE_SU/SU_RETURN take 1 and 2
 * while SA/SA_RETURN take 3 and 4, and both PUB_ENTRY_GOODS pairs use 1 and 2. A code therefore
 * means something only together with the column it belongs to. The values are boxed Long objects,
 * so compare them with equals(). == only appears to work for boxed values that share the Long
 * cache between -128 and 127, and fails for values created with new Long.
 */
package com.meldavan.scm.gsp.constant;

/**
 *
 * GSP常量
 */



public interface GSPConstant {


    //--------------------------------------------GLOBAL----------------------------------------------------------
    /**审核状态列表中的审核状态-未提交*/
    public static final Long APPROVE_STATUS_INIT=0L;
    /**审核状态列表中的审核状态-审核中*/
    public static final Long APPROVE_STATUS_PENDING=1L;
    /**审核状态列表中的审核状态-免审*/
    public static final Long APPROVE_STATUS_FREE_APPROVE=2L;
    /**审核状态列表中的审核状态-通过*/
    public static final Long APPROVE_STATUS_PASS=3L;
    /**审核状态列表中的审核状态-不通过*/
    public static final Long APPROVE_STATUS_NO_PASS=4L;

    //-----------------------------------------无编辑标记-----------------------------------------------------------
    /**未编辑*/
    public static final Long UNEDITED_FLAG_FALSE=0L;
    /**已编辑*/
    public static final Long UNEDITED_FLAG_TRUE=1L;
    //----------------------------------------首记录-------------------------------------------------------
    /**首记录状态-相关GSP模块待审核*/
    public static final Long FIRST_RECORD_USESTATUS_TEMP=0L;
    /**首记录状态-审核通过*/
    public static final Long FIRST_RECORD_USESTATUS_PASS=1L;
    //----------------------------------------GSP使用状态------------------------------------------------------------------

    /**GSP使用状态-使用*/
    public static final Long GSPUSESTATUS_PASS=0L;
    /**GSP使用状态-停用*/
    public static final Long GSPUSESTATUS_BLOCK=1L;
    //----------------------------------GSP状态变更操作---------------------------------------------------------------------
    /**GSP状态变更操作-首记录通过*/
    public static final Long GSPSTATUS_ALTER_OPERATION_FIRST_PASS=0L;
    /**GSP状态变更操作-由使用转停用*/
    public static final Long GSPSTATUS_ALTER_OPERATION_PASS_TO_BLOCK=1L;
    /**GSP状态变更操作-由停用转使用*/
    public static final Long GSPSTATUS_ALTER_OPERATION_BLOCK_TO_PASS=2L;
    //---------------------------GSP记录使用状态-----------------------------------------------------------------------------
    /**GSP记录使用状态-正常(正常、由停用转使用、首记录通过、变更记录通过)*/
    public static final Long GSP_RECORD_USESTATUS_NORMAL=1L;
    /**GSP记录使用状态-失效(新增编辑或者待审核)*/
    public static final Long GSP_RECORD_USESTATUS_INVALID=2L;

    /**GSP标志否*/
    public static final Long GSP_FLAG_NO=0L;

    /**GSP标志是*/
    public static final Long GSP_FLAG_YES=1L;


    //---------------------------未确认标记-----------------------------------------------------------------------------
    /**未确认标记-是*/
    public static final Long UNCONFIRM_YES=1L;
    /**未确认标记-否*/
    public static final Long UNCONFIRM_NO=0L;

    //--------------------------不合格货物处置方法---------------------------------------------------------------------


    /**不合格货物处置方法-拒收*/
    public static final Long GSP_UNQUALIFIEDMETHOD_REFUSE=0L;

    /**不合格货物处置方法-拒收并销毁*/
    public static final Long GSP_UNQUALIFIEDMETHOD_REFUSE_AND_DESTROY=1L;

    /**不合格货物处置方法-收货待处置*/
    public static final Long GSP_UNQUALIFIEDMETHOD_RECEIVE_AND_PENDING=2L;

    //----------------------------------------------------收货/发货的操作明细表中的操作明细类别-----------------------------
    /**收货/发货的操作明细表中的操作明细类别-测试*/
    public static final Long BMS_LS_DTL_CZCS_XH=1L;

    //--------------------------------BMS_REC表中的来源类型-----------------------------------------------------------
    /**BMS_RECE表中的来源类型-3-质量复查 */
    public static final Long GSP_QUALITY_RECHECK_COMEFROM=3L;

    /**-----------------------------供应商审核记录表中的 来源类型1-供应商审核 -------------------------------*/
    public static final Long GSP_SU_RECORD_COMEFROM_SU=1L;

    /**-----------------------------供应商审核记录表中的 来源类型2-供应商变更退回-----------------------*/
    public static final Long GSP_SU_RECORD_COMEFROM_SU_RETURN=2L;

    //------------------------------客户审核记录表中的 来源类型1-新增目录申请单-------------------------------
    public static final Long GSP_SA_GOODS_RECORD_COMEFROM_SA=1L;

    //------------------------------客户审核记录表中的 来源类型2-变更退回--------------------------------------
    public static final Long GSP_SA_GOODS_RECORD_COMEFROM_SA_RETURN=2L;

    //-------------------------------生产商记录表中的 来源类型1-供应商审核-提交记录--------------------------------------------------
    public static final Long GSP_KEEP_OUT_COMEFROM_SA=1L;

    //-------------------------------生产商记录表中的 来源类型2-供应商变更退回提交记录--------------------------------------------------
    public static final Long GSP_KEEP_OUT_COMEFROM_SU_RETURN=2L;

    //-------------------------------生产商记录表中的 来源类型3-暂存记录保存记录--------------------------------------------------
    public static final Long GSP_KEEP_OUT_COMEFROM_PLACESUPPLY=3L;

    //-------------------------------发货记录表中的 来源类型1------客户添加单项目录---------------------------------
    public static final Long GSP_TRANSCONTROL_RECORD_SA=1L;

    //-------------------------------发货记录表中的 来源类型2------供应单退货 补发货记录---------------------------------
    public static final Long GSP_TRANSCONTROL_RECORD_SU_RETURN=2L;


    //------------供应商首记录证照信息表--------------
    //供应商首记录营业执照注册证
    public static final Long CHECK_LICENSE_TYPE_SA=3L;

    //供应商首记录营业执照注册证当前
    public static final Long CHECK_LICENSE_TYPE_SA_RETURN=4L;

    //供应商首记录生产/流通许可证
    public static final Long CHECK_LICENSE_TYPE_SU=1L;

    //供应商首记录生产/流通许可证
    public static final Long CHECK_LICENSE_TYPE_SU_RETURN=2L;

    //-----------------------------------GSP单品目录表及申请表是否未确认--------------------------------------------
    //已提交
    public static final Long GSP_UNCONFIRM_YES=1L;
    //未提交
    public static final Long GSP_UNCONFIRM_NO=0L;

    //------------------------------是否登录--------------------------------------------------------------
  //已登录
    public static final Long PUB_ENTRY_GOODS_SU=1L;
    //未登录
    public static final Long PUB_ENTRY_GOODS_SU_NO=2L;

    //------------------是否登录----
    //已登录
    public static final Long PUB_ENTRY_GOODS_SA=1L;
    //未登录
    public static final Long PUB_ENTRY_GOODS_SA_NO=2L;

    //------------------数据传输问题中------数据类型for customer
    /**
     * 1-商品；2-客户 ；3-供应商
     */
    public static final Long GSP_QUALITY_DATA_DATATYPE_GOODS=1L;
    /**
     * Customer and supplier follow goods in the 1-to-3 sequence. A data-transfer record's type is
     * told apart only by which of these three distinct values it holds.
     */
    public static final Long GSP_QUALITY_DATA_DATATYPE_CUSTOMER=2L;
    public static final Long GSP_QUALITY_DATA_DATATYPE_SUPPLYER=3L;

    /**--------------------------------------------qualitty的gsp状态-GSPUSESTATUS--
     */
    public static final Long GSP_GSPUSESTATUS_WAITAPPROVE=0L;
    /**
     * This quality status group uses its own numbering. It starts at 0 for awaiting approval and
     * puts qualified at 1, whereas GSPUSESTATUS_PASS above uses 0 for in use. Keep the two
     * usage-status groups apart in comparisons.
     */
    public static final Long GSP_GSPUSESTATUS_QUALIFIED=1L;
    /**
     * Not passed (2) and unqualified (3) are separate codes, so a check for a failed outcome has
     * to test both values.
     */
    public static final Long GSP_GSPUSESTATUS_NOPASS=2L;
    public static final Long GSP_GSPUSESTATUS_UNQUALIFIED=3L;


}
