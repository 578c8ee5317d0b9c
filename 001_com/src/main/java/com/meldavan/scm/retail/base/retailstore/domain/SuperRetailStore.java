/*
 * Holds a retail store's settings and identity as persistent fields, keyed by placepointid, for
 * entity classes that extend it to map onto their own table. All state is in private fields
 * reached through plain getters and setters, and no method reads one field to derive another. The
 * EOTEntity hooks are overridden here: the store declares no child forms, distributeChild passes
 * through to the base class, and getAllProperties lists the property paths exposed for it. Nothing
 * has to be called in a set order apart from the key, which the persistence provider assigns from
 * a sequence when a new store is first persisted.
 */
package com.meldavan.scm.retail.base.retailstore.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

/**
 * As a JPA mapped superclass, this class has no table of its own and cannot be queried directly;
 * every column below is mapped into the table of each concrete entity that extends it.
 */
@MappedSuperclass
public class SuperRetailStore extends EOTEntity  {

	/**
	 * A fixed value keeps older serialized instances readable after compatible field changes;
	 * change it only when a layout change should make old streams unreadable.
	 */
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_placepoint_seq")
	 @SequenceGenerator(name = "gpcs_placepoint_seq", sequenceName = "gpcs_placepoint_seq")
	private Long placepointid;
	/**
	 * Every other field names its column explicitly, so renaming a Java field does not change the
	 * schema, but renaming a column string does.
	 */
	@Column(name="PLACEPOINTNAME")
	private String placepointname;
	@Column(name="PLACEPOINTNO")
	private String placepointno;
	@Column(name="PLACEPOINTOPCODE")
	private String placepointopcode;
	@Column(name="SVCARDRECEIPTTYPE")
	private Long svcardreceipttype;
	@Column(name="PRELOTMANAGERMODE")
	private Long prelotmanagermode;
	/**
	 * This quantity is a BigDecimal while maxsalesqty further down is a Long, so the two limits
	 * cannot be compared without converting one of them.
	 */
	@Column(name="MAXEPHQTY")
	private BigDecimal maxephqty;
	@Column(name="DEFAULTHOSPITAL")
	private String defaulthospital;
	@Column(name="DEFAULTDOCTER")
	private String defaultdocter;
	@Column(name="OTCRESTRICT")
	private Long otcrestrict;
	@Column(name="INSAUTOUP")
	private Long insautoup;
	@Column(name="BATCH_MANAGER_MODE")
	private Long batch_manager_mode;
	@Column(name="PLACEPOINTTYPE")
	private Long placepointtype;
	@Column(name="MANAGERAGE")
	private String managerage;
	@Column(name="CTRLMARAGEFLAG")
	private Long ctrlmarageflag;
	/**
	 * Rates are BigDecimal so decimal values such as 0.13 are stored and compared exactly, without
	 * binary floating-point rounding.
	 */
	@Column(name="OUTPUTTAXRATE")
	private BigDecimal outputtaxrate;
	@Column(name="INCOMETAXRATE")
	private BigDecimal incometaxrate;
	@Column(name="MINIATURETAXPAYERFLAG")
	private Long miniaturetaxpayerflag;
	@Column(name="MANUALRATELIMIT")
	private BigDecimal manualratelimit;
	/**
	 * Flag and code columns are boxed Long, so an unset column reads back as null rather than 0,
	 * and callers must check for null before unboxing.
	 */
	@Column(name="REQQTYUPLIMIT")
	private Long reqqtyuplimit;
	@Column(name="REQCENTERST")
	private Long reqcenterst;
	@Column(name="ISCOMM")
	private Long iscomm;
	@Column(name="REQSPLITFLAG")
	private Long reqsplitflag;
	@Column(name="PRINTFLAG")
	private Long printflag;
	@Column(name="PRESSTOCKFLAG")
	private Long presstockflag;
	@Column(name="RETAILCENTERID")
	private Long retailcenterid;
	@Column(name="DISPAYGATHMONEY")
	private Long dispaygathmoney;
	@Column(name="CTRLLOWPRICE")
	private Long ctrllowprice;
	@Column(name="WORKINGTYPE")
	private Long workingtype;
	@Column(name="SALERFLAG")
	private Long salerflag;
	@Column(name="INPUTMETHOD")
	private Long inputmethod;
	@Column(name="UPDATEPOS")
	private Long updatepos;
	@Column(name="MAXSALESQTY")
	private Long maxsalesqty;
	@Column(name="LOT_MODIFY")
	private Long lot_modify;
	@Column(name="LOT_MANAGER_MODE")
	private Long lot_manager_mode;
	@Column(name="RESA_MONEY_PRECISION")
	private Long resa_money_precision;
	@Column(name="RISERATE")
	private BigDecimal riserate;
	
	
	@Column(name="AREADOCID")
	private Long areadocid;
	@Column(name="CREDATE")
	private Date credate;
	@Column(name="ADDRESS")
	private String address;
	@Column(name="BUSINESSTIME")
	private BigDecimal businesstime;
	@Column(name="ONES")
	private Long ones;
	@Column(name="TEL")
	private String tel;
	
