/*
 * Holds one line of a supplier return as a JPA entity mapped to table bms_su_dtl. The line's
 * quantity, price, tax, cost, settlement, rebate and status columns are plain scalar fields with
 * pass-through accessors. Links to employees, customers, goods, packaging, storage, batch, lot,
 * position, goods status and the header document are persisted only as Long id columns. The
 * matching object fields are @Transient, so they hold values only when a caller sets them. A group
 * of derived getters returns the negation of a stored amount when it is present and non-zero, and
 * otherwise falls back to an in-memory value. getAllProperties overrides the EOTEntity hook to
 * publish a hand-written list of property paths, including nested paths into the linked objects.
 */
package com.meldavan.scm.su.order.suback.domain;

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
 * SuBackDtl: 供应商退货明细表
 * 
 */
@Entity
@Table(name = "bms_su_dtl")
public class SuBackDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_su_dtl_seq")
	@SequenceGenerator(name = "bms_su_dtl_seq", sequenceName = "bms_su_dtl_seq")
	private Long sudocdtlid;
	public Long getSudocdtlid() {
		return sudocdtlid;
	}
	public void setSudocdtlid(Long sudocdtlid) {
		this.sudocdtlid = sudocdtlid;
	}
	/**
	 * Starts explicitly as null, so a freshly built line has no use status until a setter runs.
	 * Because setUsestatus overrides the EOTEntity method, base-class code that sets the status
	 * writes straight into this persisted column.
	 */
	@Column(name = "USESTATUS")
	private Long usestatus = null;
	@Column(name = "RECSTDATE")
	private Date recstdate;
	@Column(name = "SETTLEDQTY")
	private BigDecimal settledqty;
	@Column(name = "SETTLEDMONEY")
	private BigDecimal settledmoney;
	@Column(name = "HIGHPRICEFLAG")
	private Long highpriceflag;
	
	@Column
	private Long invalidmanid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INVALIDMANID", referencedColumnName = "employeeId")
	private Employee invalidMan;// INVALIDMANID

	@Column(name = "INVALIDTIME")
	private Date invalidtime;
	@Column(name = "ORGDOCNO")
	private String orgdocno;
	@Column(name = "CORRECTFLAG")
	private Long correctflag;
	@Column(name = "LASTPRICE")
	private BigDecimal lastprice;
	
	@Column(name="SUCONDTLID")
	private Long sucondtlid;
	
	/**
	 * Same split as invalidmanid, and repeated below for lotid, posid and goodsstatusid: the Long
	 * id is the persisted side of the link. The object field after each one is in-memory only.
	 */
	@Column
	private Long batchid;
	
	/**
	 * Transient like invalidMan, so a loaded line has a null batchNumber until a caller sets it.
	 * The same holds for lotNumber, stPos and goodsStatus below, even though getAllProperties
	 * names paths inside all four.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "BATCHID")
	private BatchNumber batchNumber;
	
	@Column
	private Long lotid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "LOTID")
	private LotNumber lotNumber;
	
	@Column
	private Long posid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "POSID")
	private StPos stPos;
	
	@Column
	private Long goodsstatusid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSSTATUSID")
	private GoodsStatus goodsStatus;
	@Column(name = "SKCERTID")
	private Long skcertid;
	@Column(name = "INVALIDFLAG")
	private Long invalidflag;
	@Column(name = "GENTIMELYREBATE")
	private Long gentimelyrebate;
	@Column(name = "LOWESTPRICE")
	private BigDecimal lowestprice;
	@Column(name = "SUPPLYLASTPRICE")
	private BigDecimal supplylastprice;
	@Column(name = "PAYMETHOD")
	private Long paymethod;
	
	@Transient
	private Long consignerid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "CONSIGNERID", referencedColumnName = "employeeId")
	private Employee consigner; // CONSIGNERID
	@Column(name = "CONPRICE")
	private BigDecimal conprice;
	
	@Column
	private Long limitid;
	
	/**
	 * The join refers to the customer column customid, but because the field is transient the
	 * limit customer is identified in storage only through limitid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "LIMITID", referencedColumnName = "customid")
	private Customer limitCustomer; // LIMITID
	@Column(name = "PLACESUPPLYDTLSTID")
	private Long placesupplydtlstid;
	@Column(name = "HASPRESENDFLAG")
	private Long haspresendflag;
	@Column(name = "PRESENDINFO")
	private String presendinfo;
	@Column(name = "LIMITCUSTOMSETID")
	private Long limitcustomsetid;
	@Column(name = "OLDSUDTLID")
	private Long oldsudtlid;
	@Column(name = "SALESDTLID")
	private Long salesdtlid;
	@Column(name = "USEPACKSIZE")
	private BigDecimal usepacksize;
	@Column(name = "GENFACSINGLEREBFLAG")
	private Long genfacsinglerebflag;
	@Column(name = "GENSUPSINGLEREBFLAG")
	private Long gensupsinglerebflag;
	@Column(name = "GENFACTOTALREBFLAG")
	private Long genfactotalrebflag;
	@Column(name = "GENSUPTOTALREBFLAG")
	private Long gensuptotalrebflag;
	@Column(name = "GENFROZXSABKDTLID")
	private Long genfrozxsabkdtlid;
	@Column(name = "GENFROZXSADTLID")
	private Long genfrozxsadtlid;
	@Column(name = "ORISTORAGEID")
	private Long oristorageid;
	@Column(name = "TOTAL_LINE_NAT")
	private BigDecimal total_line_nat;
	@Column(name = "COSTINGMONEY_NAT")
	private BigDecimal costingmoney_nat;
	@Column(name = "SENDFLAG")
	private Long sendflag;
	@Column(name = "cancelstatus")
	private Long cancelstatus;
	
	@Column(name="REFUNDPRICE")
	private BigDecimal refundprice;
	
	//退货价
	public BigDecimal getRefundprice() {
		return refundprice;
	}
	public void setRefundprice(BigDecimal refundprice) {
		this.refundprice = refundprice;
	}
	
	@Column(name="SU_HIGHID")
	private Long su_highid;
	public Long getSu_highid() {
		return su_highid;
	}
	public void setSu_highid(Long su_highid) {
		this.su_highid = su_highid;
	}
	
	@Column(name="REFUNDMONEY")//退货调价差异款
	private BigDecimal refundmoney;
	public BigDecimal getRefundmoney() {
		return refundmoney;
	}
	public void setRefundmoney(BigDecimal refundmoney) {
		this.refundmoney = refundmoney;
	}

	public Long getSucondtlid() {
		return sucondtlid;
	}
	public void setSucondtlid(Long sucondtlid) {
		this.sucondtlid = sucondtlid;
	}
	
	public Long getCancelstatus() {
		return cancelstatus;
	}
	public void setCancelstatus(Long cancelstatus) {
		this.cancelstatus = cancelstatus;
	}
	@Column(name = "WMSSTATUS")
	private Long wmsstatus;
	@Column(name = "TOTALPAYMONEY")
	private BigDecimal totalpaymoney;
	@Column(name = "TOTALPOSTMONEY")
	private BigDecimal totalpostmoney;

	/**
	 * Persisted key of the banned customer. bannedCustomer below is transient, and
	 * bannedcustomersetid is a separate stored column that is not tied to either of them by any
	 * code shown.
	 */
	@Column
	private Long bannedcustomerid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "BANNEDCUSTOMERID", referencedColumnName = "customid")
	private Customer bannedCustomer;
	@Column(name = "BANNEDCUSTOMERSETID")
	private Long bannedcustomersetid;
	@Column(name = "OLDISSETTLE")
	private Long oldissettle;
	@Column(name = "OLDISPAY")
	private Long oldispay;
	@Column(name = "ADJUSTPRICEDOCID")
	private BigDecimal adjustpricedocid;
	@Column(name = "IMPDTLID")
	private Long impdtlid;
	@Column(name = "PRINTNO")
	private String printno;
	@Column(name = "PRINTLINE")
	private Long printline;
	
	/**
	 * The five ids that follow (supplyerid, deptid, goodsid, goodsdtlid, storageid) each pair with
	 * a transient object field. Only the Long values reach the table, and the object fields start
	 * null on every loaded line.
	 */
	@Column
	private Long supplyerid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SUPPLYERID", referencedColumnName = "employeeId")
	private Employee supplyerMan; // SUPPLYERID

	@Column
	private Long deptid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "DEPTID")
	private Dept dept;// DEPTID
	
	@Column
	private Long goodsid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;// GOODSID

	@Column
	private Long goodsdtlid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSDTLID", referencedColumnName = "goodsdtlid")
	private GoodsDetail goodsDetail;// GOODSDTLID

	@Column
	private Long storageid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private Storage storage;// storageid
	
	/**
	 * Stored quantity of the line. getGoodsqty1 derives a sign-flipped copy from it; this field
	 * itself is never altered by that getter.
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;
	/**
	 * Stored line total. getTotal_line1 returns its negation, and costingmoney below has the same
	 * counterpart in getCostingmoney1.
	 */
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;
	@Column(name = "TAXRATE")
	private BigDecimal taxrate;
	@Column(name = "GOODSUSEUNIT")
	private String goodsuseunit;
	@Column(name = "GOODSUSEQTY")
	private BigDecimal goodsuseqty;
	@Column(name = "ORGQTY")
	private BigDecimal orgqty;
	@Column(name = "COSTINGPRICE")
	private BigDecimal costingprice;
	@Column(name = "COSTINGMONEY")
	private BigDecimal costingmoney;
	@Column(name = "PAYLIMIT")
	private Long paylimit;
	@Column(name = "PLNPAYDATE")
	private Date plnpaydate;
	@Column(name = "BACKWHYID")
	private Long backwhyid;
	@Column(name = "BACKPROID")
	private Long backproid;
	@Column(name = "WHOLESALEPRICE")
	private BigDecimal wholesaleprice;
	@Column(name = "RESALEPRICE")
	private BigDecimal resaleprice;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "SETTLEFLAG")
	private Long settleflag;
	@Column(name = "RECST")
	private Long recst;
	@Column(name = "BASEPRICE")
	private BigDecimal baseprice;
	@Column(name = "TAXESUNITPRICE")
	private BigDecimal taxesunitprice;
	/**
	 * Both totals are persisted as given, but getAllProperties lists only their negated forms,
	 * base_total_line1 and taxes_total_line1, not these raw fields.
	 */
	@Column(name = "BASE_TOTAL_LINE")
	private BigDecimal base_total_line;
	@Column(name = "TAXES_TOTAL_LINE")
	private BigDecimal taxes_total_line;
	
	@Column(name="MATCHNAME")
	private String matchname;
	
	@Column(name="MATCHID")
	private Long matchid;
	public Long getMatchid() {
		return matchid;
	}
	public void setMatchid(Long matchid) {
		this.matchid = matchid;
	}
	@Column(name = "BACKREASONINFO")
	private String backreasoninfo;

	public String getBackreasoninfo() {
		return backreasoninfo;
	}
	public void setBackreasoninfo(String backreasoninfo) {
		this.backreasoninfo = backreasoninfo;
	}
	/**
	 * Reads only the transient limitQty, which no column backs. Whatever a caller sets is lost
	 * when the line is reloaded, yet the name still appears in getAllProperties.
	 */
	@Deprecated
	public BigDecimal getLimitQty() {
		return limitQty;
	}
	@Deprecated
	public void setLimitQty(BigDecimal limitQty) {
		this.limitQty = limitQty;
	}

	/**
	 * Returns base_total_line multiplied by -1 whenever the stored amount is non-null and not
	 * zero, and only otherwise returns the transient base_total_line1. compareTo ignores scale, so
	 * 0.00 counts as zero here. For example, a stored 120.50 gives -120.50 and a stored -30 gives
	 * 30. A stored null or 0.00 returns whatever setBase_total_line1 last put in, which is null on
	 * a freshly loaded line. multiply yields a new BigDecimal, so the stored field is untouched.
	 */
	public BigDecimal getBase_total_line1() {
		if (base_total_line != null && base_total_line.compareTo(BigDecimal.ZERO) != 0) {
			return base_total_line.multiply(new BigDecimal("-1"));
		} else {
			return base_total_line1;
		}
	}
	/**
	 * The value set here is visible through the getter only while base_total_line is null or zero;
	 * a non-zero stored total always wins.
	 */
	public void setBase_total_line1(BigDecimal base_total_line1) {
		this.base_total_line1 = base_total_line1;
	}

	/**
	 * Applies the same rule to taxes_total_line: a non-null, non-zero amount comes back negated,
	 * so 56.78 becomes -56.78. A null or any zero value, such as 0 or 0.000, yields the transient
	 * taxes_total_line1 instead.
	 */
	public BigDecimal getTaxes_total_line1() {
		if (taxes_total_line != null && taxes_total_line.compareTo(BigDecimal.ZERO) != 0) {
			return taxes_total_line.multiply(new BigDecimal("-1"));
		} else {
			return taxes_total_line1;
		}
	}
	public void setTaxes_total_line1(BigDecimal taxes_total_line1) {
		this.taxes_total_line1 = taxes_total_line1;
	}

	/**
	 * Negates the persisted costingmoney when it is set and non-zero, so 200 gives -200. Otherwise
	 * it returns the in-memory costingmoney1. getAllProperties lists both costingmoney1 and the
	 * plain costingmoney.
	 */
	@Deprecated
	public BigDecimal getCostingmoney1() {
		if (costingmoney != null && costingmoney.compareTo(BigDecimal.ZERO) != 0) {
			return costingmoney.multiply(new BigDecimal("-1"));
		} else {
			return costingmoney1;
		}
	}
	@Deprecated
	public void setCostingmoney1(BigDecimal costingmoney1) {
		this.costingmoney1 = costingmoney1;
	}
	/**
	 * A stored total_line of 1500.00 yields -1500.00. A null or zero total_line returns
	 * total_line1 unchanged, which stays null unless setTotal_line1 was called.
	 */
	@Deprecated
	public BigDecimal getTotal_line1() {
		if (total_line != null && total_line.compareTo(BigDecimal.ZERO) != 0) {
			return total_line.multiply(new BigDecimal("-1"));
		} else {
			return total_line1;
		}
	}
	@Deprecated
	public void setTotal_line1(BigDecimal total_line1) {
		this.total_line1 = total_line1;
	}
	/**
	 * Quantity counterpart of the negating getters: goodsqty 12 yields -12 and goodsqty -3 yields
	 * 3, so the sign always flips for a non-zero stored quantity. A null or zero goodsqty falls
	 * back to goodsqty1.
	 */
	@Deprecated
	public BigDecimal getGoodsqty1() {
		if (goodsqty != null && goodsqty.compareTo(BigDecimal.ZERO) != 0) {
			return goodsqty.multiply(new BigDecimal("-1"));
		} else {
			return goodsqty1;
		}
	}
	@Deprecated
	public void setGoodsqty1(BigDecimal goodsqty1) {
		this.goodsqty1 = goodsqty1;
	}
	
	@Transient
	private BigDecimal nosettlesqty; // 未结算数量
	@Transient
	private BigDecimal nosettlemoney; // 未结算金额
	@Transient
	private BigDecimal nosettlecost; // 未结算成本
	@Transient
	private BigDecimal sumsettlecost; // 累计结算成本
	
	/**
	 * Fallback values for the sign-flipping getters. Each is returned only when its source amount
	 * is null or zero, so setting one has no visible effect while the stored amount is non-zero.
	 */
	@Transient
	private BigDecimal goodsqty1;
	@Transient
	private BigDecimal total_line1;
	@Transient
	private BigDecimal limitQty;
	
	@Transient
	private BigDecimal costingmoney1;
	
	@Transient
	private BigDecimal base_total_line1;
	
	@Transient
	private BigDecimal taxes_total_line1;
	
	@Deprecated
	public BigDecimal getNosettlesqty() {
		return nosettlesqty;
	}

	@Deprecated
	public void setNosettlesqty(BigDecimal nosettlesqty) {
		this.nosettlesqty = nosettlesqty;
	}
	@Deprecated
	public BigDecimal getNosettlemoney() {
		return nosettlemoney;
	}
	@Deprecated
	public void setNosettlemoney(BigDecimal nosettlemoney) {
		this.nosettlemoney = nosettlemoney;
	}
	
	@Deprecated
	public BigDecimal getNosettlecost() {
		return nosettlecost;
	}
	@Deprecated
	public void setNosettlecost(BigDecimal nosettlecost) {
		this.nosettlecost = nosettlecost;
	}
	@Deprecated
	public BigDecimal getSumsettlecost() {
		return sumsettlecost;
	}
	@Deprecated
	public void setSumsettlecost(BigDecimal sumsettlecost) {
		this.sumsettlecost = sumsettlecost;
	}
	/**
	 * No-argument constructor, which JPA needs to instantiate rows it loads. Unlike the EOTDefObj
	 * constructor, it does not set eotstatus.
	 */
	public SuBackDtl() {
		// default constructor
	}

	/**
	 * The EOTDefObj argument is not read. Beyond the base constructor, the only work is marking
	 * eotstatus as EOTConstant.EOTSTATUS_NULL, so lines built this way start with that status
	 * rather than whatever the no-argument path leaves.
	 */
	public SuBackDtl(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter, so every status write made through the base type lands in
	 * the usestatus column declared here.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Date getRecstdate() {
		return recstdate;
	}

	public void setRecstdate(Date recstdate) {
		this.recstdate = recstdate;
	}

	public BigDecimal getSettledqty() {
		return settledqty;
	}

	public void setSettledqty(BigDecimal settledqty) {
		this.settledqty = settledqty;
	}

	public BigDecimal getSettledmoney() {
		return settledmoney;
	}

	public void setSettledmoney(BigDecimal settledmoney) {
		this.settledmoney = settledmoney;
	}
	@Deprecated
	public Employee getInvalidMan() {
		return invalidMan;
	}
	@Deprecated
	public void setInvalidMan(Employee invalidMan) {
		this.invalidMan = invalidMan;
	}

	public Date getInvalidtime() {
		return invalidtime;
	}

	public void setInvalidtime(Date invalidtime) {
		this.invalidtime = invalidtime;
	}

	public String getOrgdocno() {
		return orgdocno;
	}

	public void setOrgdocno(String orgdocno) {
		this.orgdocno = orgdocno;
	}

	public Long getCorrectflag() {
		return correctflag;
	}

	public void setCorrectflag(Long correctflag) {
		this.correctflag = correctflag;
	}

	public BigDecimal getLastprice() {
		return lastprice;
	}
	public void setLastprice(BigDecimal lastprice) {
		this.lastprice = lastprice;
	}

	@Deprecated
	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	@Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}
	@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}
	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}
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

	public Long getSkcertid() {
		return skcertid;
	}

	public void setSkcertid(Long skcertid) {
		this.skcertid = skcertid;
	}

	public Long getInvalidflag() {
		return invalidflag;
	}

	public void setInvalidflag(Long invalidflag) {
		this.invalidflag = invalidflag;
	}

	public Long getGentimelyrebate() {
		return gentimelyrebate;
	}

	public void setGentimelyrebate(Long gentimelyrebate) {
		this.gentimelyrebate = gentimelyrebate;
	}

	public BigDecimal getLowestprice() {
		return lowestprice;
	}

	public void setLowestprice(BigDecimal lowestprice) {
		this.lowestprice = lowestprice;
	}

	public BigDecimal getSupplylastprice() {
		return supplylastprice;
	}

	public void setSupplylastprice(BigDecimal supplylastprice) {
		this.supplylastprice = supplylastprice;
	}

	public Long getPaymethod() {
		return paymethod;
	}

	public void setPaymethod(Long paymethod) {
		this.paymethod = paymethod;
	}
	@Deprecated
	public Employee getConsigner() {
		return consigner;
	}
	@Deprecated
	public void setConsigner(Employee consigner) {
		this.consigner = consigner;
	}

	public BigDecimal getConprice() {
		return conprice;
	}

	public void setConprice(BigDecimal conprice) {
		this.conprice = conprice;
	}
	@Deprecated
	public Customer getLimitCustomer() {
		return limitCustomer;
	}
	@Deprecated
	public void setLimitCustomer(Customer limitCustomer) {
		this.limitCustomer = limitCustomer;
	}

	public Long getPlacesupplydtlstid() {
		return placesupplydtlstid;
	}

	public void setPlacesupplydtlstid(Long placesupplydtlstid) {
		this.placesupplydtlstid = placesupplydtlstid;
	}

	public Long getHaspresendflag() {
		return haspresendflag;
	}

	public void setHaspresendflag(Long haspresendflag) {
		this.haspresendflag = haspresendflag;
	}

	public String getPresendinfo() {
		return presendinfo;
	}

	public void setPresendinfo(String presendinfo) {
		this.presendinfo = presendinfo;
	}

	public Long getLimitcustomsetid() {
		return limitcustomsetid;
	}

	public void setLimitcustomsetid(Long limitcustomsetid) {
		this.limitcustomsetid = limitcustomsetid;
	}

	public Long getOldsudtlid() {
		return oldsudtlid;
	}

	public void setOldsudtlid(Long oldsudtlid) {
		this.oldsudtlid = oldsudtlid;
	}

	public Long getSalesdtlid() {
		return salesdtlid;
	}

	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	public BigDecimal getUsepacksize() {
		return usepacksize;
	}

	public void setUsepacksize(BigDecimal usepacksize) {
		this.usepacksize = usepacksize;
	}

	public Long getGenfacsinglerebflag() {
		return genfacsinglerebflag;
	}

	public void setGenfacsinglerebflag(Long genfacsinglerebflag) {
		this.genfacsinglerebflag = genfacsinglerebflag;
	}

	public Long getGensupsinglerebflag() {
		return gensupsinglerebflag;
	}

	public void setGensupsinglerebflag(Long gensupsinglerebflag) {
		this.gensupsinglerebflag = gensupsinglerebflag;
	}

	public Long getGenfactotalrebflag() {
		return genfactotalrebflag;
	}

	public void setGenfactotalrebflag(Long genfactotalrebflag) {
		this.genfactotalrebflag = genfactotalrebflag;
	}

	public Long getGensuptotalrebflag() {
		return gensuptotalrebflag;
	}

	public void setGensuptotalrebflag(Long gensuptotalrebflag) {
		this.gensuptotalrebflag = gensuptotalrebflag;
	}

	public Long getGenfrozxsabkdtlid() {
		return genfrozxsabkdtlid;
	}

	public void setGenfrozxsabkdtlid(Long genfrozxsabkdtlid) {
		this.genfrozxsabkdtlid = genfrozxsabkdtlid;
	}

	public Long getGenfrozxsadtlid() {
		return genfrozxsadtlid;
	}

	public void setGenfrozxsadtlid(Long genfrozxsadtlid) {
		this.genfrozxsadtlid = genfrozxsadtlid;
	}

	public Long getOristorageid() {
		return oristorageid;
	}

	public void setOristorageid(Long oristorageid) {
		this.oristorageid = oristorageid;
	}

	public BigDecimal getTotal_line_nat() {
		return total_line_nat;
	}

	public void setTotal_line_nat(BigDecimal total_line_nat) {
		this.total_line_nat = total_line_nat;
	}

	public BigDecimal getCostingmoney_nat() {
		return costingmoney_nat;
	}

	public void setCostingmoney_nat(BigDecimal costingmoney_nat) {
		this.costingmoney_nat = costingmoney_nat;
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

	public BigDecimal getTotalpaymoney() {
		return totalpaymoney;
	}

	public void setTotalpaymoney(BigDecimal totalpaymoney) {
		this.totalpaymoney = totalpaymoney;
	}

	public BigDecimal getTotalpostmoney() {
		return totalpostmoney;
	}

	public void setTotalpostmoney(BigDecimal totalpostmoney) {
		this.totalpostmoney = totalpostmoney;
	}

	@Deprecated
	public Customer getBannedCustomer() {
		return bannedCustomer;
	}
	@Deprecated
	public void setBannedCustomer(Customer bannedCustomer) {
		this.bannedCustomer = bannedCustomer;
	}

	public Long getBannedcustomersetid() {
		return bannedcustomersetid;
	}

	public void setBannedcustomersetid(Long bannedcustomersetid) {
		this.bannedcustomersetid = bannedcustomersetid;
	}

	public Long getOldissettle() {
		return oldissettle;
	}

	public void setOldissettle(Long oldissettle) {
		this.oldissettle = oldissettle;
	}

	public Long getOldispay() {
		return oldispay;
	}

	public void setOldispay(Long oldispay) {
		this.oldispay = oldispay;
	}

	public BigDecimal getAdjustpricedocid() {
		return adjustpricedocid;
	}

	public void setAdjustpricedocid(BigDecimal adjustpricedocid) {
		this.adjustpricedocid = adjustpricedocid;
	}

	public Long getImpdtlid() {
		return impdtlid;
	}

	public void setImpdtlid(Long impdtlid) {
		this.impdtlid = impdtlid;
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
	@Deprecated
	public Employee getSupplyerMan() {
		return supplyerMan;
	}
	@Deprecated
	public void setSupplyerMan(Employee supplyerMan) {
		this.supplyerMan = supplyerMan;
	}
	@Deprecated
	public Dept getDept() {
		return dept;
	}
	@Deprecated
	public void setDept(Dept dept) {
		this.dept = dept;
	}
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
	@Deprecated
	public Storage getStorage() {
		return storage;
	}
	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public BigDecimal getUnitprice() {
		return unitprice;
	}
	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}
	public BigDecimal getTotal_line() {
		return total_line;
	}
	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}
	public BigDecimal getTaxrate() {
		return taxrate;
	}
	public void setTaxrate(BigDecimal taxrate) {
		this.taxrate = taxrate;
	}
	public String getGoodsuseunit() {
		return goodsuseunit;
	}
	public void setGoodsuseunit(String goodsuseunit) {
		this.goodsuseunit = goodsuseunit;
	}
	public BigDecimal getGoodsuseqty() {
		return goodsuseqty;
	}
	public void setGoodsuseqty(BigDecimal goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}
	public BigDecimal getOrgqty() {
		return orgqty;
	}
	public void setOrgqty(BigDecimal orgqty) {
		this.orgqty = orgqty;
	}
	public BigDecimal getCostingprice() {
		return costingprice;
	}
	public void setCostingprice(BigDecimal costingprice) {
		this.costingprice = costingprice;
	}
	public BigDecimal getCostingmoney() {
		return costingmoney;
	}
	public void setCostingmoney(BigDecimal costingmoney) {
		this.costingmoney = costingmoney;
	}
	public Long getPaylimit() {
		return paylimit;
	}
	public void setPaylimit(Long paylimit) {
		this.paylimit = paylimit;
	}
	public Date getPlnpaydate() {
		return plnpaydate;
	}
	public void setPlnpaydate(Date plnpaydate) {
		this.plnpaydate = plnpaydate;
	}
	public Long getBackwhyid() {
		return backwhyid;
	}
	public void setBackwhyid(Long backwhyid) {
		this.backwhyid = backwhyid;
	}
	public Long getBackproid() {
		return backproid;
	}
	public void setBackproid(Long backproid) {
		this.backproid = backproid;
	}
	public BigDecimal getWholesaleprice() {
		return wholesaleprice;
	}
	public void setWholesaleprice(BigDecimal wholesaleprice) {
		this.wholesaleprice = wholesaleprice;
	}
	public BigDecimal getResaleprice() {
		return resaleprice;
	}
	public void setResaleprice(BigDecimal resaleprice) {
		this.resaleprice = resaleprice;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public Long getSettleflag() {
		return settleflag;
	}
	public void setSettleflag(Long settleflag) {
		this.settleflag = settleflag;
	}
	public Long getRecst() {
		return recst;
	}
	public void setRecst(Long recst) {
		this.recst = recst;
	}
	public Long getHighpriceflag() {
		return highpriceflag;
	}
	public void setHighpriceflag(Long highpriceflag) {
		this.highpriceflag = highpriceflag;
	}
	
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "sudocid", referencedColumnName = "sudocid")
	private SuBackDoc suBackDoc;

	@Deprecated
	public SuBackDoc getSuBackDoc() {
		return suBackDoc;
	}
	@Deprecated
	public void setSuBackDoc(SuBackDoc suBackDoc) {
		this.suBackDoc = suBackDoc;
	}
	public int compareTo(Object o) {
		return 0;
	}
	public Long getPosid() {
		return posid;
	}
	public void setPosid(Long posid) {
		this.posid = posid;
	}
	public Long getInvalidmanid() {
		return invalidmanid;
	}
	public void setInvalidmanid(Long invalidmanid) {
		this.invalidmanid = invalidmanid;
	}
	public Long getBatchid() {
		return batchid;
	}
	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}
	public Long getLotid() {
		return lotid;
	}
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}
	public Long getGoodsstatusid() {
		return goodsstatusid;
	}
	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}
	
	@Deprecated
	public Long getConsignerid() {
		return consignerid;
	}
	
	@Deprecated
	public void setConsignerid(Long consignerid) {
		this.consignerid = consignerid;
	}
	public Long getLimitid() {
		return limitid;
	}
	public void setLimitid(Long limitid) {
		this.limitid = limitid;
	}
	public Long getBannedcustomerid() {
		return bannedcustomerid;
	}
	public void setBannedcustomerid(Long bannedcustomerid) {
		this.bannedcustomerid = bannedcustomerid;
	}
	public Long getSupplyerid() {
		return supplyerid;
	}
	public void setSupplyerid(Long supplyerid) {
		this.supplyerid = supplyerid;
	}
	public Long getDeptid() {
		return deptid;
	}
	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsdtlid() {
		return goodsdtlid;
	}
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	public Long getStorageid() {
		return storageid;
	}
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}
	public BigDecimal getBaseprice() {
		return baseprice;
	}
	public void setBaseprice(BigDecimal baseprice) {
		this.baseprice = baseprice;
	}
	public BigDecimal getTaxesunitprice() {
		return taxesunitprice;
	}
	public void setTaxesunitprice(BigDecimal taxesunitprice) {
		this.taxesunitprice = taxesunitprice;
	}
	public BigDecimal getBase_total_line() {
		return base_total_line;
	}
	public void setBase_total_line(BigDecimal base_total_line) {
		this.base_total_line = base_total_line;
	}
	public BigDecimal getTaxes_total_line() {
		return taxes_total_line;
	}
	public void setTaxes_total_line(BigDecimal taxes_total_line) {
		this.taxes_total_line = taxes_total_line;
	}

	/**
	 * Builds a new array on every call naming the properties this entity exposes through the
	 * EOTEntity hook. It is written by hand rather than derived from the annotations, so a new
	 * field appears only if it is added here. Dotted entries such as goods.goodsname or
	 * lotNumber.invaliddate refer to properties of the transient linked objects, which are null
	 * unless a caller set them. The stored ids like batchid, posid and goodsid are not listed on
	 * their own. eotstatus is listed though no field here declares it; setEotstatus in the
	 * constructor shows it belongs to the base type.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "usestatus", "eotstatus", "recstdate", "settledqty", "settledmoney",
				"invalidMan.employeeId", "invalidMan.employeeName", "invalidtime", "orgdocno", "correctflag", "lastprice",
				"batchNumber.batchid", "batchNumber.batchno",
				"lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno",
				"stPos.posid", "stPos.posno",
				"goodsStatus.goodsstatusid", "goodsStatus.goodsstatus", "goodsStatus.qualitystatus", "skcertid", "invalidflag",
				"gentimelyrebate", "lowestprice", "supplylastprice", "paymethod",
				"consigner.employeeId", "consigner.employeeName", "conprice", "limitCustomer.customid", "placesupplydtlstid",
				"haspresendflag", "presendinfo", "limitcustomsetid", "oldsudtlid",
				"salesdtlid", "usepacksize", "genfacsinglerebflag", "gensupsinglerebflag", "genfactotalrebflag",
				"gensuptotalrebflag", "genfrozxsabkdtlid", "genfrozxsadtlid", "oristorageid", "total_line_nat", "costingmoney_nat",
				"sendflag", "cancelstatus",
				"wmsstatus", "totalpaymoney", "totalpostmoney", "bannedCustomer.customid", "bannedcustomersetid", "oldissettle",
				"oldispay", "adjustpricedocid", "impdtlid",
				"suBackDoc.sudocid", "printno", "printline",
				"supplyerMan.employeeId", "supplyerMan.opcode", "supplyerMan.employeeName",
				"dept.deptId", "dept.deptName",
				"goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname", "goods.goodsunit", "goods.goodstype", "goods.prodarea", "goods.factory.factoryname",
				"goodsDetail.goodsdtlid", "goodsDetail.packname", "goodsDetail.packsize",
				"storage.storageid", "storage.storagename", 
				"goodsqty", "goodsqty1", "costingmoney1", "unitprice", "total_line", "total_line1", "taxrate",
				"goodsuseunit", "goodsuseqty", "orgqty", "costingprice", "costingmoney", "paylimit", "plnpaydate", "backwhyid", "backproid",
				"wholesaleprice", "resaleprice", "memo", "settleflag", "recst",
				"sudocdtlid",
				"nosettlesqty", "nosettlemoney", "nosettlecost", "sumsettlecost",// 结算使用
				"limitQty",//取消
				"baseprice", "taxesunitprice", "base_total_line1", "taxes_total_line1",// 本位币
				"highpriceflag",
				"backreasoninfo",
				"refundmoney",//退货价差异款
				"su_highid",
				"refundprice",
				"matchname",
				"matchid",
				"sucondtlid"
				};
	}
	public String getMatchname() {
		return matchname;
	}
	public void setMatchname(String matchname) {
		this.matchname = matchname;
	}
	public String getDescription() {
		return null;
	}
	
	/**
	 * Sets the persisted header key only. It does not touch suBackDoc, so a caller changing one
	 * must change the other to keep them matching.
	 */
	public void setSudocid(Long sudocid) {
		this.sudocid = sudocid;
	}
	public Long getSudocid() {
		return sudocid;
	}
	@Column
	private Long sudocid;

}
