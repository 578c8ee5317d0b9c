/*
 * Maps one row of table bms_su_price_dtl as a JPA entity built on EOTEntity: a detail line tied to
 * its header document through docid. The columns hold ids, quantities, prices, money amounts and
 * flags, and each link to another record is stored as a plain number. Beside many of those ids
 * sits a @Transient object (employee, goods, storage, lot and so on) that is never loaded from or
 * written to the table. Every getter and setter only copies a value, so an id and its matching
 * object are never kept in step here. getAllProperties and getllPropertiesNew return lists of
 * property names, some of them dotted paths into those transient objects.
 */
package com.meldavan.scm.su.order.suPriceAlter.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * <p>Title:供应商价格表</p>
 * 
 * <p>Description:供应商价格表对象</p>
 * 
 */
@Entity
@Table(name = "bms_su_price_dtl")
public class SuPriceAlterDtl extends EOTEntity {

	/**
	 * Fixed at 1 so serialized copies of this entity stay readable after recompiling; changing it
	 * makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**   
	 * 主键
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_su_price_dtl_seq")
	@SequenceGenerator(name = "bms_su_price_dtl_seq", sequenceName = "bms_su_price_dtl_seq")
	private java.lang.Long dtlid;
	
	/**
	 * 单据ID
	 */
	@Column(name = "DOCID")
	private java.lang.Long docid;

	/**
	 * 票据号码
	 */
	@Column(name = "PRINTNO")
	private java.lang.String printno;

	/**
	 * 行号
	 */
	@Column(name = "PRINTLINE")
	private java.lang.Long printline;

	/**
	 * 供应商ID
	 */
	@Column(name = "SUPPLYERID")
	private java.lang.Long supplyerid;

	/**
	 * 部门ID
	 */
	@Column(name = "DEPTID")
	private java.lang.Long deptid;

	/**
	 * 商品ID
	 */
	@Column(name = "GOODSID")
	private java.lang.Long goodsid;

	/**
	 * 商品规格ID
	 */
	@Column(name = "GOODSDTLID")
	private java.lang.Long goodsdtlid;

	/**
	 * 仓库ID
	 */
	@Column(name = "STORAGEID")
	private java.lang.Long storageid;

	/**
	 * 商品数量
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	/**
	 * 单价
	 */
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;

	/**
	 * 金额
	 */
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;

	/**
	 * 税率
	 */
	@Column(name = "TAXRATE")
	private BigDecimal taxrate;

	/**
	 * 经营单位
	 */
	@Column(name = "GOODSUSEUNIT")
	private String goodsuseunit;

	/**
	 * 经营数量
	 */
	@Column(name = "GOODSUSEQTY")
	private BigDecimal goodsuseqty;

	/**
	 * ORG数量
	 */
	@Column(name = "ORGQTY")
	private BigDecimal orgqty;

	/**
	 * 计价参考价
	 */
	@Column(name = "COSTINGPRICE")
	private BigDecimal costingprice;

	/**
	 * 计价参考金额
	 */
	@Column(name = "COSTINGMONEY")
	private BigDecimal costingmoney;

	/**
	 * 结算账期
	 */
	@Column(name = "PAYLIMIT")
	private java.lang.Long paylimit;

	/**
	 * 结算账期结算日
	 */
	@Column(name = "PLNPAYDATE")
	private java.util.Date plnpaydate;

	/**
	 * 退货原因
	 */
	@Column(name = "BACKWHYID")
	private java.lang.Long backwhyid;

	/**
	 * 退货处理方式
	 */
	@Column(name = "BACKPROID")
	private java.lang.Long backproid;

	/**
	 * 批发价
	 */
	@Column(name = "WHOLESALEPRICE")
	private BigDecimal wholesaleprice;

	/**
	 * 零售价
	 */
	@Column(name = "RESALEPRICE")
	private BigDecimal resaleprice;

	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;

	/**
	 * 是否已经打勾
	 */
	@Column(name = "SETTLEFLAG")
	private java.lang.Long settleflag;

	/**
	 * 收货状态
	 */
	@Column(name = "RECST")
	private java.lang.Long recst;

	/**
	 * 收货状态日期
	 */
	@Column(name = "RECSTDATE")
	private java.util.Date recstdate;

	/**
	 * 已结算数量
	 */
	@Column(name = "SETTLEDQTY")
	private BigDecimal settledqty;

	/**
	 * 已结算金额
	 */
	@Column(name = "SETTLEDMONEY")
	private BigDecimal settledmoney;

	/**
	 * 作废人ID
	 */
	@Column(name = "INVALIDMANID")
	private java.lang.Long invalidmanid;

	/**
	 * 作废时间
	 */
	@Column(name = "INVALIDTIME")
	private java.util.Date invalidtime;

	/**
	 * 源单据号
	 */
	@Column(name = "ORGDOCNO")
	private String orgdocno;

	/**
	 * 是否修正
	 */
	@Column(name = "CORRECTFLAG")
	private java.lang.Long correctflag;

	/**
	 * 供应结单价
	 */
	@Column(name = "LASTPRICE")
	private BigDecimal lastprice;

	/**
	 * 批次号ID
	 */
	@Column(name = "BATCHID")
	private java.lang.Long batchid;

	/**
	 * 批号ID
	 */
	@Column(name = "LOTID")
	private java.lang.Long lotid;

	/**
	 * 货位ID
	 */
	@Column(name = "POSID")
	private java.lang.Long posid;

	/**
	 * 商品状态ID
	 */
	@Column(name = "GOODSSTATUSID")
	private java.lang.Long goodsstatusid;

	/**
	 * 证账卡ID
	 */
	@Column(name = "SKCERTID")
	private java.lang.Long skcertid;

	/**
	 * 是否使用
	 */
	@Column(name = "INVALIDFLAG")
	private java.lang.Long invalidflag;

	/**
	 * 是否及时返利
	 */
	@Column(name = "GENTIMELYREBATE")
	private java.lang.Long gentimelyrebate;

	/**
	 * 最低进价
	 */
	@Column(name = "LOWESTPRICE")
	private BigDecimal lowestprice;

	/**
	 * 供货单价
	 */
	@Column(name = "SUPPLYLASTPRICE")
	private BigDecimal supplylastprice;

	/**
	 * 付款方式
	 */
	@Column(name = "PAYMETHOD")
	private java.lang.Long paymethod;

	/**
	 * 寄售人ID
	 */
	@Column(name = "CONSIGNERID")
	private java.lang.Long consignerid;

	/**
	 * 寄售金额
	 */
	@Column(name = "CONPRICE")
	private BigDecimal conprice;

	/**
	 * 限定客户ID
	 */
	@Column(name = "LIMITID")
	private java.lang.Long limitid;

	/**
	 * 参照推荐单据
	 */
	@Column(name = "PLACESUPPLYDTLSTID")
	private java.lang.Long placesupplydtlstid;

	/**
	 * 是否有赠品
	 */
	@Column(name = "HASPRESENDFLAG")
	private java.lang.Long haspresendflag;

	/**
	 * 赠品信息
	 */
	@Column(name = "PRESENDINFO")
	private java.lang.String presendinfo;

	/**
	 * 限定销售
	 */
	@Column(name = "LIMITCUSTOMSETID")
	private java.lang.Long limitcustomsetid;

	/**
	 * 所属的手工进货单（As原新）
	 */
	@Column(name = "OLDSUDTLID")
	private java.lang.Long oldsudtlid;

	/**
	 * 所属的手工销售明细(OrgDtlId)
	 */
	@Column(name = "SALESDTLID")
	private java.lang.Long salesdtlid;

	/**
	 * 入库系数：有足标
	 */
	@Column(name = "USEPACKSIZE")
	private BigDecimal usepacksize;

	/**
	 * 生成厂家单次返利
	 */
	@Column(name = "GENFACSINGLEREBFLAG")
	private java.lang.Long genfacsinglerebflag;

	/**
	 * 生成主管单次返利
	 */
	@Column(name = "GENSUPSINGLEREBFLAG")
	private java.lang.Long gensupsinglerebflag;

	/**
	 * 生成厂家合计返利
	 */
	@Column(name = "GENFACTOTALREBFLAG")
	private java.lang.Long genfactotalrebflag;

	/**
	 * 生成主管合计返利
	 */
	@Column(name = "GENSUPTOTALREBFLAG")
	private java.lang.Long gensuptotalrebflag;