	@Column(name="MEMO")
	private String memo;
	/**
	 * The column is held here even though setUsestatus overrides a base-class method, so the value
	 * saved for this store is the one in this field.
	 */
	@Column(name="USESTATUS" )
	private Long usestatus;
	@Column(name="PLACEPOINTPINYIN")
	private String placepointpinyin;
	
	public Long getPlacepointid() {
		return placepointid;
	}
	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}
	/**
	 * The persistence provider needs a no-argument constructor to build an instance for each
	 * loaded row, and subclass entities reach it implicitly.
	 */
	public SuperRetailStore() {}
	
	/**
	 * Only sets the inherited status to EOTConstant.EOTSTATUS_NULL; no mapped field is taken from
	 * the argument, so all of them start null.
	 */
	public SuperRetailStore(EOTDefObj eotDefObj ) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	 
	public String getPlacepointname() {
		return placepointname;
	}
	public void setPlacepointname(String placepointname) {
		this.placepointname = placepointname;
	}
	public String getPlacepointno() {
		return placepointno;
	}
	public void setPlacepointno(String placepointno) {
		this.placepointno = placepointno;
	}
	public String getPlacepointopcode() {
		return placepointopcode;
	}
	public void setPlacepointopcode(String placepointopcode) {
		this.placepointopcode = placepointopcode;
	}

	public Long getSvcardreceipttype() {
		return svcardreceipttype;
	}
	public void setSvcardreceipttype(Long svcardreceipttype) {
		this.svcardreceipttype = svcardreceipttype;
	}
	public Long getPrelotmanagermode() {
		return prelotmanagermode;
	}
	public void setPrelotmanagermode(Long prelotmanagermode) {
		this.prelotmanagermode = prelotmanagermode;
	}
	public BigDecimal getMaxephqty() {
		return maxephqty;
	}
	public void setMaxephqty(BigDecimal maxephqty) {
		this.maxephqty = maxephqty;
	}
	public String getDefaulthospital() {
		return defaulthospital;
	}
	public void setDefaulthospital(String defaulthospital) {
		this.defaulthospital = defaulthospital;
	}
	public String getDefaultdocter() {
		return defaultdocter;
	}
	public void setDefaultdocter(String defaultdocter) {
		this.defaultdocter = defaultdocter;
	}
	public Long getOtcrestrict() {
		return otcrestrict;
	}
	public void setOtcrestrict(Long otcrestrict) {
		this.otcrestrict = otcrestrict;
	}
	public Long getInsautoup() {
		return insautoup;
	}
	public void setInsautoup(Long insautoup) {
		this.insautoup = insautoup;
	}
	public Long getBatch_manager_mode() {
		return batch_manager_mode;
	}
	public void setBatch_manager_mode(Long batch_manager_mode) {
		this.batch_manager_mode = batch_manager_mode;
	}
	public Long getPlacepointtype() {
		return placepointtype;
	}
	public void setPlacepointtype(Long placepointtype) {
		this.placepointtype = placepointtype;
	}
	public String getManagerage() {
		return managerage;
	}
	public void setManagerage(String managerage) {
		this.managerage = managerage;
	}
	public Long getCtrlmarageflag() {
		return ctrlmarageflag;
	}
	public void setCtrlmarageflag(Long ctrlmarageflag) {
		this.ctrlmarageflag = ctrlmarageflag;
	}
	public BigDecimal getOutputtaxrate() {
		return outputtaxrate;
	}
	public void setOutputtaxrate(BigDecimal outputtaxrate) {
		this.outputtaxrate = outputtaxrate;
	}
	public BigDecimal getIncometaxrate() {
		return incometaxrate;
	}
	public void setIncometaxrate(BigDecimal incometaxrate) {
		this.incometaxrate = incometaxrate;
	}
	public Long getMiniaturetaxpayerflag() {
		return miniaturetaxpayerflag;
	}
	public void setMiniaturetaxpayerflag(Long miniaturetaxpayerflag) {
		this.miniaturetaxpayerflag = miniaturetaxpayerflag;
	}
	public BigDecimal getManualratelimit() {
		return manualratelimit;
	}
	public void setManualratelimit(BigDecimal manualratelimit) {
		this.manualratelimit = manualratelimit;
	}
	public Long getReqqtyuplimit() {
		return reqqtyuplimit;
	}
	public void setReqqtyuplimit(Long reqqtyuplimit) {
		this.reqqtyuplimit = reqqtyuplimit;
	}
	public Long getReqcenterst() {
		return reqcenterst;
	}
	public void setReqcenterst(Long reqcenterst) {
		this.reqcenterst = reqcenterst;
	}
	public Long getIscomm() {
		return iscomm;
	}
	public void setIscomm(Long iscomm) {
		this.iscomm = iscomm;
	}
	public Long getReqsplitflag() {
		return reqsplitflag;
	}
	public void setReqsplitflag(Long reqsplitflag) {
		this.reqsplitflag = reqsplitflag;
	}
	public Long getPrintflag() {
		return printflag;
	}
	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}
	public Long getPresstockflag() {
		return presstockflag;
	}
	public void setPresstockflag(Long presstockflag) {
		this.presstockflag = presstockflag;
	}
	public Long getRetailcenterid() {
		return retailcenterid;
	}
	public void setRetailcenterid(Long retailcenterid) {
		this.retailcenterid = retailcenterid;
	}
	public Long getDispaygathmoney() {
		return dispaygathmoney;
	}
	public void setDispaygathmoney(Long dispaygathmoney) {
		this.dispaygathmoney = dispaygathmoney;
	}
	public Long getCtrllowprice() {
		return ctrllowprice;
	}
	public void setCtrllowprice(Long ctrllowprice) {
		this.ctrllowprice = ctrllowprice;
	}
	public Long getWorkingtype() {
		return workingtype;
	}
	public void setWorkingtype(Long workingtype) {
		this.workingtype = workingtype;
	}
	public Long getSalerflag() {
		return salerflag;
	}
	public void setSalerflag(Long salerflag) {
		this.salerflag = salerflag;
	}
	public Long getInputmethod() {
		return inputmethod;
	}
	public void setInputmethod(Long inputmethod) {
		this.inputmethod = inputmethod;
	}
	public Long getUpdatepos() {
		return updatepos;
	}
	public void setUpdatepos(Long updatepos) {
		this.updatepos = updatepos;
	}
	public Long getMaxsalesqty() {
		return maxsalesqty;
	}
	public void setMaxsalesqty(Long maxsalesqty) {
		this.maxsalesqty = maxsalesqty;
	}
	public Long getLot_modify() {
		return lot_modify;
	}
	public void setLot_modify(Long lot_modify) {
		this.lot_modify = lot_modify;
	}
	public Long getLot_manager_mode() {
		return lot_manager_mode;
	}
	public void setLot_manager_mode(Long lot_manager_mode) {
		this.lot_manager_mode = lot_manager_mode;
	}
	public Long getResa_money_precision() {
		return resa_money_precision;
	}
	public void setResa_money_precision(Long resa_money_precision) {
		this.resa_money_precision = resa_money_precision;
	}
	public BigDecimal getRiserate() {
		return riserate;
	}
	public void setRiserate(BigDecimal riserate) {
		this.riserate = riserate;
	}
	public Long getAreadocid() {
		return areadocid;
	}
	public void setAreadocid(Long areadocid) {
		this.areadocid = areadocid;
	}
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}  
	public BigDecimal getBusinesstime() {
		return businesstime;
	}
	public void setBusinesstime(BigDecimal businesstime) {
		this.businesstime = businesstime;
	}
	public Long getOnes() {
		return ones;
	}
	public void setOnes(Long ones) {
		this.ones = ones;
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	
	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Overriding the inherited setter sends every call, including calls made by EOTEntity code, to
	 * this class's own field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public String getPlacepointpinyin() {
		return placepointpinyin;
	}
	public void setPlacepointpinyin(String placepointpinyin) {
		this.placepointpinyin = placepointpinyin;
	}
	
	
 	/**
 	 * Returns null for every childFormId, so a caller that asks this store for child data must
 	 * handle null rather than an empty list.
 	 */
 	public List<EOTEntity> getChildDataByFormId(String childFormId) {
 		 
 		return null;
 	}
 	/**
 	 * An empty array declares that a store has no child forms at all.
 	 */
 	public String[] getChildsID() {
 		 
 		return new String[]{};
 	}
 	/**
 	 * Distribution itself is left to EOTEntity's implementation; this override adds nothing to
 	 * what is distributed.
 	 */
 	@Override
 	public void distributeChild(String childFormId){
 		// getChilds() must return a map here, or this line throws a NullPointerException before
 		// the base call runs; a missing key only yields null, which the cast accepts.
 		List vadList=(List)this.getChilds().get(childFormId);
 		super.distributeChild(childFormId);
 	}
 	
 	/**
 	 * Every pair of stores compares as equal, so a stable sort such as Collections.sort keeps
 	 * their order unchanged, and a sorted set or map keyed this way keeps only one store.
 	 */
 	public int compareTo(Object arg0) {
 		
 		return 0;
 	}
 	/**
 	 * The entries are bean property names, not column names. A dotted entry such as
 	 * inputMan.employeeId is a path through an inputMan property that this class does not declare.
 	 * Renaming a getter leaves its entry here stale, and placepointid is listed last even though
 	 * it is the key.
 	 */
 	@Override
 	public String[] getAllProperties() {
 		return new String[]{
 				"placepointname",
 				"placepointno",
 				"placepointopcode",
 				"placepointtype",
 				"workingtype",
 				"inputMan.employeeId",
 				"inputMan.employeeName",
 				"credate",
 				"memo",
 				"usestatus",
 				"placepointpinyin",
 				"placepointid"
 				
    	};
 	}
 	
 	/**
 	 * Always returns null, so any text built from a store's description must handle null.
 	 */
 	public String getDescription() {		 
 		return null;
 	}
	
}
