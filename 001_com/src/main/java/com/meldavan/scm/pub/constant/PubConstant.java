/*
 * Collects one instance of each constant holder into public static fields, so callers reach a code
 * as PubConstant.inoutFlag.IN or PubConstant.preparestatus.FIXED. Where a holder's codes are
 * static, as in InoutFlag, that reference compiles to a read of the static field itself and the
 * instance plays no part; for Recmethod, whose codes are instance fields, callers read the single
 * instance built here. All fields are set in declaration order when PubConstant is first used. The
 * inline notes summarise each holder's values but nothing checks them, so take numbers from the
 * holder class itself.
 */
package com.meldavan.scm.pub.constant;

/**
 * 公共变量静态类
 */
public class PubConstant {
    //公共区域标识
	public static AreaFlag areaFlag=new AreaFlag();
	//进出
	public static InoutFlag inoutFlag=new InoutFlag();
	//备货方式
	public static ComeFrom comefrom=new ComeFrom();
	//商品类型
	public static OperationType operationtype=new OperationType();
	//是否商品
	public static FixGoodsFlag fixgoodsflag=new FixGoodsFlag();
	//作业单分型
	public static TradeSubType tradeSubType=new TradeSubType();
	//仓库等级
	public static StoreLevel storeLevel=new StoreLevel();
	//拆散方式
	public static TrayScatterFlag trayScatterFlag=new TrayScatterFlag();
	//生成作业单来源类型
	public static TaskType taskType=new TaskType();
	//生产作业单入库单出库单类型
	public static SrcOrderType srcOrderType=new SrcOrderType();
	//是否需要复核
	public static DoubleCheck doubleCheck=new DoubleCheck();
	//波次分拣方式
	public static SortType sortType=new SortType();
	//发运点检状态
	public static CheckStatus checkStatus = new CheckStatus();
	//集货标识
	public static TurnBoxStatus turnboxStatus=new TurnBoxStatus();
	//周转箱状态
	public static ContainerStatus containerStatus=new ContainerStatus();
	//出库任务单
	public static WmsTaskStatus wmsTaskStatus=new WmsTaskStatus();
	//作业单
	public static WaveGoodsDetailStatus waveGoodsDetailStatus=new WaveGoodsDetailStatus();
	//出库点检
	public static TransTaskStatus transTaskStatus = new TransTaskStatus();
	//波次主表解析状态
	public static WaveStatus waveStatus=new WaveStatus();
	//销售出库单
	public static WmsOutOrderStatus wmsOutOrderStatus=new WmsOutOrderStatus();
	//销售出库一级单
	public static WmsOutOrderDetailStatus wmsOutOrderDetailStatus=new WmsOutOrderDetailStatus();
	//包装标识
	public static PackingFlag packingFlag=new PackingFlag();
	//RF发送
	public static RFFlag rFFlag = new RFFlag();
	//紧急标识
	public static UrgentFlag urgentFlag=new UrgentFlag();
	//收货作业单
	public static ReceiveDocConstant receiveDocConstant = new ReceiveDocConstant();
	//商品变量
	public static GoodsConstant goodsConstant = new GoodsConstant();
	//证照usetype
	public static CertBusiType certBusiType = new CertBusiType();
	//成本分摊方法
	public static CostMethod costMethod = new CostMethod();
	//源来表
	public static SourceTable sourceTable = new SourceTable();
	//计算FLAG
	public static CalFlag calFlag = new CalFlag();
	//acc对账数据类型
	public static AccType accType = new AccType();
	//商品证照图片类型
	public static CertTmpTypeEnum certTmpType = new CertTmpTypeEnum();
	//acc来源
	public static AccComeFrom accComeFrom = new AccComeFrom();
	//摘要变量
	public static MvDir mvDir = new MvDir();
	//供应商集团分类
	public static SuSetType suSetType = new SuSetType();
	// 品备货状态
	public static Preparestatus preparestatus = new Preparestatus();
	//商账单品表flag
	public static GoodsUnitFlag goodsunitFlag  = new GoodsUnitFlag();
	//销售开单entity变量
	public static SalesOrderConstant saOrderConstant = new SalesOrderConstant();
	//销售开单shipping变量
	public static SalesShippingConstant sashippingConstant = new SalesShippingConstant();
	//销售退货申请单
	public static SaRetRequestConstant saRetReq = new SaRetRequestConstant();
	//销售退货单
	public static SalesBackConstant salesBack = new SalesBackConstant();
	//拣货状态
	public static PickOrderStatus pickOrderStatus = new PickOrderStatus();
	//销售类型
	public static SaType saType = new SaType();
	//医药分类
	public static Medicinetype medicinetype = new Medicinetype();
	//证照分类
	public static CheckLicenseType checkLicenseType = new CheckLicenseType();
	//供应商联络人使用状态
	public static SuConUsestatus suConUsestatus = new SuConUsestatus();
	//基础信息表用途状态 0无效 1正常
	public static BaseUsestatus baseUsestatus = new BaseUsestatus();
	//供应商进货单使用状态 修改程同维护用
	public static SuDocUsestatus suDocUsestatus = new SuDocUsestatus();
	//加工结算单使用状态 修改程同维护用
	public static SaSettlementUsestatus saSettlementUsestatus = new SaSettlementUsestatus();
	//供应商商品和品维护模式 1商品2品
	public static Sa_Mode sa_Mode = new Sa_Mode();
	//供应商集团客户分类
	public static SaSetType saSetType = new SaSetType();	
	//客户维护需要审批
	public static SaApproveFlag saApproveFlag = new SaApproveFlag(); 
	//客户联络人分类 0采购 1主管 2法人 3质检 4销售 5其它
	public static SaConType saConType = new SaConType(); 
	//销售收款用途状态 0无效 1正常 2已核销
	public static SaReceiveMoneyUsestatus saRecMoneyUsestatus = new SaReceiveMoneyUsestatus(); 
	//供应商付款结算方式 库建库款为主
	public static SettleType settleType = new SettleType(); 
	//供应商退货单 退款方式 结算方式代码
	public static Recmethod recmethod = new Recmethod(); 
	//客户销售返点更新状态 0未更新 1已更新
	public static SaCreditAdjDtlUsestatus saCreditAdjDtlUsestatus = new SaCreditAdjDtlUsestatus(); 
	//往来类型 0公司与供应商1业务员与公司（工资、提成）2业务员与公司（费用结算）
	public static CompanyToAgent_Type companyToAgent_Type = new CompanyToAgent_Type();
	//各报表 供应商进销存 供应商进货明细 是否已结算明细
	public static SuDtlSettleFlag suDtlSettleFlag = new SuDtlSettleFlag();
	//订单审批使用
	public static CheckDocConstant checkDocConstant = new CheckDocConstant();
	//各报表 供应商应收结算单供应商结算任务明细 是否已结算明细
	public static SuProSetmentUsestatus suProSetmentUsestatus = new SuProSetmentUsestatus();
	//供应商应付款供应商应付款明细 结算状态
	public static SuProPayUsestatus suProPayUsestatus = new SuProPayUsestatus();
	//客户销售补提审核 审核用途
	public static SaUsestatus saUsestatus = new SaUsestatus();
    // 供应商品用途 0无效 1有效 2草稿
    public static SuUsestatus suUsestatus = new SuUsestatus();
    // 桌位方式 1批量 2单个
    public static Desk_rule deskRule = new Desk_rule();
	// 中药养护记录：1养护中 2已终止 3已终结
	public static MedConserRecordUsestatus medConserRecordUsestatus = new MedConserRecordUsestatus();
	// 中药养护计划：1编制中 2已审批 3执行中
	public static PlanPhysicConserveUsestatus planPhysicConserveUsestatus = new PlanPhysicConserveUsestatus();
	// GPCS备货：0暂存 1指派中 2已指派
    public static ReqSupplyUsestatus reqSupplyUsestatus = new ReqSupplyUsestatus();
	// GPCS申请指派编码 ：0退回 1供货中 2指派完成
    public static ReqSupplyDtlStatus reqSupplyDtlStatus = new ReqSupplyDtlStatus();
	//备货方式 1请点 2新增品 3 新增点
    public static GpcsReqType gpcsReqType = new GpcsReqType();
	//修改模式 1全选 2 选择 3 新增
    public static ModifyType modifyType = new ModifyType();
	//取值方式 1点项链 2品项链
    public static ComputemodeType computemodeType = new ComputemodeType();
	//点项链 1 云账号 2身份证 3数字字母混合
    public static SelectTypeOfPonit selectTypeOfPonit = new SelectTypeOfPonit();
	//品项链 1 货编码 2条形码
    public static SelectTypeOfGoods selectTypeOfGoods = new SelectTypeOfGoods();
	//订单分配方式 0拆分订单 1合并订单
    public static Reqsplitflag reqsplitflag = new Reqsplitflag();
	//商品库存操作状态 0初建 1正常到锁定 2锁定到正常
    public static GpcsUsestatus gpcsUsestatus = new GpcsUsestatus();
	//存放方式 1请点 2新增品 3新增点 4单品 5对象 6供应商 7系统调整
    public static Placemethod placemethod = new Placemethod();
    //送货方式 1本地配送 2拼车配送 3客户自提 4邮寄
    public static Delivermethod delivermethod = new Delivermethod();
    // 需求同维护审核状态 0 待审核 1 审核中 2 免审 3 审核通过 4 审核拒绝 5审核驳回
    public static PubApproveUsestatus pubApproveUsestatus = new PubApproveUsestatus();
    // 需求同维护审核状态 0 无效 1暂存 2已被拒收 3正式
    public static PlacereturnUsestatus placereturnUsestatus = new PlacereturnUsestatus();
    // 厂商品维护返点方式 1商品 2返点 3现金 4礼品
    public static RebateMode rebateMode = new RebateMode();
    // 厂商协议用途状态 0 无效 1正常
    public static SuAgreementUsestatus suAgreementUsestatus = new SuAgreementUsestatus();
    // 厂商协议 协议类型（1正式合同 2临时合同 ） plan_type
    public static SuAgreement_plantype suAgreement_plantype = new SuAgreement_plantype();
    // 厂商协议 返利依据（1条款返利 2购进数量返利 3销售数量返利） rebate_clues
    public static SuAgreement_rebateclues suAgreement_rebateclues = new SuAgreement_rebateclues();
    // 供应商采购计划来源 0系统分析 1手动建单
    public static SuProcureplan_comefrom suProcureplan_comefrom = new SuProcureplan_comefrom();
    // 供应商采购计划用途 0无效 1保存 2发起申请
    public static SuProcureplanUsestatus suProcureplanUsestatus = new SuProcureplanUsestatus();
    // 供应商采购计划明细用途 0无效 1有效 传递厂商申请异常 3用户取消采购
    public static SuProcureplanDtlUsestatus suProcureplanDtlUsestatus = new SuProcureplanDtlUsestatus();
    // 厂商协议 返利频率（1 月返利 2季度返利 3半年返利 4一年返利） rebate_frequency
    public static SuAgreement_rebatefrequency suAgreement_rebatefrequency = new SuAgreement_rebatefrequency();
    // 厂商协议 返利方式（1商品返利 2抵货返利 3返现 4礼品返利） rebate_frequency
    public static SuAgreement_receivableway suAgreement_receivableway = new SuAgreement_receivableway();
    // 厂商协议 应收款时间（1 月返利 2季度返利 3半年返利 4一年返利） rebate_frequency
    public static SuAgreement_receivabletime suAgreement_receivabletime = new SuAgreement_receivabletime();
	//供应商商品申请单 0保存 1提交 2待审核 3正式 4审核驳回 5无效
    public static SuAgreementDefRecordUsestatus suAgreementDefRecordUsestatus = new SuAgreementDefRecordUsestatus();
	//供应商商品申请单 0暂存 1申请已办结 2已生成厂商合同 3已生成协议
	public static NewGoodsQueryUsestatus newGoodsQueryUsestatus=new NewGoodsQueryUsestatus();
	//中标价格维护usestatus 0编制中 1保存 2执行中 3审核 4停止 5完成 6无
	public static BidPriceUsestatus bidPriceUsestatus = new BidPriceUsestatus();
    //new-pp 可否执行 是否更换 否
	public static Executeflag executeflag = new Executeflag();
	// 中药养护行动表 usestate 用途
	public static QuaReportDtlUsestatus quaReportDtlUsestatus = new QuaReportDtlUsestatus();
	//首营盘点记录单据表用途变量 0 临时  1 正式
	public static GspStCheckUsestatus gspStCheckUsestatus = new GspStCheckUsestatus();
	//首营盘点记录明细表业务处理方式  1 盘亏  2 盘损
	public static GspStCheck_ProcessMode gspStCheck_ProcessMode = new GspStCheck_ProcessMode();
	//合同类型 1年 2月 3季 4半年 5推广 6订货 7公司人员绩效考核 8外包人员绩效考核
	public static SuContracttype suContracttype = new SuContracttype();
    //各申请单受理状态（0待受理 1受理中 2受理完成 3申请驳回）
	public static DtlApproveStatus dtlApproveStatus = new DtlApproveStatus();
   // 0 未选定 1选定
	public static ChooseStatus chooseStatus = new ChooseStatus();
	// 0新增 1内部审批中 2客户审批中 3审核通过 4审核驳回 5作废
	public static SaPriceAdjStatus saPriceAdjStatus = new SaPriceAdjStatus();
    //证照类型
	public static LicenseType_type licenseType_type = new LicenseType_type();
	/**
	 * Each initializer runs inside PubConstant's static initialization; if one holder's
	 * constructor threw, PubConstant would fail with ExceptionInInitializerError and every later
	 * access would throw NoClassDefFoundError, so a holder added here needs a no-argument
	 * constructor that cannot fail.
	 */
	public static Set_Mode set_Mode = new Set_Mode();//供应商SA维护模型
	/**
	 * A holder added here is reached the same way as the rest; when its codes are static fields,
	 * reading them straight from the holder class gives the same value as going through this
	 * field.
	 */
	public static RetailKPConstant retailKPConstant = new RetailKPConstant();//零售开票用常量
	/**
	 * LicenseComefrom and LicenseClassType number the same owners differently: a supplier license
	 * is 1 here but 2 in LicenseClassType, a customer license is 2 here but 3 there, and company 0
	 * has no counterpart, so a code from one must never be stored in a column of the other kind.
	 */
	public static LicenseComefrom licenseComefrom = new LicenseComefrom();//证照来源分类
}