	/**
	 * 生成的冻销抵扣明细单据号
	 */
	@Column(name = "GENFROZXSABKDTLID")
	private java.lang.Long genfrozxsabkdtlid;

	/**
	 * 生成的冻销调减单明细单据号
	 */
	@Column(name = "GENFROZXSADTLID")
	private java.lang.Long genfrozxsadtlid;

	/**
	 * 原进货的仓库
	 */
	@Column(name = "ORISTORAGEID")
	private java.lang.Long oristorageid;

	/**
	 * 本币金额
	 */
	@Column(name = "TOTAL_LINE_NAT")
	private BigDecimal total_line_nat;

	/**
	 * 本币金额
	 */
	@Column(name = "COSTINGMONEY_NAT")
	private BigDecimal costingmoney_nat;

	/**
	 * 是否已传WMS
	 */
	@Column(name = "SENDFLAG")
	private java.lang.Long sendflag;

	/**
	 * 是否有不良品标识（1：非捣零标识）
	 */
	@Column(name = "WMSSTATUS")
	private java.lang.Long wmsstatus;

	/**
	 * 已付款
	 */
	@Column(name = "TOTALPAYMONEY")
	private BigDecimal totalpaymoney;

	/**
	 * 已商转自
	 */
	@Column(name = "TOTALPOSTMONEY")
	private BigDecimal totalpostmoney;

	/**
	 * 限制销售指定
	 */
	@Column(name = "BANNEDCUSTOMERID")
	private java.lang.Long bannedcustomerid;

	/**
	 * 限制销售指定
	 */
	@Column(name = "BANNEDCUSTOMERSETID")
	private java.lang.Long bannedcustomersetid;

	/**
	 * 已处理（1-5合并采样单：是否结算）
	 */
	@Column(name = "OLDISSETTLE")
	private java.lang.Long oldissettle;

	/**
	 * 已处理（1-5合并采样单：是否付款）
	 */
	@Column(name = "OLDISPAY")
	private java.lang.Long oldispay;

	/**
	 * 价格调整单以及价格调整模板中的单据ID
	 */
	@Column(name = "ADJUSTPRICEDOCID")
	private BigDecimal adjustpricedocid;

	/**
	 * 价格调整中过来的进货单明细ID
	 */
	@Column(name = "IMPDTLID")
	private java.lang.Long impdtlid;
	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;
	/**
	 * 基价
	 * 供应商服务费  FRANCHISEFEE
	 */	
	@Column(name = "BASEPRICE")
	private BigDecimal baseprice;
	/**
	 * 含税单价 	
	 * 招标：合同单价	 CONTRACTPRICE	
	 */
	@Column(name = "TAXESUNITPRICE")
	private BigDecimal taxesunitprice;
	
	/**
	 * 不含税金额  ===商转自之后   不含税金额
	 *  =====原对应字段：金额
	 */
	@Column(name = "BASE_TOTAL_LINE")
	private BigDecimal base_total_line;
	
	
	/**
	 * 含税金额 ====商转自之后   含税金额
	 * ===== 原对应字段： base_total_line1
	 */
	@Column(name = "TAXES_TOTAL_LINE")
	private BigDecimal taxes_total_line;
	
	
	/**
	 *	整单作废后 草稿状态    标志 
	 *	当草稿状态 1   代表整单作废 后   当前明细不能再更改   不显示
	 *			否则 0 
	 */
	@Column(name = "CANCELSTATUS")
	private java.lang.Long cancelstatus;
	/**
	 * 	保存 单价是否超过标志
	 */
	@Column(name = "HIGHPRICEFLAG")
	private java.lang.Long highpriceflag;
	/**
	 * 原数量
	 */
	@Column(name = "OLDGOODSQTY")
	private java.math.BigDecimal oldgoodsqty;
	
	/**
	 * 原单价
	 */
	@Column(name = "OLDUNITPRICE")
	private java.math.BigDecimal oldunitprice;

	/**
	 * 基本单位新单价
	 */
	@Column(name = "NEWUNITPRICE")
	private java.math.BigDecimal newunitprice;

	/**
	 * 基本单位新数量
	 */
	@Column(name = "NEWGOODSQTY")
	private java.math.BigDecimal newgoodsqty;
	
	/**
	 * 退货原因
	 */
	@Column(name = "BACKREASONINFO")
	private java.lang.String backreasoninfo;
	/**
	 * 退货金额
	 */
	@Column(name = "BACKMONEY")
	private java.math.BigDecimal backmoney;
	
	
	/**
	 * 	可退金额
	 */
	@Column(name = "REFUNDMONEY")
	private java.math.BigDecimal refundmoney;
	
	
	/**
	 *	 高价引入ID
	 */
	@Column(name = "SU_HIGHID")
	private java.lang.Long su_highid;
	
	/**
	 * 	期初 可退价格
	 */
	@Column(name = "REFUNDPRICE")
	private java.math.BigDecimal refundprice;

	/**
	 * Transient partner of invalidmanid: never stored, so it is null after a load until assigned;
	 * getAllProperties reads employeeId and employeeName from it, and setInvalidmanid never
	 * updates it.
	 */
	@Transient
	private Employee invalidMan;

	/**
	 * Transient partner of batchid; the property lists read batchid and batchno through it, and
	 * neither setter changes the other field.
	 */
	@Transient
	private BatchNumber batchNumber;//批次

	/**
	 * Transient partner of lotid; both property lists read lotid, lotno, invaliddate, proddate and
	 * approvedocno through it, so those paths depend on a LotNumber having been set.
	 */
	@Transient
	private LotNumber lotNumber; //批号

	/**
	 * Transient partner of posid; both property lists read posid and posno through it.
	 */
	@Transient
	private StPos stPos;//货位
	
	/**
	 * Transient partner of goodsstatusid; both property lists read goodsstatusid, goodsstatus and
	 * qualitystatus through it.
	 */
	@Transient
	private GoodsStatus goodsStatus;//商品状态
	
	/**
	 * Transient partner of consignerid; getAllProperties reads consigner.employeeId and
	 * employeeName, while getllPropertiesNew lists the stored consignerid instead.
	 */
	@Transient
	private Employee consigner;//寄售人

	/**
	 * Transient partner of limitid; getAllProperties reads limitCustomer.customid, while
	 * getllPropertiesNew lists limitid directly.
	 */
	@Transient
	private Customer limitCustomer;//限定客户

	/**
	 * Transient partner of bannedcustomerid; getAllProperties reads bannedCustomer.customid, while
	 * getllPropertiesNew lists the stored bannedcustomerid.
	 */
	@Transient
	private Customer bannedCustomer;//限制客户

	/**
	 * Transient and typed Employee although it sits beside the supplyerid column; both property
	 * lists read employeeId and employeeName from it, and only getAllProperties also reads opcode.
	 */
	@Transient
	private Employee supplyerMan;//供应商/员工
	
	/**
	 * Transient partner of deptid; getAllProperties reads dept.deptId and dept.deptName, while
	 * getllPropertiesNew lists the stored deptid.
	 */
	@Transient
	private Dept dept;//部门

	/**
	 * Transient partner of goodsid; getAllProperties reaches through it as far as
	 * goods.factory.factoryname, so that path depends on both the Goods and its factory being set.
	 */
	@Transient
	private Goods goods;

	/**
	 * Transient partner of goodsdtlid; both property lists read goodsdtlid, packname and packsize
	 * through it.
	 */
	@Transient
	private GoodsDetail goodsDetail;//商品规格

	/**
	 * Transient partner of storageid only; oristorageid is a separate stored column with no object
	 * of its own here.
	 */
	@Transient
	private Storage storage;//仓库

	/**
	 * Persisted column with no Javadoc; it appears under this name in both property lists.
	 */
	@Column(name = "MATCHNAME")
	private java.lang.String matchname;

	/**
	 * Persisted Long column declared next to matchname; it appears in both property lists.
	 */
	@Column(name = "MATCHID")
	private java.lang.Long matchid;

	

	/**
	 * 私有单价1
	 */
	@Column(name = "PRIVATEUNITPRICE1")
	private java.math.BigDecimal privateunitprice1;
	
	
	
	/**
	 * 直送标识
	 */
	@Column(name = "ZSFLAG")
	private java.lang.Long zsflag;
	
	
	/**
	 * 调价记录的厂商调价金额
	 */
	@Column(name = "INVMMONEY")
	private java.math.BigDecimal invmmoney;
	
	
	
