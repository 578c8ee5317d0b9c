/*
 * Maps one row of bms_st_adjust_tmp: a goods quantity tied to goods, package detail, batch, lot
 * and goods status, an original and a new storage position, a company, transline and entry, plus
 * audit fields for creation, adjustment, adjustoff and printing. Each referenced record is stored
 * as a plain Long key column, while the object field of the same meaning beside it is @Transient
 * and never loaded or saved by the persistence provider. getAllProperties hands the platform
 * dotted paths that read through those objects, so those paths reflect only objects a caller has
 * set, not the key columns.
 */
package com.meldavan.scm.tr.order.adjusttmp.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.transline.domain.Transline;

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
 * 库存调整临时DO
 */
@Entity
@Table(name = "bms_st_adjust_tmp")
public class AdjustTmp extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is drawn from sequence bms_st_adjust_tmp_seq through the named generator and stays
	 * null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_adjust_tmp_seq")
	@SequenceGenerator(name = "bms_st_adjust_tmp_seq", sequenceName = "bms_st_adjust_tmp_seq")
	private Long stadjustid;

	public Long getStadjustid() {
		return this.stadjustid;
	}

	public void setStadjustid(Long stadjustid) {
		this.stadjustid = stadjustid;
	}

	@Column(name = "CREDATE")
	private Date credate;
	/**
	 * The adjustoff flag, man id and date are plain columns with no object field beside them, so
	 * that man is kept only as an id.
	 */
	@Column(name = "ADJUSTOFFFLAG")
	private Long adjustoffflag;
	
	@Column(name = "ADJUSTOFFMANID")
	private Long adjustoffmanid;
	@Column(name = "ADJUSTOFFDATE")
	private Date adjustoffdate;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeid")
	private Employee inputMan;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "STORAGEID")
	private Storage storage;
	@Column(name = "MEMO")
	private String memo;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "ADJUSTMANID", referencedColumnName = "employeeid")
	private Employee adjustMan;
	@Column(name = "ADJUSTDATE")
	private Date adjustdate;
	/**
	 * comefrom and sourceid are stored as raw Longs; this class attaches no meaning or check to
	 * their values.
	 */
	@Column(name = "COMEFROM")
	private Long comefrom;
	@Column(name = "SOURCEID")
	private Long sourceid;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "COMPANYID")
	private Company company;
	@Column(name = "ADDRESS")
	private String address;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "TRANSLINEID")
	private Transline transline;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "GOODSDTLID")
	private GoodsDetail goodsDetail;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "BATCHID")
	private BatchNumber batchNumber;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "LOTID")
	private LotNumber lotNumber;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "POSID")
	private StPos stPos;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "GOODSSTATUSID")
	private GoodsStatus goodsStatus;
	/**
	 * Joins NEWPOSID to the POSID column of StPos, so stPos and newStPos point into the same table
	 * through different keys; the stored counterpart is newposid.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "NEWPOSID", referencedColumnName = "POSID")
	private StPos newStPos;
	/**
	 * BigDecimal with no scale or sign check here, so negative or fractional quantities pass
	 * through unchanged.
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	/**
	 * printcount is set by callers like any other column; nothing in this class increments it when
	 * printdate or printmanid change.
	 */
	@Column(name = "PRINTCOUNT")
	private Long printcount;
	@Column(name = "PRINTDATE")
	private Date printdate;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "PRINTMANID", referencedColumnName = "employeeid")
	private Employee printMan;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry;

	/**
	 * With no name given, each of these key columns takes its field name; they are the persisted
	 * side of the transient objects above, and setting an object never fills its key or the
	 * reverse.
	 */
	@Column
	private Long inputmanid;
	@Column
	private Long storageid;
	@Column
	private Long adjustmanid;
	@Column
	private Long companyid;
	@Column
	private Long translineid;
	@Column
	private Long goodsid;
	@Column
	private Long goodsdtlid;
	@Column
	private Long batchid;
	@Column
	private Long lotid;
	@Column
	private Long posid;
	@Column
	private Long goodsstatusid;
	@Column
	private Long newposid;
	@Column
	private Long printmanid;
	@Column
	private Long entryid;

	// 构造函数
	public AdjustTmp() {

	}

	// 构造函数
	public AdjustTmp(EOTDefObj eotDefObj) {
		// Ignores its argument and only marks eotstatus as EOTSTATUS_NULL; the no-argument
		// constructor leaves the inherited default.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getAdjustoffmanid() {
		return adjustoffmanid;
	}

	public void setAdjustoffmanid(Long adjustoffmanid) {
		this.adjustoffmanid = adjustoffmanid;
	}

	public Date getAdjustoffdate() {
		return adjustoffdate;
	}

	public void setAdjustoffdate(Date adjustoffdate) {
		this.adjustoffdate = adjustoffdate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * Deprecated like every object accessor here; it returns only what a caller last set, since
	 * the transient field is never loaded from inputmanid.
	 */
	@Deprecated
	public Employee getInputMan() {
		return this.inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	@Deprecated
	public Storage getStorage() {
		return this.storage;
	}

	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Deprecated
	public Employee getAdjustMan() {
		return this.adjustMan;
	}

	@Deprecated
	public void setAdjustMan(Employee adjustMan) {
		this.adjustMan = adjustMan;
	}

	public Date getAdjustdate() {
		return adjustdate;
	}

	public void setAdjustdate(Date adjustdate) {
		this.adjustdate = adjustdate;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	/**
	 * Company is transient like the other objects; the paths company.companyid,
	 * company.companyname and company.companyopcode in getAllProperties read from this object, not
	 * from companyid.
	 */
	@Deprecated
	public Company getCompany() {
		return this.company;
	}

	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	@Deprecated
	public Transline getTransline() {
		return this.transline;
	}

	@Deprecated
	public void setTransline(Transline transline) {
		this.transline = transline;
	}

	/**
	 * A Goods set here leaves goodsid untouched, and the row stores only goodsid, so a change made
	 * only through this setter is not saved.
	 */
	@Deprecated
	public Goods getGoods() {
		return this.goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return this.goodsDetail;
	}

	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	@Deprecated
	public BatchNumber getBatchNumber() {
		return this.batchNumber;
	}

	@Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	@Deprecated
	public LotNumber getLotNumber() {
		return this.lotNumber;
	}

	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	@Deprecated
	public StPos getStPos() {
		return this.stPos;
	}

	@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	@Deprecated
	public GoodsStatus getGoodsStatus() {
		return this.goodsStatus;
	}

	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	/**
	 * Returns the transient target position; the saved target is newposid.
	 */
	@Deprecated
	public StPos getNewStPos() {
		return this.newStPos;
	}

	@Deprecated
	public void setNewStPos(StPos newStPos) {
		this.newStPos = newStPos;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public Long getPrintcount() {
		return printcount;
	}

	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	@Deprecated
	public Employee getPrintMan() {
		return this.printMan;
	}

	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	@Deprecated
	public Entry getEntry() {
		return this.entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	/**
	 * Returns 0 for any argument, so no two adjustments are ever ordered apart.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Plain entries such as credate, goodsqty and the adjustoff trio name persisted columns,
		// eotstatus comes from EOTEntity, and dotted entries like goods.goodsname or
		// newStPos.posno go through the transient objects. Of the Long key fields only stadjustid
		// is listed, so for a row with goodsid 5 and goods null, no listed path leads to the value
		// 5.
		return new String[] { "eotstatus", "credate", "inputMan.employeeId",
				"inputMan.employeeName", "storage.storageid",
				"storage.storagename", "memo", "adjustMan.employeeid",
				"adjustMan.employeeName", "adjustdate", "comefrom", "sourceid",
				"company.companyid", "company.companyname",
				"company.companyopcode", "address", "transline.translineid",
				"goods.goodsid", "goods.goodsname", "goods.opcode",
				"goodsDetail.goodsdtlid", "goodsDetail.packname",
				"goodsDetail.packsize", "batchNumber.batchid",
				"batchNumber.batchno", "lotNumber.lotid", "lotNumber.lotno",
				"lotNumber.invaliddate", "lotNumber.proddate",
				"lotNumber.approvedocno", "stPos.posid", "stPos.posno",
				"goodsStatus.goodsstatusid", "goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus", "newStPos.posid",
				"newStPos.posno", "goodsqty", "printcount", "printdate",
				"printMan.employeeId", "printMan.employeeName",
				"entry.entryname", "entry.entryid", "stadjustid","adjustoffflag","adjustoffmanid","adjustoffdate" };
	}

	/**
	 * Returns null; no description text is built for an adjustment.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Key setters store the raw id with no check that a matching record exists or that it agrees
	 * with the object field.
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setAdjustmanid(Long adjustmanid) {
		this.adjustmanid = adjustmanid;
	}

	public Long getAdjustmanid() {
		return adjustmanid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setTranslineid(Long translineid) {
		this.translineid = translineid;
	}

	public Long getTranslineid() {
		return translineid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getBatchid() {
		return batchid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return lotid;
	}

	public void setPosid(Long posid) {
		this.posid = posid;
	}

	public Long getPosid() {
		return posid;
	}

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	/**
	 * newposid is kept apart from posid; setting one never changes the other.
	 */
	public void setNewposid(Long newposid) {
		this.newposid = newposid;
	}

	public Long getNewposid() {
		return newposid;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	/**
	 * A raw Long; the class limits it to no particular flag values.
	 */
	public Long getAdjustoffflag() {
		return adjustoffflag;
	}

	public void setAdjustoffflag(Long adjustoffflag) {
		this.adjustoffflag = adjustoffflag;
	}

}
