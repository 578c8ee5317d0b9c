/*
 * Holds one detail line of the gpcs_placereturndtl table: quantities, prices, approval and refusal
 * data, print position, and ids that point to earlier and destination lines. Every reference to
 * another entity exists twice. One copy is a @Transient object field (goods, lotNumber,
 * approveMan, the header placeandsupply and others). The other is a plain Long id field whose
 * column is the join column, and only the Long is persisted. Nothing here keeps the two in step,
 * so a saved row carries whatever the id setters were given, and dotted paths in getAllProperties
 * resolve only when the object fields have been set.
 */
package com.meldavan.scm.retail.base.placeandsupply.domain;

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

@Entity
@Table(name = "gpcs_placereturndtl")
public class PlaceandsupplyDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The primary key is assigned on insert from the database sequence gpcs_placereturndtl_seq,
	 * which the generator annotations name.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_placereturndtl_seq")
	@SequenceGenerator(name = "gpcs_placereturndtl_seq", sequenceName = "gpcs_placereturndtl_seq")
	private Long placereturndtlid;

	public Long getPlacereturndtlid() {
		return this.placereturndtlid;
	}

	public void setPlacereturndtlid(Long placereturndtlid) {
		this.placereturndtlid = placereturndtlid;
	}

	/**
	 * JPA requires this no-argument constructor; it leaves eotstatus untouched.
	 */
	public PlaceandsupplyDtl() {
	}

	/**
	 * The EOTDefObj argument is ignored; the only difference from the no-argument constructor is
	 * that eotstatus is set to EOTSTATUS_NULL.
	 */
	public PlaceandsupplyDtl(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "REFUSEMANID", referencedColumnName = "employeeId")
	private Employee refuseMan;

	@Deprecated
	public Employee getRefuseMan() {
		return this.refuseMan;
	}

	@Deprecated
	public void setRefuseMan(Employee refuseMan) {
		this.refuseMan = refuseMan;
	}

	@Column(name = "REFUSEDATE")
	private Date refusedate;

	public Date getRefusedate() {
		return this.refusedate;
	}

	public void setRefusedate(Date refusedate) {
		this.refusedate = refusedate;
	}

	@Column(name = "SENDFLAG")
	private Long sendflag;

	public Long getSendflag() {
		return this.sendflag;
	}

	public void setSendflag(Long sendflag) {
		this.sendflag = sendflag;
	}

	@Column(name = "WMSSTATUS")
	private Long wmsstatus;

	public Long getWmsstatus() {
		return this.wmsstatus;
	}

	public void setWmsstatus(Long wmsstatus) {
		this.wmsstatus = wmsstatus;
	}

	@Column(name = "APPROVESTATUS")
	private Long approvestatus;

	public Long getApprovestatus() {
		return this.approvestatus;
	}

	public void setApprovestatus(Long approvestatus) {
		this.approvestatus = approvestatus;
	}

	@Column(name = "ACTUALQTY")
	private java.math.BigDecimal actualqty;

	public java.math.BigDecimal getActualqty() {
		return this.actualqty;
	}

	public void setActualqty(java.math.BigDecimal actualqty) {
		this.actualqty = actualqty;
	}

	@Column(name = "ECODE")
	private String ecode;

	public String getEcode() {
		return this.ecode;
	}

	public void setEcode(String ecode) {
		this.ecode = ecode;
	}

	/**
	 * Same transient pattern as refuseMan. Calling setGoods with a Goods whose goodsid is 5 leaves
	 * getGoodsid() null, so the saved row gets GOODSID null unless setGoodsid(5) is also called.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID", referencedColumnName = "goodsid")
	private Goods goods;

	@Deprecated
	public Goods getGoods() {
		return this.goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * Transient like goods, with GOODSDTLID persisted through goodsdtlid; getAllProperties reads
	 * packname and packsize through this object, so those paths are empty until it is set.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSDTLID", referencedColumnName = "goodsdtlid")
	private GoodsDetail goodsDetail;

	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return this.goodsDetail;
	}

	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	@Column(name = "GOODSUNIT")
	private String goodsunit;

	public String getGoodsunit() {
		return this.goodsunit;
	}

	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	@Column(name = "GOODSQTY")
	private java.math.BigDecimal goodsqty;

	public java.math.BigDecimal getGoodsqty() {
		return this.goodsqty;
	}

	public void setGoodsqty(java.math.BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	@Column(name = "BACKWHYID")
	private Long backwhyid;

	public Long getBackwhyid() {
		return this.backwhyid;
	}

	public void setBackwhyid(Long backwhyid) {
		this.backwhyid = backwhyid;
	}

	@Column(name = "OLDPLACEDTLID")
	private Long oldplacedtlid;

	public Long getOldplacedtlid() {
		return this.oldplacedtlid;
	}

	public void setOldplacedtlid(Long oldplacedtlid) {
		this.oldplacedtlid = oldplacedtlid;
	}

	/**
	 * Transient; the PLACEPRICEID column is persisted only through placepriceid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACEPRICEID", referencedColumnName = "priceid")
	private PriceType placepriceType;

	@Deprecated
	public PriceType getPlacepriceType() {
		return this.placepriceType;
	}

	@Deprecated
	public void setPlacepriceType(PriceType placepriceType) {
		this.placepriceType = placepriceType;
	}

	@Column(name = "PLACEPRICE")
	private java.math.BigDecimal placeprice;

	public java.math.BigDecimal getPlaceprice() {
		return this.placeprice;
	}

	public void setPlaceprice(java.math.BigDecimal placeprice) {
		this.placeprice = placeprice;
	}

	/**
	 * No code here derives placemoney from placeprice and a quantity; each value is stored exactly
	 * as set.
	 */
	@Column(name = "PLACEMONEY")
	private java.math.BigDecimal placemoney;

	public java.math.BigDecimal getPlacemoney() {
		return this.placemoney;
	}

	public void setPlacemoney(java.math.BigDecimal placemoney) {
		this.placemoney = placemoney;
	}

	@Column(name = "RESALEPRICE")
	private java.math.BigDecimal resaleprice;

	public java.math.BigDecimal getResaleprice() {
		return this.resaleprice;
	}

	public void setResaleprice(java.math.BigDecimal resaleprice) {
		this.resaleprice = resaleprice;
	}

	/**
	 * Transient; LOTID is persisted through lotid, and the lot paths in getAllProperties (lotno,
	 * invaliddate, proddate, approvedocno) read through this object.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "LOTID", referencedColumnName = "lotid")
	private LotNumber lotNumber;

	@Deprecated
	public LotNumber getLotNumber() {
		return this.lotNumber;
	}

	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	/**
	 * Transient; BATCHID is persisted through batchid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "BATCHID", referencedColumnName = "batchid")
	private BatchNumber batchNumber;

	@Deprecated
	public BatchNumber getBatchNumber() {
		return this.batchNumber;
	}

	@Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	/**
	 * Transient; POSID is persisted through posid. accstPos uses the same StPos type but a
	 * separate column, ACCPOSID.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "POSID", referencedColumnName = "posid")
	private StPos stPos;

	@Deprecated
	public StPos getStPos() {
		return this.stPos;
	}

	@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	/**
	 * Transient; GOODSSTATUSID is persisted through goodsstatusid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSSTATUSID", referencedColumnName = "goodsstatusid")
	private GoodsStatus goodsStatus;

	@Deprecated
	public GoodsStatus getGoodsStatus() {
		return this.goodsStatus;
	}

	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getUsestatus() {
		return this.usestatus;
	}

	/**
	 * Overrides the EOTEntity setter. It only stores into this class's usestatus field, mapped to
	 * USESTATUS, and does not call super.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * Transient; APPROVEMANID is persisted through approvemanid. approvedate and approveopinion
	 * are independent columns that nothing here sets together with it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "APPROVEMANID", referencedColumnName = "employeeId")
	private Employee approveMan;

	@Deprecated
	public Employee getApproveMan() {
		return this.approveMan;
	}

	@Deprecated
	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}

	@Column(name = "APPROVEDATE")
	private Date approvedate;

	public Date getApprovedate() {
		return this.approvedate;
	}

	public void setApprovedate(Date approvedate) {
		this.approvedate = approvedate;
	}

	@Column(name = "APPROVEOPINION")
	private String approveopinion;

	public String getApproveopinion() {
		return this.approveopinion;
	}

	public void setApproveopinion(String approveopinion) {
		this.approveopinion = approveopinion;
	}

	/**
	 * Transient; ACCSTORAGEID is persisted through accstorageid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ACCSTORAGEID", referencedColumnName = "storageid")
	private Storage accstorage;

	@Deprecated
	public Storage getAccstorage() {
		return this.accstorage;
	}

	@Deprecated
	public void setAccstorage(Storage accstorage) {
		this.accstorage = accstorage;
	}

	@Column(name = "PRINTNO")
	private String printno;

	public String getPrintno() {
		return this.printno;
	}

	public void setPrintno(String printno) {
		this.printno = printno;
	}

	@Column(name = "PRINTLINE")
	private Long printline;

	public Long getPrintline() {
		return this.printline;
	}

	public void setPrintline(Long printline) {
		this.printline = printline;
	}

	@Column(name = "MEMO")
	private String memo;

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * Transient; ACCPOSID is persisted through accposid, separate from the POSID held by stPos.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ACCPOSID", referencedColumnName = "posid")
	private StPos accstPos;

	@Deprecated
	public StPos getAccstPos() {
		return this.accstPos;
	}

	@Deprecated
	public void setAccstPos(StPos accstPos) {
		this.accstPos = accstPos;
	}

	@Column(name = "OLDSUPPLYTINYID")
	private Long oldsupplytinyid;

	public Long getOldsupplytinyid() {
		return this.oldsupplytinyid;
	}

	public void setOldsupplytinyid(Long oldsupplytinyid) {
		this.oldsupplytinyid = oldsupplytinyid;
	}

	@Column(name = "DESTTABLE")
	private Long desttable;

	public Long getDesttable() {
		return this.desttable;
	}

	public void setDesttable(Long desttable) {
		this.desttable = desttable;
	}

	@Column(name = "DESTDTLID")
	private Long destdtlid;

	public Long getDestdtlid() {
		return this.destdtlid;
	}

	public void setDestdtlid(Long destdtlid) {
		this.destdtlid = destdtlid;
	}

	@Column(name = "GENBILLFLAG")
	private Long genbillflag;

	public Long getGenbillflag() {
		return this.genbillflag;
	}

	public void setGenbillflag(Long genbillflag) {
		this.genbillflag = genbillflag;
	}

	/**
	 * Transient with no column at all, so the value lives only in memory and is lost on save and
	 * reload, even though getAllProperties still lists it.
	 */
	@Transient
	private java.math.BigDecimal busiqty;

	@Deprecated
	public java.math.BigDecimal getBusiqty() {
		return this.busiqty;
	}

	@Deprecated
	public void setBusiqty(java.math.BigDecimal busiqty) {
		this.busiqty = busiqty;
	}

	/**
	 * Starts as an empty Placeandsupply, so getPlaceandsupply returns null only after null is set
	 * explicitly. optional=false has no effect because the field is transient; the database link
	 * to the header is the placereturnid column.
	 */
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "PLACERETURNID", referencedColumnName = "PLACERETURNID")
	private Placeandsupply placeandsupply = new Placeandsupply();

	@Deprecated
	public Placeandsupply getPlaceandsupply() {
		return this.placeandsupply;
	}

	@Deprecated
	public void setPlaceandsupply(Placeandsupply placeandsupply) {
		this.placeandsupply = placeandsupply;
	}

	/**
	 * Returns 0 for every argument, so all lines rank equal and a stable sort keeps their existing
	 * order.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Lists the property paths this line exposes. Flat names match fields here, while dotted names
	 * walk into the transient objects and yield data only when those objects are set. The spelling
	 * follows the accessor names, such as employeeId with a capital I. busiqty is listed although
	 * it is never stored.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "refuseMan.employeeId",
				"refuseMan.employeeName", "refusedate", "sendflag",
				"wmsstatus", "approvestatus", "actualqty", "ecode",
				"placereturnid", "goodsDetail.goodsdtlid",
				"goodsDetail.packname", "goodsDetail.packsize", "goods.goodsid",
				"goods.goodsname", "goods.opcode", "goods.goodstype",
				"goods.currencyname", "goods.goodsunit", "goods.prodarea",
				"goods.factory.factoryname", "goods.factory.factoryid",
				"goodsunit", "goodsqty", "backwhyid", "oldplacedtlid",
				"placepriceType.priceid", "placepriceType.pricename",
				"placepriceType.opcode", "placeprice", "placemoney",
				"resaleprice", "lotNumber.lotid", "lotNumber.lotno",
				"lotNumber.invaliddate", "lotNumber.proddate",
				"lotNumber.approvedocno", "batchNumber.batchid",
				"batchNumber.batchno", "stPos.posid", "stPos.posno",
				"goodsStatus.goodsstatusid", "goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus", "usestatus",
				"approveMan.employeeId", "approveMan.employeeName",
				"approvedate", "approveopinion", "accstorage.storageid",
				"accstorage.storagename", "accstorage.opcode", "printno",
				"printline", "memo", "accstPos.posid", "accstPos.posno",
				"oldsupplytinyid", "desttable", "destdtlid", "genbillflag",
				"placereturndtlid", "busiqty" };
	}

	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}

	@Column
	private java.lang.Long refusemanid;

	public void setRefusemanid(java.lang.Long refusemanid) {
		this.refusemanid = refusemanid;
	}

	public java.lang.Long getRefusemanid() {
		return this.refusemanid;
	}

	@Column
	private java.lang.Long goodsid;

	public void setGoodsid(java.lang.Long goodsid) {
		this.goodsid = goodsid;
	}

	public java.lang.Long getGoodsid() {
		return this.goodsid;
	}

	@Column
	private java.lang.Long goodsdtlid;

	public void setGoodsdtlid(java.lang.Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public java.lang.Long getGoodsdtlid() {
		return this.goodsdtlid;
	}

	@Column
	private java.lang.Long placepriceid;

	public void setPlacepriceid(java.lang.Long placepriceid) {
		this.placepriceid = placepriceid;
	}

	public java.lang.Long getPlacepriceid() {
		return this.placepriceid;
	}

	@Column
	private java.lang.Long lotid;

	public void setLotid(java.lang.Long lotid) {
		this.lotid = lotid;
	}

	public java.lang.Long getLotid() {
		return this.lotid;
	}

	@Column
	private java.lang.Long batchid;

	public void setBatchid(java.lang.Long batchid) {
		this.batchid = batchid;
	}

	public java.lang.Long getBatchid() {
		return this.batchid;
	}

	@Column
	private java.lang.Long posid;

	public void setPosid(java.lang.Long posid) {
		this.posid = posid;
	}

	public java.lang.Long getPosid() {
		return this.posid;
	}

	@Column
	private java.lang.Long goodsstatusid;

	public void setGoodsstatusid(java.lang.Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public java.lang.Long getGoodsstatusid() {
		return this.goodsstatusid;
	}

	@Column
	private java.lang.Long approvemanid;

	public void setApprovemanid(java.lang.Long approvemanid) {
		this.approvemanid = approvemanid;
	}

	public java.lang.Long getApprovemanid() {
		return this.approvemanid;
	}

	@Column
	private java.lang.Long accstorageid;

	public void setAccstorageid(java.lang.Long accstorageid) {
		this.accstorageid = accstorageid;
	}

	public java.lang.Long getAccstorageid() {
		return this.accstorageid;
	}

	@Column
	private java.lang.Long accposid;

	public void setAccposid(java.lang.Long accposid) {
		this.accposid = accposid;
	}

	public java.lang.Long getAccposid() {
		return this.accposid;
	}

	/**
	 * The only persisted link to the header row. It is not copied from placeandsupply, so a line
	 * built in memory keeps a null PLACERETURNID until setPlacereturnid is called, whatever
	 * placeandsupply holds.
	 */
	@Column
	private java.lang.Long placereturnid;

	public void setPlacereturnid(java.lang.Long placereturnid) {
		this.placereturnid = placereturnid;
	}

	public java.lang.Long getPlacereturnid() {
		return this.placereturnid;
	}

}
