/*
 * Maps one detail line of table gpcs_placereturndtl as a JPA entity, with quantities, prices and
 * approval, refusal, printing and destination data held as plain columns. Each related record
 * (goods, lot, batch, storage positions, employees, price type, parent header) appears twice: once
 * as a @Transient object field that the mapping skips, and once as a separate Long id column that
 * is actually stored. Code that changes a relation must set the id field, such as goodsid or
 * placereturnid, because nothing here copies a key out of an assigned object. getAllProperties
 * overrides the EOTEntity hook and lists the field paths, including nested paths into the
 * transient objects.
 */
package com.meldavan.scm.retail.base.placeaccfromret.domain;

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
public class PlaceAccFromRetDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from database sequence gpcs_placereturndtl_seq through the named generator. It
	 * is null on a new instance until the provider assigns it at persist time or
	 * setPlacereturndtlid sets it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_placereturndtl_seq")
	@SequenceGenerator(name = "gpcs_placereturndtl_seq", sequenceName = "gpcs_placereturndtl_seq")
	private Long placereturndtlid;

	public Long getPlacereturndtlid() {
		return placereturndtlid;
	}

	public void setPlacereturndtlid(Long placereturndtlid) {
		this.placereturndtlid = placereturndtlid;
	}

	/**
	 * JPA needs this no-argument constructor to build rows loaded from the table; it leaves
	 * eotstatus untouched.
	 */
	public PlaceAccFromRetDtl() {
	}

	/**
	 * The eotDefObj argument is never read. The only effect is marking eotstatus as
	 * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public PlaceAccFromRetDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Deprecated
	public Long getSelectflag() {
		return selectflag;
	}

	@Deprecated
	public void setSelectflag(Long selectflag) {

		this.selectflag = selectflag;
	}

	/**
	 * refuseMan is not stored. The persisted refuser key is refusemanid, so calling this setter
	 * alone changes nothing in the table.
	 */
	@Deprecated
	public Employee getRefuseMan() {
		return refuseMan;
	}

	@Deprecated
	public void setRefuseMan(Employee refuseMan) {
		this.refuseMan = refuseMan;
	}

	public Date getRefusedate() {
		return refusedate;
	}

	public void setRefusedate(Date refusedate) {
		this.refusedate = refusedate;
	}

	public Long getSendflag() {
		return sendflag;
	}

	public void setSendflag(Long sendflag) {
		this.sendflag = sendflag;
	}

	public Long getWmsstatus() {
		return wmsstatus;
	}

	public void setWmsstatus(Long wmsstatus) {
		this.wmsstatus = wmsstatus;
	}

	public Long getApprovestatus() {
		return approvestatus;
	}

	public void setApprovestatus(Long approvestatus) {
		this.approvestatus = approvestatus;
	}

	public BigDecimal getActualqty() {
		return actualqty;
	}

	public void setActualqty(BigDecimal actualqty) {
		this.actualqty = actualqty;
	}

	public String getEcode() {
		return ecode;
	}

	public void setEcode(String ecode) {
		this.ecode = ecode;
	}

	/**
	 * goods and goodsDetail are in-memory only. Their stored keys are goodsid and goodsdtlid,
	 * which these setters do not update.
	 */
	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	public String getGoodsunit() {
		return goodsunit;
	}

	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getExecuteqty() {
		return executeqty;
	}

	public void setExecuteqty(BigDecimal executeqty) {
		this.executeqty = executeqty;
	}

	public Long getBackwhyid() {
		return backwhyid;
	}

	public void setBackwhyid(Long backwhyid) {
		this.backwhyid = backwhyid;
	}

	public Long getOldplacedtlid() {
		return oldplacedtlid;
	}

	public void setOldplacedtlid(Long oldplacedtlid) {
		this.oldplacedtlid = oldplacedtlid;
	}

	/**
	 * The price type object is transient, and its stored key is placepriceid.
	 */
	@Deprecated
	public PriceType getPlacepriceType() {
		return placepriceType;
	}

	@Deprecated
	public void setPlacepriceType(PriceType placepriceType) {
		this.placepriceType = placepriceType;
	}

	public BigDecimal getPlaceprice() {
		return placeprice;
	}

	public void setPlaceprice(BigDecimal placeprice) {
		this.placeprice = placeprice;
	}

	public BigDecimal getPlacemoney() {
		return placemoney;
	}

	public void setPlacemoney(BigDecimal placemoney) {
		this.placemoney = placemoney;
	}

	public BigDecimal getResaleprice() {
		return resaleprice;
	}

	public void setResaleprice(BigDecimal resaleprice) {
		this.resaleprice = resaleprice;
	}

	/**
	 * lotNumber and batchNumber are transient. Their stored keys are lotid and batchid, which must
	 * be set separately.
	 */
	@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}

	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	@Deprecated
	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	@Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	/**
	 * stPos is kept in step with posid, and goodsStatus below with goodsstatusid, only by the
	 * caller.
	 */
	@Deprecated
	public StPos getStPos() {
		return stPos;
	}

	@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	@Deprecated
	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	/**
	 * EOTEntity declares setUsestatus. This override writes the local field mapped to USESTATUS,
	 * and getUsestatus reads the same field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * approveMan is transient; the stored approver key is approvemanid.
	 */
	@Deprecated
	public Employee getApproveMan() {
		return approveMan;
	}

	@Deprecated
	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}

	public Date getApprovedate() {
		return approvedate;
	}

	public void setApprovedate(Date approvedate) {
		this.approvedate = approvedate;
	}

	public String getApproveopinion() {
		return approveopinion;
	}

	public void setApproveopinion(String approveopinion) {
		this.approveopinion = approveopinion;
	}

	/**
	 * accstorage is transient; the stored key is accstorageid.
	 */
	@Deprecated
	public Storage getAccstorage() {
		return accstorage;
	}

	@Deprecated
	public void setAccstorage(Storage accstorage) {
		this.accstorage = accstorage;
	}

	public String getPrintno() {
		return printno;
	}

	public void setPrintno(String printno) {
		this.printno = printno;
	}

	public Long getPrintline() {
		return printline;
	}

	public void setPrintline(Long printline) {
		this.printline = printline;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * accstPos is transient; the stored key is accposid, not posid, which belongs to stPos.
	 */
	@Deprecated
	public StPos getAccstPos() {
		return accstPos;
	}

	@Deprecated
	public void setAccstPos(StPos accstPos) {
		this.accstPos = accstPos;
	}

	public Long getOldsupplytinyid() {
		return oldsupplytinyid;
	}

	public void setOldsupplytinyid(Long oldsupplytinyid) {
		this.oldsupplytinyid = oldsupplytinyid;
	}

	public Long getDesttable() {
		return desttable;
	}

	public void setDesttable(Long desttable) {
		this.desttable = desttable;
	}

	public Long getDestdtlid() {
		return destdtlid;
	}

	public void setDestdtlid(Long destdtlid) {
		this.destdtlid = destdtlid;
	}

	public Long getGenbillflag() {
		return genbillflag;
	}

	public void setGenbillflag(Long genbillflag) {
		this.genbillflag = genbillflag;
	}

	@ManyToOne(optional = false)
	@JoinColumn(name = "placereturnid", referencedColumnName = "placereturnid")
	@Transient
	private PlaceAccFromRet placeAccFromRet = new PlaceAccFromRet();

	@Deprecated
	public PlaceAccFromRet getPlaceAccFromRet() {
		return placeAccFromRet;
	}

	@Deprecated
	public void setPlaceAccFromRet(PlaceAccFromRet placeAccFromRet) {
		this.placeAccFromRet = placeAccFromRet;
	}

	@Transient
	private Long selectflag;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "REFUSEMANID", referencedColumnName = "employeeId")
	private Employee refuseMan;
	/**
	 * From here each plain column is mapped by an explicit uppercase name; renaming a field does
	 * not move its column.
	 */
	@Column(name = "REFUSEDATE")
	private Date refusedate;
	@Column(name = "SENDFLAG")
	private Long sendflag;
	@Column(name = "WMSSTATUS")
	private Long wmsstatus;
	@Column(name = "APPROVESTATUS")
	private Long approvestatus;
	/**
	 * Quantities use BigDecimal so sums and comparisons stay exact in decimal. They are null
	 * rather than zero when the column is null, so arithmetic on them needs a null check.
	 */
	@Column(name = "ACTUALQTY")
	private BigDecimal actualqty;
	@Column(name = "ECODE")
	private String ecode;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID", referencedColumnName = "goodsid")
	private Goods goods;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSDTLID", referencedColumnName = "goodsdtlid")
	private GoodsDetail goodsDetail;
	@Column(name = "GOODSUNIT")
	private String goodsunit;
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	@Column(name = "EXECUTEQTY")
	private BigDecimal executeqty;
	@Column(name = "BACKWHYID")
	private Long backwhyid;
	@Column(name = "OLDPLACEDTLID")
	private Long oldplacedtlid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACEPRICEID", referencedColumnName = "priceid")
	private PriceType placepriceType;
	/**
	 * No method here derives placemoney from placeprice and a quantity; whatever the caller sets
	 * is stored as given.
	 */
	@Column(name = "PLACEPRICE")
	private BigDecimal placeprice;
	@Column(name = "PLACEMONEY")
	private BigDecimal placemoney;
	@Column(name = "RESALEPRICE")
	private BigDecimal resaleprice;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "LOTID", referencedColumnName = "lotid")
	private LotNumber lotNumber;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "BATCHID", referencedColumnName = "batchid")
	private BatchNumber batchNumber;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "POSID", referencedColumnName = "posid")
	private StPos stPos;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSSTATUSID", referencedColumnName = "goodsstatusid")
	private GoodsStatus goodsStatus;
	/**
	 * This is the column behind the overridden usestatus accessors.
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "APPROVEMANID", referencedColumnName = "employeeId")
	private Employee approveMan;
	@Column(name = "APPROVEDATE")
	private Date approvedate;
	@Column(name = "APPROVEOPINION")
	private String approveopinion;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ACCSTORAGEID", referencedColumnName = "storageid")
	private Storage accstorage;
	@Column(name = "PRINTNO")
	private String printno;
	@Column(name = "PRINTLINE")
	private Long printline;
	@Column(name = "MEMO")
	private String memo;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ACCPOSID", referencedColumnName = "posid")
	private StPos accstPos;
	@Column(name = "OLDSUPPLYTINYID")
	private Long oldsupplytinyid;
	/**
	 * desttable and destdtlid are bare Longs with no association, so nothing here checks that they
	 * name an existing row.
	 */
	@Column(name = "DESTTABLE")
	private Long desttable;
	@Column(name = "DESTDTLID")
	private Long destdtlid;
	@Column(name = "GENBILLFLAG")
	private Long genbillflag;

	/**
	 * Returns 0 for every argument, so any two detail lines rank as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns a new array on each call. A dotted path such as goods.factory.factoryname reads
	 * through the transient object graph, so it only has a value when that object was attached in
	 * memory. The stored id fields (refusemanid, goodsid, lotid, placereturnid and the like) are
	 * absent; for example, the goods key appears only as goods.goodsid. A field added to the
	 * entity is not exposed here until its name is added to this list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "refuseMan.employeeId", "refuseMan.employeeName", "refusedate", "sendflag", "wmsstatus",
				"approvestatus", "actualqty", "ecode", "placeAccFromRet.placereturnid", "goodsDetail.goodsdtlid",
				"goodsDetail.packname", "goodsDetail.packsize", "goods.goodsid", "goods.goodsname", "goods.opcode",
				"goods.goodstype", "goods.currencyname", "goods.goodsunit", "goods.prodarea", "goods.factory.factoryname",
				"goods.factory.factoryid", "goodsunit", "goodsqty", "backwhyid", "oldplacedtlid", "placepriceType.priceid",
				"placepriceType.pricename", "placepriceType.opcode", "placeprice", "placemoney", "resaleprice",
				"lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate",
				"lotNumber.approvedocno", "batchNumber.batchid", "batchNumber.batchno", "stPos.posid", "stPos.posno",
				"goodsStatus.goodsstatusid", "goodsStatus.goodsstatus", "goodsStatus.qualitystatus", "usestatus",
				"approveMan.employeeId", "approveMan.employeeName", "approvedate", "approveopinion", "accstorage.storageid",
				"accstorage.storagename", "accstorage.opcode", "printno", "printline", "memo", "accstPos.posid",
				"accstPos.posno", "oldsupplytinyid", "desttable", "destdtlid", "genbillflag", "placereturndtlid",
				"executeqty", "selectflag" };
	}

	/**
	 * Always returns null; no text description is built for a detail line.
	 */
	public String getDescription() {
		return null;
	}

	@Column
	private Long refusemanid;

	public void setRefusemanid(Long refusemanid) {
		this.refusemanid = refusemanid;
	}

	public Long getRefusemanid() {
		return this.refusemanid;
	}

	/**
	 * This is the stored goods key; the goods object is not persisted.
	 */
	@Column
	private Long goodsid;

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return this.goodsid;
	}

	@Column
	private Long goodsdtlid;

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public Long getGoodsdtlid() {
		return this.goodsdtlid;
	}

	/**
	 * This is the stored price type key behind placepriceType.
	 */
	@Column
	private Long placepriceid;

	public void setPlacepriceid(Long placepriceid) {
		this.placepriceid = placepriceid;
	}

	public Long getPlacepriceid() {
		return this.placepriceid;
	}

	@Column
	private Long lotid;

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return this.lotid;
	}

	@Column
	private Long batchid;

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getBatchid() {
		return this.batchid;
	}

	/**
	 * This is the stored position key behind stPos. The accounting position uses accposid instead.
	 */
	@Column
	private Long posid;

	public void setPosid(Long posid) {
		this.posid = posid;
	}

	public Long getPosid() {
		return this.posid;
	}

	@Column
	private Long goodsstatusid;

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public Long getGoodsstatusid() {
		return this.goodsstatusid;
	}

	@Column
	private Long approvemanid;

	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}

	public Long getApprovemanid() {
		return this.approvemanid;
	}

	@Column
	private Long accstorageid;

	public void setAccstorageid(Long accstorageid) {
		this.accstorageid = accstorageid;
	}

	public Long getAccstorageid() {
		return this.accstorageid;
	}

	@Column
	private Long accposid;

	public void setAccposid(Long accposid) {
		this.accposid = accposid;
	}

	public Long getAccposid() {
		return this.accposid;
	}

	/**
	 * This is the persisted link to the parent header; it shares its column name with the
	 * transient join. A detail saved with this field null has no stored parent, whatever
	 * placeAccFromRet holds.
	 */
	@Column
	private Long placereturnid;

	public void setPlacereturnid(Long placereturnid) {
		this.placereturnid = placereturnid;
	}

	public Long getPlacereturnid() {
		return this.placereturnid;
	}
}