	/**
	 * 临时标识
	 */
	@Column(name = "TEMPFLAG")
	private java.lang.Long tempflag;
	/**
	 * Transient like the three fields after it, so these unsettled figures are null after a load
	 * and hold only what in-memory code puts in them; they appear in getAllProperties but not in
	 * getllPropertiesNew.
	 */
	@Transient
	private BigDecimal nosettlesqty;//未结算数量
	@Transient
	private BigDecimal nosettlemoney;//未结算金额
	/**
	 * Described as an average unit cost, but nothing here derives it from sumsettlecost and
	 * nosettlesqty, so the three values can disagree.
	 */
	@Transient
	private BigDecimal nosettlecost;//未结算平均成本单价
	@Transient
	private BigDecimal sumsettlecost;//未结算成本金额
	
	/**
	 * Transient, while its money partner total_line1 below is a stored column, so after a reload
	 * the amount survives and this quantity comes back null.
	 */
	@Transient
	private BigDecimal goodsqty1;//货款单冲红单数量
	/**
	 * Persisted as TOTAL_LINE1, unlike goodsqty1 above; only getAllProperties lists it.
	 */
	@Column(name = "TOTAL_LINE1")
	private BigDecimal total_line1; //货款单冲红单金额 
	/**
	 * Transient limit quantity listed only in getAllProperties; nothing in this class checks
	 * goodsqty against it.
	 */
	@Transient
	private BigDecimal limitQty;//限定数量
	/**
	 * 商转自的在途数量
	 */
	@Column(name = "STQTY")
	private java.math.BigDecimal stqty;
	
	/**
	 * Persisted MODIFYPRICE; like stqty and busiqty it is listed in getAllProperties but not in
	 * getllPropertiesNew.
	 */
	@Column(name = "MODIFYPRICE")
    private BigDecimal modifyprice;

   

