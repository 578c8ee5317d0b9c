/*
 * Describes one detail row of a return approval, stored in table gpcs_placereturndtl, with goods,
 * actual and executed quantities, prices, approval and print data, and keys back to source rows.
 * Every related object is marked @Transient, so JPA ignores it and stores only the plain Long key
 * fields declared after the accessors. These objects include the goods, lot, batch, storage
 * position, employees, price type and parent ReturnApprove. Each object and its key are separate
 * fields, and callers must keep them in step themselves. Beyond accessors, the class only meets
 * the EOTEntity contract through getAllProperties, compareTo and getDescription.
 */
package com.meldavan.scm.retail.base.returnapprove.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 退货退厂审批单明细的实体数据对象
 */
@Entity
@Table(name = "gpcs_placereturndtl")
public class ReturnApproveDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * 单据号
	 * 
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_placereturndtl_seq")
	@SequenceGenerator(name = "gpcs_placereturndtl_seq", sequenceName = "gpcs_placereturndtl_seq")
	private Long placereturndtlid;

	// Fields

	/**
	 * 申请人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "REFUSEMANID", referencedColumnName = "employeeId")
	private Employee refuseMan;
	/**
	 * 申请日期
	 */
	@Column(name = "REFUSEDATE")
	private Date refusedate;
	/**
	 * 是否已传送
	 */
	@Column(name = "SENDFLAG")
	private Long sendflag;
	/**
	 * WMSSTATUS
	 */
	@Column(name = "WMSSTATUS")
	private Long wmsstatus;
	/**
	 * 审批状态
	 */
	@Column(name = "APPROVESTATUS")
	private Long approvestatus;
	/**
	 * 实退数量
	 */
	@Column(name = "ACTUALQTY")
	private BigDecimal actualqty;
	/*
	 * 执行数量
	 */
	@Column(name = "EXECUTEQTY")
	private BigDecimal executeqty;
	/**
	 * Stored in column ECODE; apart from its accessors, the only other use here is the name ecode
	 * in getAllProperties.
	 */
	@Column(name = "ECODE")
	private String ecode;
	/**
	 * 品牌
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID", referencedColumnName = "goodsid")
	private Goods goods;
	/**
	 * 规格
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSDTLID", referencedColumnName = "goodsdtlid")
	private GoodsDetail goodsDetail;
	/**
	 * 物品单位
	 */
	@Column(name = "GOODSUNIT")
	private String goodsunit;
	/**
	 * 物品数量
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	/**
	 * 退货原因ID
	 */
	@Column(name = "BACKWHYID")
	private Long backwhyid;
	/**
	 * 原明细ID
	 */
	@Column(name = "OLDPLACEDTLID")
	private Long oldplacedtlid;
	/**
	 * 价格类型
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACEPRICEID", referencedColumnName = "priceid")
	private PriceType placepriceType;
	/**
	 * 进货价
	 */
	@Column(name = "PLACEPRICE")
	private BigDecimal placeprice;
	/**
	 * 退货进货金额
	 */
	@Column(name = "PLACEMONEY")
	private BigDecimal placemoney;
	/**
	 * 最高售价
	 */
	@Column(name = "RESALEPRICE")
	private BigDecimal resaleprice;
	/**
	 * 批号
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "LOTID", referencedColumnName = "lotid")
	private LotNumber lotNumber;
	/**
	 * 批次
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "BATCHID", referencedColumnName = "batchid")
	private BatchNumber batchNumber;
	/**
	 * 货位
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "POSID", referencedColumnName = "posid")
	private StPos stPos;
	/**
	 * 货品状态
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSSTATUSID", referencedColumnName = "goodsstatusid")
	private GoodsStatus goodsStatus;
	/**
	 * 使用状态(1.)
	 * 
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	/**
	 * 审批人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "APPROVEMANID", referencedColumnName = "employeeId")
	private Employee approveMan;
	/**
	 * 审批日期
	 */
	@Column(name = "APPROVEDATE")
	private Date approvedate;
	/**
	 * 审批意见
	 */
	@Column(name = "APPROVEOPINION")
	private String approveopinion;
	/**
	 * 生成源
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ACCSTORAGEID", referencedColumnName = "storageid")
	private Storage accstorage;
	/**
	 * 打印编号
	 */
	@Column(name = "PRINTNO")
	private String printno;
	/**
	 * 打印面
	 */
	@Column(name = "PRINTLINE")
	private Long printline;
	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;
	/**
	 * 数据来源货位
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ACCPOSID", referencedColumnName = "posid")
	private StPos accstPos;
	/**
	 * 原需求表ID（配送/采购退供）
	 */
	@Column(name = "OLDSUPPLYTINYID")
	private Long oldsupplytinyid;
	/**
	 * 业务类型(1.)
	 * 
	 */
	@Column(name = "DESTTABLE")
	private Long desttable;
	/**
	 * 源明细表记录主键
	 */
	@Column(name = "DESTDTLID")
	private Long destdtlid;
	/**
	 * 生成任务标识
	 */
	@Column(name = "GENBILLFLAG")
	private Long genbillflag;

	public Long getPlacereturndtlid() {
		return placereturndtlid;
	}

	public void setPlacereturndtlid(Long placereturndtlid) {
		this.placereturndtlid = placereturndtlid;
	}

	// Constructors

	/** default constructor */
	public ReturnApproveDtl() {
	}

	/**
	 * The EOTDefObj argument is never read; the constructor runs the default one and then sets the
	 * inherited status to EOTConstant.EOTSTATUS_NULL, which is its only difference from new
	 * ReturnApproveDtl().
	 */
	public ReturnApproveDtl(EOTDefObj eotDefObj) {
		this();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 执行数量
	 * 
	 * @return
	 */
	public BigDecimal getExecuteqty() {
		return executeqty;
	}

	/**
	 * 执行数量
	 */
	public void setExecuteqty(BigDecimal executeqty) {
		this.executeqty = executeqty;
	}

	/**
	 * 申请人
	 * 
	 * @return
	 */
	@Deprecated
	public Employee getRefuseMan() {
		// Deprecated and @Transient, so JPA never loads this value; it stays null unless a caller
		// sets it, and it is independent of getRefusemanid, which returns the stored REFUSEMANID
		// key.
		return this.refuseMan;
	}

	/**
	 * 申请人
	 */
	@Deprecated
	public void setRefuseMan(Employee refuseMan) {
		// Stores only the object; refusemanid is not updated, so a saved row keeps whatever key
		// setRefusemanid last wrote.
		this.refuseMan = refuseMan;
	}

	/**
	 * 申请日期
	 * 
	 * @return
	 */
	public Date getRefusedate() {
		// Returns the same mutable Date the entity holds, so a caller that modifies it changes the
		// value that would be written to REFUSEDATE.
		return this.refusedate;
	}

	/**
	 * 申请日期
	 */
	public void setRefusedate(Date refusedate) {
		this.refusedate = refusedate;
	}

	/**
	 * 是否已传送
	 * 
	 * @return
	 */
	public Long getSendflag() {
		return this.sendflag;
	}

	/**
	 * 是否已传送
	 */
	public void setSendflag(Long sendflag) {
		this.sendflag = sendflag;
	}

	/**
	 * WMSSTATUS
	 * 
	 * @return
	 */
	public Long getWmsstatus() {
		return this.wmsstatus;
	}

	/**
	 * WMSSTATUS
	 */
	public void setWmsstatus(Long wmsstatus) {
		this.wmsstatus = wmsstatus;
	}

	/**
	 * 审批状态
	 * 
	 * @return
	 */
	public Long getApprovestatus() {
		return this.approvestatus;
	}

	/**
	 * 审批状态
	 */
	public void setApprovestatus(Long approvestatus) {
		// Stores the value as given, null included; nothing in this class checks it against a set
		// of states.
		this.approvestatus = approvestatus;
	}

	/**
	 * 实退数量
	 * 
	 * @return
	 */
	public BigDecimal getActualqty() {
		return this.actualqty;
	}

	/**
	 * 实退数量
	 */
	public void setActualqty(BigDecimal actualqty) {
		// Stored as given; this class never compares actualqty with goodsqty or executeqty, so any
		// limits between them have to be kept by callers.
		this.actualqty = actualqty;
	}

	public String getEcode() {
		return this.ecode;
	}

	public void setEcode(String ecode) {
		this.ecode = ecode;
	}

	/**
	 * 品牌
	 * 
	 * @return
	 */
	@Deprecated
	public Goods getGoods() {
		// Deprecated @Transient reference that returns null unless a caller set it; JPA neither
		// fills it from GOODSID nor writes it back. getAllProperties still lists paths into it,
		// such as goods.factory.factoryname, which goes through goods and then its factory.
		return this.goods;
	}

	/**
	 * 品牌
	 */
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * 规格
	 * 
	 * @return
	 */
	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return this.goodsDetail;
	}

	/**
	 * 规格
	 */
	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	/**
	 * 物品单位
	 * 
	 * @return
	 */
	public String getGoodsunit() {
		return this.goodsunit;
	}

	/**
	 * 物品单位
	 */
	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	/**
	 * 物品数量
	 * 
	 * @return
	 */
	public BigDecimal getGoodsqty() {
		return this.goodsqty;
	}

	/**
	 * 物品数量
	 */
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	/**
	 * 退货原因ID
	 * 
	 * @return
	 */
	public Long getBackwhyid() {
		return this.backwhyid;
	}

	/**
	 * 退货原因ID
	 */
	public void setBackwhyid(Long backwhyid) {
		this.backwhyid = backwhyid;
	}

	/**
	 * 原明细ID
	 * 
	 * @return
	 */
	public Long getOldplacedtlid() {
		return this.oldplacedtlid;
	}

	/**
	 * 原明细ID
	 */
	public void setOldplacedtlid(Long oldplacedtlid) {
		// A plain stored Long with no object counterpart, unlike the keys near the end that each
		// shadow a @Transient reference.
		this.oldplacedtlid = oldplacedtlid;
	}

	/**
	 * 价格类型
	 * 
	 * @return
	 */
	@Deprecated
	public PriceType getPlacepriceType() {
		return this.placepriceType;
	}

	/**
	 * 价格类型
	 */
	@Deprecated
	public void setPlacepriceType(PriceType placepriceType) {
		this.placepriceType = placepriceType;
	}

	/**
	 * 进货价
	 * 
	 * @return
	 */
	public BigDecimal getPlaceprice() {
		return this.placeprice;
	}

	/**
	 * 进货价
	 */
	public void setPlaceprice(BigDecimal placeprice) {
		this.placeprice = placeprice;
	}

	/**
	 * 退货进货金额
	 * 
	 * @return
	 */
	public BigDecimal getPlacemoney() {
		return this.placemoney;
	}

	/**
	 * 退货进货金额
	 */
	public void setPlacemoney(BigDecimal placemoney) {
		// Stored as given; nothing here keeps placemoney equal to placeprice times goodsqty, so a
		// caller changing either value must update it as well.
		this.placemoney = placemoney;
	}

	/**
	 * 最高售价
	 * 
	 * @return
	 */
	public BigDecimal getResaleprice() {
		return this.resaleprice;
	}

	/**
	 * 最高售价
	 */
	public void setResaleprice(BigDecimal resaleprice) {
		this.resaleprice = resaleprice;
	}

	/**
	 * 批号
	 * 
	 * @return
	 */
	@Deprecated
	public LotNumber getLotNumber() {
		return this.lotNumber;
	}

	/**
	 * 批号
	 */
	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	/**
	 * 批次
	 * 
	 * @return
	 */
	@Deprecated
	public BatchNumber getBatchNumber() {
		return this.batchNumber;
	}

	/**
	 * 批次
	 */
	@Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	/**
	 * 货位
	 * 
	 * @return
	 */
	@Deprecated
	public StPos getStPos() {
		return this.stPos;
	}

	/**
	 * 货位
	 */
	@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	/**
	 * 货品状态
	 * 
	 * @return
	 */
	@Deprecated
	public GoodsStatus getGoodsStatus() {
		return this.goodsStatus;
	}

	/**
	 * 货品状态
	 */
	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	/**
	 * 使用状态(1.)
	 * 
	 * @return
	 */
	public Long getUsestatus() {
		return this.usestatus;
	}

	/**
	 * 使用状态(1.)
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		// Overrides the EOTEntity setter, so a call made through an EOTEntity reference also lands
		// in this class's USESTATUS field.
		this.usestatus = usestatus;
	}

	/**
	 * 审批人
	 * 
	 * @return
	 */
	@Deprecated
	public Employee getApproveMan() {
		return this.approveMan;
	}

	/**
	 * 审批人
	 */
	@Deprecated
	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}

	/**
	 * 审批日期
	 * 
	 * @return
	 */
	public Date getApprovedate() {
		return this.approvedate;
	}

	/**
	 * 审批日期
	 */
	public void setApprovedate(Date approvedate) {
		this.approvedate = approvedate;
	}

	/**
	 * 审批意见
	 * 
	 * @return
	 */
	public String getApproveopinion() {
		return this.approveopinion;
	}

	/**
	 * 审批意见
	 */
	public void setApproveopinion(String approveopinion) {
		this.approveopinion = approveopinion;
	}

	/**
	 * 生成源
	 * 
	 * @return
	 */
	@Deprecated
	public Storage getAccstorage() {
		return this.accstorage;
	}

	/**
	 * 生成源
	 */
	@Deprecated
	public void setAccstorage(Storage accstorage) {
		// Like the other deprecated association setters, this changes only the in-memory object;
		// the stored key is accstorageid, set through setAccstorageid.
		this.accstorage = accstorage;
	}

	/**
	 * 打印编号
	 * 
	 * @return
	 */
	public String getPrintno() {
		return this.printno;
	}

	/**
	 * 打印编号
	 */
	public void setPrintno(String printno) {
		this.printno = printno;
	}

	/**
	 * 打印面
	 * 
	 * @return
	 */
	public Long getPrintline() {
		return this.printline;
	}

	/**
	 * 打印面
	 */
	public void setPrintline(Long printline) {
		this.printline = printline;
	}

	/**
	 * 备注
	 * 
	 * @return
	 */
	public String getMemo() {
		return this.memo;
	}

	/**
	 * 备注
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * 数据来源货位
	 * 
	 * @return
	 */
	@Deprecated
	public StPos getAccstPos() {
		return this.accstPos;
	}

	/**
	 * 数据来源货位
	 */
	@Deprecated
	public void setAccstPos(StPos accstPos) {
		this.accstPos = accstPos;
	}

	/**
	 * 原需求表ID（配送/采购退供）
	 * 
	 * @return
	 */
	public Long getOldsupplytinyid() {
		return this.oldsupplytinyid;
	}

	/**
	 * 原需求表ID（配送/采购退供）
	 */
	public void setOldsupplytinyid(Long oldsupplytinyid) {
		this.oldsupplytinyid = oldsupplytinyid;
	}

	/**
	 * 业务类型(1.)
	 * 
	 * @return
	 */
	public Long getDesttable() {
		return this.desttable;
	}

	/**
	 * 业务类型(1.)
	 */
	public void setDesttable(Long desttable) {
		// desttable and destdtlid are separate plain values; setting one never changes the other.
		this.desttable = desttable;
	}

	/**
	 * 源明细表记录主键
	 * 
	 * @return
	 */
	public Long getDestdtlid() {
		return this.destdtlid;
	}

	/**
	 * 源明细表记录主键
	 */
	public void setDestdtlid(Long destdtlid) {
		this.destdtlid = destdtlid;
	}

	/**
	 * 生成任务标识
	 * 
	 * @return
	 */
	public Long getGenbillflag() {
		return this.genbillflag;
	}

	/**
	 * 生成任务标识
	 */
	public void setGenbillflag(Long genbillflag) {
		this.genbillflag = genbillflag;
	}

	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "placereturnid", referencedColumnName = "placereturnid")
	private ReturnApprove returnApprove = new ReturnApprove();
	@Column
	private Long refusemanid;

	@Column
	private Long goodsid;

	@Column
	private Long goodsdtlid;

	@Column
	private Long placepriceid;

	@Column
	private Long lotid;

	@Column
	private Long batchid;

	@Column
	private Long posid;

	@Column
	private Long goodsstatusid;

	@Column
	private Long approvemanid;

	@Column
	private Long accstorageid;

	@Column
	private Long accposid;

	/**
	 * Key of the parent header; changing it through setPlacereturnid leaves the returnApprove
	 * object as it was, and the reverse holds too.
	 */
	@Column
	private Long placereturnid;

	@Deprecated
	public ReturnApprove getReturnApprove() {
		return this.returnApprove;
	}

	@Deprecated
	public void setReturnApprove(ReturnApprove returnApprove) {
		this.returnApprove = returnApprove;
	}

	/**
	 * Always returns 0, so any two details compare as equal and a stable sort keeps them in their
	 * incoming order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns a new array on each call, holding property names and dotted paths; a path like
	 * lotNumber.invaliddate steps into the lotNumber object first. Of the Long key fields declared
	 * near the end, only placereturnid appears by its own name; goodsid, lotid, posid and the rest
	 * are reached only through nested paths such as goods.goodsid. A field added to the class is
	 * absent here until its name is added.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"refuseMan.employeeId",
				"refuseMan.employeeName",
				"refusedate",
				"sendflag",
				"wmsstatus",
				"approvestatus",
				"actualqty",
				"ecode",
				"placereturnid",
				"goodsDetail.goodsdtlid",
				"goodsDetail.packname",
				"goodsDetail.packsize",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"goods.goodstype",
				"goods.currencyname",
				"goods.goodsunit",
				"goods.prodarea",
				"goods.factory.factoryname",
				"goods.factory.factoryid",
				"goodsunit",
				"goodsqty",
				"backwhyid",
				"oldplacedtlid",
				"placepriceType.priceid",
				"placepriceType.pricename",
				"placepriceType.opcode",
				"placeprice",
				"placemoney",
				"resaleprice",
				"lotNumber.lotid",
				"lotNumber.lotno",
				"lotNumber.invaliddate",
				"lotNumber.proddate",
				"lotNumber.approvedocno",
				"batchNumber.batchid",
				"batchNumber.batchno",
				"stPos.posid",
				"stPos.posno",
				"goodsStatus.goodsstatusid",
				"goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus",
				"usestatus",
				"approveMan.employeeId",
				"approveMan.employeeName",
				"approvedate",
				"approveopinion",
				"accstorage.storageid",
				"accstorage.storagename",
				"accstorage.opcode",
				"printno",
				"printline",
				"memo",
				"accstPos.posid",
				"accstPos.posno",
				"oldsupplytinyid",
				"desttable",
				"destdtlid",
				"genbillflag",
				"placereturndtlid",
				"executeqty"
		};
	}

	/**
	 * Always returns null, whatever state the detail holds.
	 */
	public String getDescription() {
		return null;
	}

	public void setRefusemanid(Long refusemanid) {
		this.refusemanid = refusemanid;
	}

	public Long getRefusemanid() {
		return this.refusemanid;
	}

	/**
	 * Writes only the GOODSID key; a goods object already set through setGoods keeps its old
	 * value, so the two can disagree until both are set.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return this.goodsid;
	}

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public Long getGoodsdtlid() {
		return this.goodsdtlid;
	}

	public void setPlacepriceid(Long placepriceid) {
		this.placepriceid = placepriceid;
	}

	public Long getPlacepriceid() {
		return this.placepriceid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return this.lotid;
	}

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getBatchid() {
		return this.batchid;
	}

	/**
	 * posid is the key for stPos; the accstPos reference has its own key in accposid, so the two
	 * positions are set separately.
	 */
	public void setPosid(Long posid) {
		this.posid = posid;
	}

	public Long getPosid() {
		return this.posid;
	}

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public Long getGoodsstatusid() {
		return this.goodsstatusid;
	}

	/**
	 * Key for approveMan; setApproveMan does not update it, nor does this update the object.
	 */
	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}

	public Long getApprovemanid() {
		return this.approvemanid;
	}

	public void setAccstorageid(Long accstorageid) {
		this.accstorageid = accstorageid;
	}

	public Long getAccstorageid() {
		return this.accstorageid;
	}

	public void setAccposid(Long accposid) {
		this.accposid = accposid;
	}

	public Long getAccposid() {
		return this.accposid;
	}

	public void setPlacereturnid(Long placereturnid) {
		this.placereturnid = placereturnid;
	}

	/**
	 * Returns the stored parent key, null on a new detail until set.
	 */
	public Long getPlacereturnid() {
		return this.placereturnid;
	}
}