 /**
  * Persisted BUSIQTY with no description; it appears only in getAllProperties.
  */
 @Column(name = "BUSIQTY")
	    private java.math.BigDecimal busiqty;
	
	
	
	
	/**
	 * Null on a new instance until the JPA provider draws a value from sequence
	 * bms_su_price_dtl_seq when the row is persisted; after that it identifies the row.
	 */
	public Long getDtlid() {
		return dtlid;
	}

	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}
	
	
	/**
	 * 构造函数
	 */
	public SuPriceAlterDtl() {
	}

	/**
	 * 构造函数
	 */
	public SuPriceAlterDtl(EOTDefObj eotDefObj) {
		// The EOTDefObj argument is ignored; the only effect is to start the status at
		// EOTConstant.EOTSTATUS_NULL, whereas the no-argument constructor leaves eotstatus
		// untouched.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public java.math.BigDecimal getStqty() {
		// Persisted STQTY, listed in getAllProperties only.
		return stqty;
	}

	public void setStqty(java.math.BigDecimal stqty) {
		this.stqty = stqty;
	}
	
	 public BigDecimal getModifyprice() {
			return modifyprice;
		}

		public void setModifyprice(BigDecimal modifyprice) {
			this.modifyprice = modifyprice;
		}
		

		public java.math.BigDecimal getBusiqty() {
			return busiqty;
		}

		public void setBusiqty(java.math.BigDecimal busiqty) {
			this.busiqty = busiqty;
		}

	
	
	public Employee getInvalidMan() {
		return invalidMan;
	}

	public void setInvalidMan(Employee invalidMan) {
		this.invalidMan = invalidMan;
	}

	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	public StPos getStPos() {
		return stPos;
	}

	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public Employee getConsigner() {
		return consigner;
	}

	public void setConsigner(Employee consigner) {
		this.consigner = consigner;
	}

	public Customer getLimitCustomer() {
		return limitCustomer;
	}

	public void setLimitCustomer(Customer limitCustomer) {
		this.limitCustomer = limitCustomer;
	}

	public Customer getBannedCustomer() {
		return bannedCustomer;
	}

	public void setBannedCustomer(Customer bannedCustomer) {
		this.bannedCustomer = bannedCustomer;
	}

	public Employee getSupplyerMan() {
		return supplyerMan;
	}

	public void setSupplyerMan(Employee supplyerMan) {
		this.supplyerMan = supplyerMan;
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	public Storage getStorage() {
		return storage;
	}

	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	public BigDecimal getNosettlesqty() {
		return nosettlesqty;
	}

	public void setNosettlesqty(BigDecimal nosettlesqty) {
		this.nosettlesqty = nosettlesqty;
	}

	public BigDecimal getNosettlemoney() {
		return nosettlemoney;
	}

	public void setNosettlemoney(BigDecimal nosettlemoney) {
		this.nosettlemoney = nosettlemoney;
	}

	public BigDecimal getNosettlecost() {
		return nosettlecost;
	}

	public void setNosettlecost(BigDecimal nosettlecost) {
		this.nosettlecost = nosettlecost;
	}

	public BigDecimal getSumsettlecost() {
		return sumsettlecost;
	}

	public void setSumsettlecost(BigDecimal sumsettlecost) {
		this.sumsettlecost = sumsettlecost;
	}

	public BigDecimal getGoodsqty1() {
		return goodsqty1;
	}

	public void setGoodsqty1(BigDecimal goodsqty1) {
		this.goodsqty1 = goodsqty1;
	}

	public BigDecimal getTotal_line1() {
		return total_line1;
	}

	public void setTotal_line1(BigDecimal total_line1) {
		this.total_line1 = total_line1;
	}

	public BigDecimal getLimitQty() {
		return limitQty;
	}

	public void setLimitQty(BigDecimal limitQty) {
		this.limitQty = limitQty;
	}

	/**
	 * 单据ID
	 * 
	 * @param docid 单据ID
	 */
	public void setDocid(java.lang.Long docid) {
		// The row reaches its header only through this number; no object reference to the header
		// is held, so nothing here checks that such a document exists.
		this.docid = docid;
	}

	/**
	 * 单据ID
	 * 
	 * @return 返回  docid   单据ID
	 */
	public java.lang.Long getDocid() {
		// Returns a Long that is null when the column is null, so unboxing the result into a long
		// throws NullPointerException; the same holds for every Long getter in this class.
		return this.docid;
	}

	/**
	 * 票据号码
	 * 
	 * @param printno 票据号码
	 */
	public void setPrintno(java.lang.String printno) {
		this.printno = printno;
	}

	/**
	 * 票据号码
	 * 
	 * @return 返回  printno   票据号码
	 */
	public java.lang.String getPrintno() {
		return this.printno;
	}

	/**
	 * 行号
	 * 
	 * @param printline 行号
	 */
	public void setPrintline(java.lang.Long printline) {
		// Stored as given; nothing in this class keeps printline unique or in order within one
		// docid.
		this.printline = printline;
	}

	/**
	 * 行号
	 * 
	 * @return 返回  printline   行号
	 */
	public java.lang.Long getPrintline() {
		return this.printline;
	}

	/**
	 * 供应商ID
	 * 
	 * @param supplyerid 供应商ID
	 */
	public void setSupplyerid(java.lang.Long supplyerid) {
		// Changes only the stored id; supplyerMan keeps whatever Employee was set earlier, so both
		// must be set when the supplier changes.
		this.supplyerid = supplyerid;
	}

	/**
	 * 供应商ID
	 * 
	 * @return 返回  supplyerid   供应商ID
	 */
	public java.lang.Long getSupplyerid() {
		return this.supplyerid;
	}

	/**
	 * 部门ID
	 * 
	 * @param deptid 部门ID
	 */
	public void setDeptid(java.lang.Long deptid) {
		// Changes only the stored id; dept is not updated, so the two can point at different
		// departments.
		this.deptid = deptid;
	}

	/**
	 * 部门ID
	 * 
	 * @return 返回  deptid   部门ID
	 */
	public java.lang.Long getDeptid() {
		return this.deptid;
	}

	/**
	 * 商品ID
	 * 
	 * @param goodsid 商品ID
	 */
	public void setGoodsid(java.lang.Long goodsid) {
		// Changes only the stored id; goods and any goods.* property paths still reflect the
		// previously attached Goods.
		this.goodsid = goodsid;
	}

	/**
	 * 商品ID
	 * 
	 * @return 返回  goodsid   商品ID
	 */
	public java.lang.Long getGoodsid() {
		return this.goodsid;
	}

	/**
	 * 商品规格ID
	 * 
	 * @param goodsdtlid 商品规格ID
	 */
	public void setGoodsdtlid(java.lang.Long goodsdtlid) {
		// Changes only the stored id; goodsDetail, and with it the listed packname and packsize,
		// is left as it was.
		this.goodsdtlid = goodsdtlid;
	}

	/**
	 * 商品规格ID
	 * 
	 * @return 返回  goodsdtlid   商品规格ID
	 */
	public java.lang.Long getGoodsdtlid() {
		return this.goodsdtlid;
	}

	/**
	 * 仓库ID
	 * 
	 * @param storageid 仓库ID
	 */
	public void setStorageid(java.lang.Long storageid) {
		// Changes only the stored id; storage, which supplies storage.storagename to the property
		// lists, is left as it was.
		this.storageid = storageid;
	}

	/**
	 * 仓库ID
	 * 
	 * @return 返回  storageid   仓库ID
	 */
	public java.lang.Long getStorageid() {
		return this.storageid;
	}

	/**
	 * 商品数量
	 * 
	 * @param goodsqty 商品数量
	 */
	public void setGoodsqty(BigDecimal goodsqty) {
		// Plain assignment: total_line, costingmoney, goodsuseqty and the other related amounts
		// are not recomputed, so code that changes the quantity must update them itself.
		this.goodsqty = goodsqty;
	}

	/**
	 * 商品数量
	 * 
	 * @return 返回  goodsqty   商品数量
	 */
	public BigDecimal getGoodsqty() {
		return this.goodsqty;
	}

	/**
	 * 单价
	 * 
	 * @param unitprice 单价
	 */
	public void setUnitprice(BigDecimal unitprice) {
		// Plain assignment with no rounding or scale change; the BigDecimal keeps the scale it was
		// built with.
		this.unitprice = unitprice;
	}

	/**
	 * 单价
	 * 
	 * @return 返回  unitprice   单价
	 */
	public BigDecimal getUnitprice() {
		return this.unitprice;
	}

	/**
	 * 金额
	 * 
	 * @param total_line 金额
	 */
	public void setTotal_line(BigDecimal total_line) {
		// Nothing here multiplies quantity by price: with goodsqty 10 and unitprice 2.5,
		// total_line stays whatever was last assigned rather than becoming 25.
		this.total_line = total_line;
	}

	/**
	 * 金额
	 * 
	 * @return 返回  total_line   金额
	 */
	public BigDecimal getTotal_line() {
		return this.total_line;
	}

	/**
	 * 税率
	 * 
	 * @param taxrate 税率
	 */
	public void setTaxrate(BigDecimal taxrate) {
		// Stored as given and never applied in this class, so taxesunitprice and taxes_total_line
		// are not derived from it here.
		this.taxrate = taxrate;
	}

	/**
	 * 税率
	 * 
	 * @return 返回  taxrate   税率
	 */
	public BigDecimal getTaxrate() {
		return this.taxrate;
	}

	/**
	 * 经营单位
	 * 
	 * @param goodsuseunit 经营单位
	 */
	public void setGoodsuseunit(String goodsuseunit) {
		this.goodsuseunit = goodsuseunit;
	}

	/**
	 * 经营单位
	 * 
	 * @return 返回  goodsuseunit   经营单位
	 */
	public String getGoodsuseunit() {
		return this.goodsuseunit;
	}

	/**
	 * 经营数量
	 * 
	 * @param goodsuseqty 经营数量
	 */
	public void setGoodsuseqty(BigDecimal goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}

	/**
	 * 经营数量
	 * 
	 * @return 返回  goodsuseqty   经营数量
	 */
	public BigDecimal getGoodsuseqty() {
		return this.goodsuseqty;
	}

	/**
	 * ORG数量
	 * 
	 * @param orgqty ORG数量
	 */
	public void setOrgqty(BigDecimal orgqty) {
		this.orgqty = orgqty;
	}

	/**
	 * ORG数量
	 * 
	 * @return 返回  orgqty   ORG数量
	 */
	public BigDecimal getOrgqty() {
		return this.orgqty;
	}

	/**
	 * 计价参考价
	 * 
	 * @param costingprice 计价参考价
	 */
	public void setCostingprice(BigDecimal costingprice) {
		this.costingprice = costingprice;
	}

	/**
	 * 计价参考价
	 * 
	 * @return 返回  costingprice   计价参考价
	 */
	public BigDecimal getCostingprice() {
		return this.costingprice;
	}

	/**
	 * 计价参考金额
	 * 
	 * @param costingmoney 计价参考金额
	 */
	public void setCostingmoney(BigDecimal costingmoney) {
		// Independent of costingmoney_nat; setting one never converts or copies into the other.
		this.costingmoney = costingmoney;
	}

	/**
	 * 计价参考金额
	 * 
	 * @return 返回  costingmoney   计价参考金额
	 */
	public BigDecimal getCostingmoney() {
		return this.costingmoney;
	}

	/**
	 * 结算账期
	 * 
	 * @param paylimit 结算账期
	 */
	public void setPaylimit(java.lang.Long paylimit) {
		// Independent of plnpaydate; the payment date is not computed from this period here, so
		// both must be set.
		this.paylimit = paylimit;
	}

	/**
	 * 结算账期
	 * 
	 * @return 返回  paylimit   结算账期
	 */
	public java.lang.Long getPaylimit() {
		return this.paylimit;
	}

	/**
	 * 结算账期结算日
	 * 
	 * @param plnpaydate 结算账期结算日
	 */
	public void setPlnpaydate(java.util.Date plnpaydate) {
		// The setter keeps the Date reference it receives rather than a copy, so later changes to
		// that Date object show through this entity.
		this.plnpaydate = plnpaydate;
	}

	/**
	 * 结算账期结算日
	 * 
	 * @return 返回  plnpaydate   结算账期结算日
	 */
	public java.util.Date getPlnpaydate() {
		// Returns the stored Date object itself; changing it alters this entity's value without
		// calling the setter.
		return this.plnpaydate;
	}

	/**
	 * 退货原因
	 * 
	 * @param backwhyid 退货原因
	 */
	public void setBackwhyid(java.lang.Long backwhyid) {
		this.backwhyid = backwhyid;
	}

	/**
	 * 退货原因
	 * 
	 * @return 返回  backwhyid   退货原因
	 */
	public java.lang.Long getBackwhyid() {
		return this.backwhyid;
	}

	/**
	 * 退货处理方式
	 * 
	 * @param backproid 退货处理方式
	 */
	public void setBackproid(java.lang.Long backproid) {
		this.backproid = backproid;
	}

	/**
	 * 退货处理方式
	 * 
	 * @return 返回  backproid   退货处理方式
	 */
	public java.lang.Long getBackproid() {
		return this.backproid;
	}

	/**
	 * 批发价
	 * 
	 * @param wholesaleprice 批发价
	 */
	public void setWholesaleprice(BigDecimal wholesaleprice) {
		this.wholesaleprice = wholesaleprice;
	}

	/**
	 * 批发价
	 * 
	 * @return 返回  wholesaleprice   批发价
	 */
	public BigDecimal getWholesaleprice() {
		return this.wholesaleprice;
	}

	/**
	 * 零售价
	 * 
	 * @param resaleprice 零售价
	 */
	public void setResaleprice(BigDecimal resaleprice) {
		this.resaleprice = resaleprice;
	}

	/**
	 * 零售价
	 * 
	 * @return 返回  resaleprice   零售价
	 */
	public BigDecimal getResaleprice() {
		return this.resaleprice;
	}

	/**
	 * 备注
	 * 
	 * @param memo 备注
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * 备注
	 * 
	 * @return 返回  memo   备注
	 */
	public String getMemo() {
		return this.memo;
	}

	/**
	 * 是否已经打勾
	 * 
	 * @param settleflag 是否已经打勾
	 */
	public void setSettleflag(java.lang.Long settleflag) {
		// Stored as a nullable Long flag; any value is accepted, since nothing here limits it to 0
		// or 1.
		this.settleflag = settleflag;
	}

	/**
	 * 是否已经打勾
	 * 
	 * @return 返回  settleflag   是否已经打勾
	 */
	public java.lang.Long getSettleflag() {
		return this.settleflag;
	}

	/**
	 * 收货状态
	 * 
	 * @param recst 收货状态
	 */
	public void setRecst(java.lang.Long recst) {
		this.recst = recst;
	}

	/**
	 * 收货状态
	 * 
	 * @return 返回  recst   收货状态
	 */
	public java.lang.Long getRecst() {
		return this.recst;
	}

	/**
	 * 收货状态日期
	 * 
	 * @param recstdate 收货状态日期
	 */
	public void setRecstdate(java.util.Date recstdate) {
		this.recstdate = recstdate;
	}

	/**
	 * 收货状态日期
	 * 
	 * @return 返回  recstdate   收货状态日期
	 */
	public java.util.Date getRecstdate() {
		return this.recstdate;
	}

	/**
	 * 已结算数量
	 * 
	 * @param settledqty 已结算数量
	 */
	public void setSettledqty(BigDecimal settledqty) {
		// Nothing here keeps settledqty within goodsqty or in step with settledmoney.
		this.settledqty = settledqty;
	}

	/**
	 * 已结算数量
	 * 
	 * @return 返回  settledqty   已结算数量
	 */
	public BigDecimal getSettledqty() {
		return this.settledqty;
	}

	/**
	 * 已结算金额
	 * 
	 * @param settledmoney 已结算金额
	 */
	public void setSettledmoney(BigDecimal settledmoney) {
		this.settledmoney = settledmoney;
	}

	/**
	 * 已结算金额
	 * 
	 * @return 返回  settledmoney   已结算金额
	 */
	public BigDecimal getSettledmoney() {
		return this.settledmoney;
	}

	/**
	 * 作废人ID
	 * 
	 * @param invalidmanid 作废人ID
	 */
	public void setInvalidmanid(java.lang.Long invalidmanid) {
		// Changes only the id; invalidMan, which the property lists read employeeId and
		// employeeName from, is left as it was.
		this.invalidmanid = invalidmanid;
	}

	/**
	 * 作废人ID
	 * 
	 * @return 返回  invalidmanid   作废人ID
	 */
	public java.lang.Long getInvalidmanid() {
		return this.invalidmanid;
	}

	/**
	 * 作废时间
	 * 
	 * @param invalidtime 作废时间
	 */
	public void setInvalidtime(java.util.Date invalidtime) {
		// Keeps the given Date reference, so the caller's later changes to that object affect this
		// entity.
		this.invalidtime = invalidtime;
	}

	/**
	 * 作废时间
	 * 
	 * @return 返回  invalidtime   作废时间
	 */
	public java.util.Date getInvalidtime() {
		return this.invalidtime;
	}

	/**
	 * 源单据号
	 * 
	 * @param orgdocno 源单据号
	 */
	public void setOrgdocno(String orgdocno) {
		this.orgdocno = orgdocno;
	}

	/**
	 * 源单据号
	 * 
	 * @return 返回  orgdocno   源单据号
	 */
	public String getOrgdocno() {
		return this.orgdocno;
	}

	/**
	 * 是否修正
	 * 
	 * @param correctflag 是否修正
	 */
	public void setCorrectflag(java.lang.Long correctflag) {
		this.correctflag = correctflag;
	}

	/**
	 * 是否修正
	 * 
	 * @return 返回  correctflag   是否修正
	 */
	public java.lang.Long getCorrectflag() {
		return this.correctflag;
	}

	/**
	 * 供应结单价
	 * 
	 * @param lastprice 供应结单价
	 */
	public void setLastprice(BigDecimal lastprice) {
		this.lastprice = lastprice;
	}

	/**
	 * 供应结单价
	 * 
	 * @return 返回  lastprice   供应结单价
	 */
	public BigDecimal getLastprice() {
		return this.lastprice;
	}

	/**
	 * 批次号ID
	 * 
	 * @param batchid 批次号ID
	 */
	public void setBatchid(java.lang.Long batchid) {
		// Changes only the id; batchNumber and the batchNumber.* property paths are not updated.
		this.batchid = batchid;
	}

	/**
	 * 批次号ID
	 * 
	 * @return 返回  batchid   批次号ID
	 */
	public java.lang.Long getBatchid() {
		return this.batchid;
	}

	/**
	 * 批号ID
	 * 
	 * @param lotid 批号ID
	 */
	public void setLotid(java.lang.Long lotid) {
		// Changes only the id; lotNumber keeps its old lot, expiry and production data.
		this.lotid = lotid;
	}

	/**
	 * 批号ID
	 * 
	 * @return 返回  lotid   批号ID
	 */
	public java.lang.Long getLotid() {
		return this.lotid;
	}

	/**
	 * 货位ID
	 * 
	 * @param posid 货位ID
	 */
	public void setPosid(java.lang.Long posid) {
		// Changes only the id; stPos and stPos.posno are not updated.
		this.posid = posid;
	}

	/**
	 * 货位ID
	 * 
	 * @return 返回  posid   货位ID
	 */
	public java.lang.Long getPosid() {
		return this.posid;
	}

	/**
	 * 商品状态ID
	 * 
	 * @param goodsstatusid 商品状态ID
	 */
	public void setGoodsstatusid(java.lang.Long goodsstatusid) {
		// Changes only the id; goodsStatus and its listed status fields are not updated.
		this.goodsstatusid = goodsstatusid;
	}

	/**
	 * 商品状态ID
	 * 
	 * @return 返回  goodsstatusid   商品状态ID
	 */
	public java.lang.Long getGoodsstatusid() {
		return this.goodsstatusid;
	}

	/**
	 * 证账卡ID
	 * 
	 * @param skcertid 证账卡ID
	 */
	public void setSkcertid(java.lang.Long skcertid) {
		this.skcertid = skcertid;
	}

	/**
	 * 证账卡ID
	 * 
	 * @return 返回  skcertid   证账卡ID
	 */
	public java.lang.Long getSkcertid() {
		return this.skcertid;
	}

	/**
	 * 是否使用
	 * 
	 * @param invalidflag 是否使用
	 */
	public void setInvalidflag(java.lang.Long invalidflag) {
		this.invalidflag = invalidflag;
	}

	/**
	 * 是否使用
	 * 
	 * @return 返回  invalidflag   是否使用
	 */
	public java.lang.Long getInvalidflag() {
		return this.invalidflag;
	}

	/**
	 * 是否及时返利
	 * 
	 * @param gentimelyrebate 是否及时返利
	 */
	public void setGentimelyrebate(java.lang.Long gentimelyrebate) {
		this.gentimelyrebate = gentimelyrebate;
	}

	/**
	 * 是否及时返利
	 * 
	 * @return 返回  gentimelyrebate   是否及时返利
	 */
	public java.lang.Long getGentimelyrebate() {
		return this.gentimelyrebate;
	}

	/**
	 * 最低进价
	 * 
	 * @param lowestprice 最低进价
	 */
	public void setLowestprice(BigDecimal lowestprice) {
		this.lowestprice = lowestprice;
	}

	/**
	 * 最低进价
	 * 
	 * @return 返回  lowestprice   最低进价
	 */
	public BigDecimal getLowestprice() {
		return this.lowestprice;
	}

	/**
	 * 供货单价
	 * 
	 * @param supplylastprice 供货单价
	 */
	public void setSupplylastprice(BigDecimal supplylastprice) {
		this.supplylastprice = supplylastprice;
	}

	/**
	 * 供货单价
	 * 
	 * @return 返回  supplylastprice   供货单价
	 */
	public BigDecimal getSupplylastprice() {
		return this.supplylastprice;
	}

	/**
	 * 付款方式
	 * 
	 * @param paymethod 付款方式
	 */
	public void setPaymethod(java.lang.Long paymethod) {
		this.paymethod = paymethod;
	}

	/**
	 * 付款方式
	 * 
	 * @return 返回  paymethod   付款方式
	 */
	public java.lang.Long getPaymethod() {
		return this.paymethod;
	}

	/**
	 * 寄售人ID
	 * 
	 * @param consignerid 寄售人ID
	 */
	public void setConsignerid(java.lang.Long consignerid) {
		// Changes only the id; consigner, read by getAllProperties, is not updated.
		this.consignerid = consignerid;
	}

	/**
	 * 寄售人ID
	 * 
	 * @return 返回  consignerid   寄售人ID
	 */
	public java.lang.Long getConsignerid() {
		return this.consignerid;
	}

	/**
	 * 寄售金额
	 * 
	 * @param conprice 寄售金额
	 */
	public void setConprice(BigDecimal conprice) {
		this.conprice = conprice;
	}

	/**
	 * 寄售金额
	 * 
	 * @return 返回  conprice   寄售金额
	 */
	public BigDecimal getConprice() {
		return this.conprice;
	}

	/**
	 * 限定客户ID
	 * 
	 * @param limitid 限定客户ID
	 */
	public void setLimitid(java.lang.Long limitid) {
		// Changes only the id; limitCustomer, read by getAllProperties, is not updated.
		this.limitid = limitid;
	}

	/**
	 * 限定客户ID
	 * 
	 * @return 返回  limitid   限定客户ID
	 */
	public java.lang.Long getLimitid() {
		return this.limitid;
	}

	/**
	 * 参照推荐单据
	 * 
	 * @param placesupplydtlstid 参照推荐单据
	 */
	public void setPlacesupplydtlstid(java.lang.Long placesupplydtlstid) {
		this.placesupplydtlstid = placesupplydtlstid;
	}

	/**
	 * 参照推荐单据
	 * 
	 * @return 返回  placesupplydtlstid   参照推荐单据
	 */
	public java.lang.Long getPlacesupplydtlstid() {
		return this.placesupplydtlstid;
	}

	/**
	 * 是否有赠品
	 * 
	 * @param haspresendflag 是否有赠品
	 */
	public void setHaspresendflag(java.lang.Long haspresendflag) {
		this.haspresendflag = haspresendflag;
	}

	/**
	 * 是否有赠品
	 * 
	 * @return 返回  haspresendflag   是否有赠品
	 */
	public java.lang.Long getHaspresendflag() {
		return this.haspresendflag;
	}

	/**
	 * 赠品信息
	 * 
	 * @param presendinfo 赠品信息
	 */
	public void setPresendinfo(java.lang.String presendinfo) {
		this.presendinfo = presendinfo;
	}

	/**
	 * 赠品信息
	 * 
	 * @return 返回  presendinfo   赠品信息
	 */
	public java.lang.String getPresendinfo() {
		return this.presendinfo;
	}

	/**
	 * 限定销售
	 * 
	 * @param limitcustomsetid 限定销售
	 */
	public void setLimitcustomsetid(java.lang.Long limitcustomsetid) {
		this.limitcustomsetid = limitcustomsetid;
	}

	/**
	 * 限定销售
	 * 
	 * @return 返回  limitcustomsetid   限定销售
	 */
	public java.lang.Long getLimitcustomsetid() {
		return this.limitcustomsetid;
	}

	/**
	 * 所属的手工进货单（As原新）
	 * 
	 * @param oldsudtlid 所属的手工进货单（As原新）
	 */
	public void setOldsudtlid(java.lang.Long oldsudtlid) {
		this.oldsudtlid = oldsudtlid;
	}

	/**
	 * 所属的手工进货单（As原新）
	 * 
	 * @return 返回  oldsudtlid   所属的手工进货单（As原新）
	 */
	public java.lang.Long getOldsudtlid() {
		return this.oldsudtlid;
	}

	/**
	 * 所属的手工销售明细(OrgDtlId)
	 * 
	 * @param salesdtlid 所属的手工销售明细(OrgDtlId)
	 */
	public void setSalesdtlid(java.lang.Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	/**
	 * 所属的手工销售明细(OrgDtlId)
	 * 
	 * @return 返回  salesdtlid   所属的手工销售明细(OrgDtlId)
	 */
	public java.lang.Long getSalesdtlid() {
		return this.salesdtlid;
	}

	/**
	 * 入库系数：有足标
	 * 
	 * @param usepacksize 入库系数：有足标
	 */
	public void setUsepacksize(BigDecimal usepacksize) {
		this.usepacksize = usepacksize;
	}

	/**
	 * 入库系数：有足标
	 * 
	 * @return 返回  usepacksize   入库系数：有足标
	 */
	public BigDecimal getUsepacksize() {
		return this.usepacksize;
	}

	/**
	 * 生成厂家单次返利
	 * 
	 * @param genfacsinglerebflag 生成厂家单次返利
	 */
	public void setGenfacsinglerebflag(java.lang.Long genfacsinglerebflag) {
		this.genfacsinglerebflag = genfacsinglerebflag;
	}

	/**
	 * 生成厂家单次返利
	 * 
	 * @return 返回  genfacsinglerebflag   生成厂家单次返利
	 */
	public java.lang.Long getGenfacsinglerebflag() {
		return this.genfacsinglerebflag;
	}

	/**
	 * 生成主管单次返利
	 * 
	 * @param gensupsinglerebflag 生成主管单次返利
	 */
	public void setGensupsinglerebflag(java.lang.Long gensupsinglerebflag) {
		this.gensupsinglerebflag = gensupsinglerebflag;
	}

	/**
	 * 生成主管单次返利
	 * 
	 * @return 返回  gensupsinglerebflag   生成主管单次返利
	 */
	public java.lang.Long getGensupsinglerebflag() {
		return this.gensupsinglerebflag;
	}

	/**
	 * 生成厂家合计返利
	 * 
	 * @param genfactotalrebflag 生成厂家合计返利
	 */
	public void setGenfactotalrebflag(java.lang.Long genfactotalrebflag) {
		this.genfactotalrebflag = genfactotalrebflag;
	}

	/**
	 * 生成厂家合计返利
	 * 
	 * @return 返回  genfactotalrebflag   生成厂家合计返利
	 */
	public java.lang.Long getGenfactotalrebflag() {
		return this.genfactotalrebflag;
	}

	/**
	 * 生成主管合计返利
	 * 
	 * @param gensuptotalrebflag 生成主管合计返利
	 */
	public void setGensuptotalrebflag(java.lang.Long gensuptotalrebflag) {
		this.gensuptotalrebflag = gensuptotalrebflag;
	}

	/**
	 * 生成主管合计返利
	 * 
	 * @return 返回  gensuptotalrebflag   生成主管合计返利
	 */
	public java.lang.Long getGensuptotalrebflag() {
		return this.gensuptotalrebflag;
	}

	/**
	 * 生成的冻销抵扣明细单据号
	 * 
	 * @param genfrozxsabkdtlid 生成的冻销抵扣明细单据号
	 */
	public void setGenfrozxsabkdtlid(java.lang.Long genfrozxsabkdtlid) {
		this.genfrozxsabkdtlid = genfrozxsabkdtlid;
	}

	/**
	 * 生成的冻销抵扣明细单据号
	 * 
	 * @return 返回  genfrozxsabkdtlid   生成的冻销抵扣明细单据号
	 */
	public java.lang.Long getGenfrozxsabkdtlid() {
		return this.genfrozxsabkdtlid;
	}

	/**
	 * 生成的冻销调减单明细单据号
	 * 
	 * @param genfrozxsadtlid 生成的冻销调减单明细单据号
	 */
	public void setGenfrozxsadtlid(java.lang.Long genfrozxsadtlid) {
		this.genfrozxsadtlid = genfrozxsadtlid;
	}

	/**
	 * 生成的冻销调减单明细单据号
	 * 
	 * @return 返回  genfrozxsadtlid   生成的冻销调减单明细单据号
	 */
	public java.lang.Long getGenfrozxsadtlid() {
		return this.genfrozxsadtlid;
	}

	/**
	 * 原进货的仓库
	 * 
	 * @param oristorageid 原进货的仓库
	 */
	public void setOristorageid(java.lang.Long oristorageid) {
		this.oristorageid = oristorageid;
	}

	/**
	 * 原进货的仓库
	 * 
	 * @return 返回  oristorageid   原进货的仓库
	 */
	public java.lang.Long getOristorageid() {
		return this.oristorageid;
	}

	/**
	 * 本币金额
	 * 
	 * @param total_line_nat 本币金额
	 */
	public void setTotal_line_nat(BigDecimal total_line_nat) {
		// Kept apart from total_line; no currency conversion between the two happens in this
		// class.
		this.total_line_nat = total_line_nat;
	}

	/**
	 * 本币金额
	 * 
	 * @return 返回  total_line_nat   本币金额
	 */
	public BigDecimal getTotal_line_nat() {
		return this.total_line_nat;
	}

	/**
	 * 本币金额
	 * 
	 * @param costingmoney_nat 本币金额
	 */
	public void setCostingmoney_nat(BigDecimal costingmoney_nat) {
		this.costingmoney_nat = costingmoney_nat;
	}

	/**
	 * 本币金额
	 * 
	 * @return 返回  costingmoney_nat   本币金额
	 */
	public BigDecimal getCostingmoney_nat() {
		return this.costingmoney_nat;
	}

	/**
	 * 是否已传WMS
	 * 
	 * @param sendflag 是否已传WMS
	 */
	public void setSendflag(java.lang.Long sendflag) {
		this.sendflag = sendflag;
	}

	/**
	 * 是否已传WMS
	 * 
	 * @return 返回  sendflag   是否已传WMS
	 */
	public java.lang.Long getSendflag() {
		return this.sendflag;
	}

	/**
	 * 是否有不良品标识（1：非捣零标识）
	 * 
	 * @param wmsstatus 是否有不良品标识（1：非捣零标识）
	 */
	public void setWmsstatus(java.lang.Long wmsstatus) {
		this.wmsstatus = wmsstatus;
	}

	/**
	 * 是否有不良品标识（1：非捣零标识）
	 * 
	 * @return 返回  wmsstatus   是否有不良品标识（1：非捣零标识）
	 */
	public java.lang.Long getWmsstatus() {
		return this.wmsstatus;
	}

	/**
	 * 已付款
	 * 
	 * @param totalpaymoney 已付款
	 */
	public void setTotalpaymoney(BigDecimal totalpaymoney) {
		this.totalpaymoney = totalpaymoney;
	}

	/**
	 * 已付款
	 * 
	 * @return 返回  totalpaymoney   已付款
	 */
	public BigDecimal getTotalpaymoney() {
		return this.totalpaymoney;
	}

	/**
	 * 已商转自
	 * 
	 * @param totalpostmoney 已商转自
	 */
	public void setTotalpostmoney(BigDecimal totalpostmoney) {
		this.totalpostmoney = totalpostmoney;
	}

	/**
	 * 已商转自
	 * 
	 * @return 返回  totalpostmoney   已商转自
	 */
	public BigDecimal getTotalpostmoney() {
		return this.totalpostmoney;
	}

	/**
	 * 限制销售指定
	 * 
	 * @param bannedcustomerid 限制销售指定
	 */
	public void setBannedcustomerid(java.lang.Long bannedcustomerid) {
		// Changes only the id; bannedCustomer, read by getAllProperties, is not updated.
		this.bannedcustomerid = bannedcustomerid;
	}

	/**
	 * 限制销售指定
	 * 
	 * @return 返回  bannedcustomerid   限制销售指定
	 */
	public java.lang.Long getBannedcustomerid() {
		return this.bannedcustomerid;
	}

	/**
	 * 限制销售指定
	 * 
	 * @param bannedcustomersetid 限制销售指定
	 */
	public void setBannedcustomersetid(java.lang.Long bannedcustomersetid) {
		this.bannedcustomersetid = bannedcustomersetid;
	}

	/**
	 * 限制销售指定
	 * 
	 * @return 返回  bannedcustomersetid   限制销售指定
	 */
	public java.lang.Long getBannedcustomersetid() {
		return this.bannedcustomersetid;
	}

	/**
	 * 已处理（1-5合并采样单：是否结算）
	 * 
	 * @param oldissettle 已处理（1-5合并采样单：是否结算）
	 */
	public void setOldissettle(java.lang.Long oldissettle) {
		this.oldissettle = oldissettle;
	}

	/**
	 * 已处理（1-5合并采样单：是否结算）
	 * 
	 * @return 返回  oldissettle   已处理（1-5合并采样单：是否结算）
	 */
	public java.lang.Long getOldissettle() {
		return this.oldissettle;
	}

	/**
	 * 已处理（1-5合并采样单：是否付款）
	 * 
	 * @param oldispay 已处理（1-5合并采样单：是否付款）
	 */
	public void setOldispay(java.lang.Long oldispay) {
		this.oldispay = oldispay;
	}

	/**
	 * 已处理（1-5合并采样单：是否付款）
	 * 
	 * @return 返回  oldispay   已处理（1-5合并采样单：是否付款）
	 */
	public java.lang.Long getOldispay() {
		return this.oldispay;
	}

	/**
	 * 价格调整单以及价格调整模板中的单据ID
	 * 
	 * @param adjustpricedocid 价格调整单以及价格调整模板中的单据ID
	 */
	public void setAdjustpricedocid(BigDecimal adjustpricedocid) {
		// Unlike the other ids this one is a BigDecimal, so compare values with compareTo: new
		// BigDecimal("1.0").equals(new BigDecimal("1.00")) is false, while compareTo returns 0.
		this.adjustpricedocid = adjustpricedocid;
	}

	/**
	 * 价格调整单以及价格调整模板中的单据ID
	 * 
	 * @return 返回  adjustpricedocid   价格调整单以及价格调整模板中的单据ID
	 */
	public BigDecimal getAdjustpricedocid() {
		return this.adjustpricedocid;
	}

	/**
	 * 价格调整中过来的进货单明细ID
	 * 
	 * @param impdtlid 价格调整中过来的进货单明细ID
	 */
	public void setImpdtlid(java.lang.Long impdtlid) {
		this.impdtlid = impdtlid;
	}

	/**
	 * 价格调整中过来的进货单明细ID
	 * 
	 * @return 返回  impdtlid   价格调整中过来的进货单明细ID
	 */
	public java.lang.Long getImpdtlid() {
		return this.impdtlid;
	}
	@Override
	public void setUsestatus(java.lang.Long usestatus) {
			// Overrides the supertype's setter, so a call made through an EOTEntity reference
			// stores into this class's USESTATUS column.
			this.usestatus = usestatus;
		}

		public java.lang.Long getUsestatus() {
			return this.usestatus;
		}

	public void setBaseprice(BigDecimal baseprice) {
			this.baseprice = baseprice;
		}

		public BigDecimal getBaseprice() {
			return this.baseprice;
		}
		
		public void setTaxesunitprice(BigDecimal taxesunitprice) {
			this.taxesunitprice = taxesunitprice;
		}

		public BigDecimal getTaxesunitprice() {
			return this.taxesunitprice;
		}
		
		
		public void setBase_total_line(BigDecimal base_total_line) {
			// Not derived from taxesunitprice or taxrate here: with taxes_total_line 113 and
			// taxrate 0.13, this class still leaves base_total_line unchanged.
			this.base_total_line = base_total_line;
		}

		public BigDecimal getBase_total_line() {
			return this.base_total_line;
		}
		
		
		public void setTaxes_total_line(BigDecimal taxes_total_line) {
			this.taxes_total_line = taxes_total_line;
		}

		public BigDecimal getTaxes_total_line() {
			return this.taxes_total_line;
		}

		public void setCancelstatus(java.lang.Long cancelstatus) {
			// Its Javadoc says 1 marks a row whose whole document was voided and 0 otherwise, but
			// the setter accepts any value, null included.
			this.cancelstatus = cancelstatus;
		}

		public java.lang.Long getCancelstatus() {
			return this.cancelstatus;
		}
		
		public void setHighpriceflag(java.lang.Long highpriceflag) {
			this.highpriceflag = highpriceflag;
		}

		public java.lang.Long getHighpriceflag() {
			return this.highpriceflag;
		}	
		public void setOldgoodsqty(java.math.BigDecimal oldgoodsqty) {
			// Stored independently of goodsqty; neither setter copies from the other, so a
			// before-change value exists only if it is set explicitly.
			this.oldgoodsqty = oldgoodsqty;
		}

		public java.math.BigDecimal getOldgoodsqty() {
			return this.oldgoodsqty;
		}
		
		
		public void setOldunitprice(java.math.BigDecimal oldunitprice) {
			// Stored independently of unitprice; neither setter copies from the other.
			this.oldunitprice = oldunitprice;
		}

		public java.math.BigDecimal getOldunitprice() {
			return this.oldunitprice;
		}
		public void setNewunitprice(java.math.BigDecimal newunitprice) {
			// Independent of alterprice and unitprice; no value is carried between them here.
			this.newunitprice = newunitprice;
		}

		public java.math.BigDecimal getNewunitprice() {
			return this.newunitprice;
		}
		public void setNewgoodsqty(java.math.BigDecimal newgoodsqty) {
			// Independent of altergoodsqty and goodsqty; no value is carried between them here.
			this.newgoodsqty = newgoodsqty;
		}

		public java.math.BigDecimal getNewgoodsqty() {
			return this.newgoodsqty;
		}
		
		
		public void setBackreasoninfo(java.lang.String backreasoninfo) {
			this.backreasoninfo = backreasoninfo;
		}

		public java.lang.String getBackreasoninfo() {
			return this.backreasoninfo;
		}
		public void setBackmoney(java.math.BigDecimal backmoney) {
			// Nothing here compares backmoney with refundmoney or caps one by the other.
			this.backmoney = backmoney;
		}

		public java.math.BigDecimal getBackmoney() {
			return this.backmoney;
		}
		
		public void setRefundmoney(java.math.BigDecimal refundmoney) {
			this.refundmoney = refundmoney;
		}

		public java.math.BigDecimal getRefundmoney() {
			return this.refundmoney;
		}
		
		public void setSu_highid(java.lang.Long su_highid) {
			this.su_highid = su_highid;
		}

		public java.lang.Long getSu_highid() {
			return this.su_highid;
		}
		
		public void setRefundprice(java.math.BigDecimal refundprice) {
			this.refundprice = refundprice;
		}

		public java.math.BigDecimal getRefundprice() {
			return this.refundprice;
		}
		
	
		public void setMatchname(java.lang.String matchname) {
			this.matchname = matchname;
		}

		public java.lang.String getMatchname() {
			return this.matchname;
		}
		
		public void setMatchid(java.lang.Long matchid) {
			this.matchid = matchid;
		}

		public java.lang.Long getMatchid() {
			return this.matchid;
		}

		public void setPrivateunitprice1(java.math.BigDecimal privateunitprice1) {
			this.privateunitprice1 = privateunitprice1;
		}

		public java.math.BigDecimal getPrivateunitprice1() {
			return this.privateunitprice1;
		}
		
		public void setZsflag(java.lang.Long zsflag) {
			this.zsflag = zsflag;
		}

		public java.lang.Long getZsflag() {
			return this.zsflag;
		}
		
		public void setInvmmoney(java.math.BigDecimal invmmoney) {
			this.invmmoney = invmmoney;
		}

		public java.math.BigDecimal getInvmmoney() {
			return this.invmmoney;
		}
		public void setTempflag(java.lang.Long tempflag) {
			this.tempflag = tempflag;
		}

		public java.lang.Long getTempflag() {
			return this.tempflag;
		}
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Returns null for every childFormId rather than an empty list, so code that walks the
		// result must check for null first.
		return null;
	}

	@Override
	public String[] getChildsID() {
		// Returns a new empty array on each call, so this entity reports no child forms.
		return new String[] {};
	}

	@Override
	public int compareTo(Object o) {
		// Returns 0 for every argument, including null and objects of other types, so all
		// instances compare equal and a stable sort keeps them in their input order.
		return 0;
	}

	public String[] getAllProperties(){
		// Builds a new array on every call, so callers may change the result without affecting
		// later calls. Most entries are plain field names; dotted entries such as
		// goods.factory.factoryname walk into the transient objects and depend on them being set.
		// This list also carries the transient unsettled figures, limitQty, alterprice and
		// altergoodsqty.
		return new String[] {
		"usestatus","eotstatus","recstdate","settledqty",
		"settledmoney","invalidMan.employeeId","invalidMan.employeeName","invalidtime","orgdocno","correctflag",
		"lastprice","batchNumber.batchid","batchNumber.batchno","lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate",
		"lotNumber.proddate","lotNumber.approvedocno","stPos.posid","stPos.posno","goodsStatus.goodsstatusid","goodsStatus.goodsstatus",
		"goodsStatus.qualitystatus","skcertid","invalidflag","gentimelyrebate","lowestprice","supplylastprice","paymethod",
		"consigner.employeeId","consigner.employeeName","conprice","limitCustomer.customid","placesupplydtlstid","haspresendflag",
		"presendinfo","limitcustomsetid","oldsudtlid","salesdtlid","usepacksize","genfacsinglerebflag",
		"gensupsinglerebflag","genfactotalrebflag","gensuptotalrebflag","genfrozxsabkdtlid","genfrozxsadtlid","oristorageid",
		"total_line_nat","costingmoney_nat","sendflag","cancelstatus","wmsstatus","totalpaymoney",
		"totalpostmoney","bannedCustomer.customid","bannedcustomersetid","oldissettle","oldispay","adjustpricedocid",
		"impdtlid","docid","printno","printline","supplyerMan.employeeId",
		"supplyerMan.opcode","supplyerMan.employeeName","dept.deptId","dept.deptName","goods.goodsid",
		"goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype",
		"goods.prodarea","goods.factory.factoryname","goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize",
		"storage.storageid","storage.storagename","goodsqty","goodsqty1","costingmoney1",
		"unitprice","total_line","total_line1","taxrate","goodsuseunit",
		"goodsuseqty","orgqty","costingprice","costingmoney","paylimit",
		"plnpaydate","backwhyid","backproid","wholesaleprice","resaleprice",
		"memo","settleflag","recst","dtlid","nosettlesqty",
		"nosettlemoney","nosettlecost","sumsettlecost","limitQty","baseprice",
		"taxesunitprice","base_total_line1","taxes_total_line1","highpriceflag","backreasoninfo",
		"refundmoney","su_highid","refundprice","matchname","matchid",
		"alterprice","altergoodsqty","stqty","modifyprice","busiqty"
	};
	}
	public String[] getllPropertiesNew() {
		// Differs from getAllProperties in three ways: it lists the stored ids deptid,
		// consignerid, limitid and bannedcustomerid where the other walks into transient objects;
		// it adds the old and new quantity and price columns, backmoney, privateunitprice1,
		// zsflag, invmmoney and tempflag; and it leaves out the transient unsettled figures,
		// alterprice, altergoodsqty, stqty, modifyprice and busiqty. It is also rebuilt on every
		// call.
		return new String[] {
		"docid","printno","printline","supplyerMan.employeeId","supplyerMan.employeeName",
		"deptid","goods.goodsid","goods.goodsname","goods.opcode","goodsDetail.goodsdtlid",
		"goodsDetail.packname","goodsDetail.packsize","storage.storageid","storage.storagename","goodsqty",
		"unitprice","total_line","taxrate","goodsuseunit","goodsuseqty",
		"orgqty","costingprice","costingmoney","paylimit","plnpaydate",
		"backwhyid","backproid","wholesaleprice","resaleprice","memo",
		"settleflag","recst","recstdate","settledqty","settledmoney",
		"invalidMan.employeeId","invalidMan.employeeName","invalidtime","orgdocno","correctflag",
		"lastprice","batchNumber.batchid","batchNumber.batchno","lotNumber.lotid","lotNumber.lotno",
		"lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","stPos.posid","stPos.posno",
		"goodsStatus.goodsstatusid","goodsStatus.goodsstatus","goodsStatus.qualitystatus","skcertid","invalidflag",
		"gentimelyrebate","lowestprice","supplylastprice","paymethod","consignerid",
		"conprice","limitid","placesupplydtlstid","haspresendflag","presendinfo",
		"limitcustomsetid","oldsudtlid","salesdtlid","usepacksize","genfacsinglerebflag",
		"gensupsinglerebflag","genfactotalrebflag","gensuptotalrebflag","genfrozxsabkdtlid","genfrozxsadtlid",
		"oristorageid","total_line_nat","costingmoney_nat","sendflag","wmsstatus",
		"totalpaymoney","totalpostmoney","bannedcustomerid","bannedcustomersetid","oldissettle",
		"oldispay","adjustpricedocid","impdtlid","usestatus","eotstatus",
		"processinstanceid","wf_status","baseprice","taxesunitprice","base_total_line",
		"taxes_total_line","cancelstatus","highpriceflag","oldgoodsqty","oldunitprice",
		"newunitprice","newgoodsqty","backreasoninfo","backmoney","refundmoney",
		"su_highid","refundprice","matchname","matchid","privateunitprice1",
		"zsflag","invmmoney","tempflag","dtlid"	
		
		};
	}

	@Override
	public String getDescription() {
		// Returns null for every row, so this entity supplies no description text.
		return null;
	}

	/**
	 * Persisted ALTERPRICE, declared after the methods; field order has no effect on the mapping,
	 * and only getAllProperties lists it.
	 */
	@Column(name = "ALTERPRICE")
	private java.math.BigDecimal alterprice;
		public BigDecimal getAlterprice() {
		return alterprice;
	}

	public void setAlterprice(BigDecimal alterprice) {
		this.alterprice = alterprice;
	}

	public BigDecimal getAltergoodsqty() {
		// Reads altergoodsqty, which is declared further down; Java lets methods use fields
		// declared later in the class.
		return altergoodsqty;
	}

	public void setAltergoodsqty(BigDecimal altergoodsqty) {
		this.altergoodsqty = altergoodsqty;
	}

		/**
		 * Persisted ALTERGOODSQTY, declared last; like alterprice it appears only in
		 * getAllProperties, and it is never derived from newgoodsqty or goodsqty here.
		 */
		@Column(name = "ALTERGOODSQTY")
		private BigDecimal altergoodsqty;
	
	
	}
