/*
 * Maps one row of table GPCS_PLACEPOINT as a platform entity, with scalar settings held in plain
 * columns and reached through getters and setters. Links to other records are stored only as raw
 * id columns such as entryid, storageid and exampriceid. The matching object fields carry relation
 * annotations but are also marked @Transient, so the persistence provider neither loads nor saves
 * them, and they stay null unless code sets them. getAllProperties returns the property names,
 * including dotted paths through those object fields. The EOTDefObj constructor yields the
 * placeholder instances that the action returns when no setting is found.
 */
package com.meldavan.scm.retail.base.placepointsetting.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist;
import com.meldavan.scm.retail.base.placepoint.domain.Placepoint;
import com.meldavan.scm.retail.base.retailarea.domain.RetailArea;
import com.meldavan.scm.tr.base.storer.domain.StSection;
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
 * The class inherits eotstatus handling from EOTEntity and overrides the base setUsestatus. Every
 * association field below is transient, so the only columns written are the scalar fields and the
 * raw id fields.
 */
@Entity
@Table(name="GPCS_PLACEPOINT")
public class PlacepointSetting extends EOTEntity{
	private static final long serialVersionUID = 1L;

	
	/**
	 * The key comes from the database sequence GPCS_PLACEPOINT_seq through the generator of the
	 * same name. A new instance leaves seqid null, and the provider fills it when the entity is
	 * persisted.
	 */
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GPCS_PLACEPOINT_seq")
	@SequenceGenerator(name = "GPCS_PLACEPOINT_seq", sequenceName = "GPCS_PLACEPOINT_seq")
	@Id	
	private Long seqid;


	/**
	 * placepointid is a column separate from the generated key seqid. It is the first entry in
	 * getAllProperties, while seqid is not listed there at all.
	 */
	@Column(name="PLACEPOINTID")
	private Long placepointid;
	
	/**
	 * Most settings, including every field ending in flag, are nullable Long values rather than
	 * booleans, so callers must treat null as a state of its own, distinct from 0 or 1.
	 */
	@Column(name="CTRLMARAGEFLAG")
	private Long ctrlmarageflag;
	
	/**
	 * Rates, limits and quantities such as outputtaxrate, manualratelimit and maxephqty use
	 * BigDecimal, so decimal values read from the column are kept exactly rather than rounded to
	 * binary floating point.
	 */
	@Column(name="OUTPUTTAXRATE")
	private BigDecimal outputtaxrate;
	
	@Column(name="INCOMETAXRATE")
	private BigDecimal incometaxrate;
	
	@Column(name="MINIATURETAXPAYERFLAG")
	private Long miniaturetaxpayerflag;
	
	@Column(name="MANUALRATELIMIT")
	private BigDecimal manualratelimit;
	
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
	
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID", referencedColumnName = "entryid")
	@Transient
	private Entry entry;
	
	/**
	 * Follows the same pattern as entry: the RETAILCENTERID link lives in retailcenterid, and this
	 * object is non-null only when some code calls setPlacepoint.
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "RETAILCENTERID", referencedColumnName = "retailcenterid")
	@Transient
	private Placepoint placepoint;
	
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
	
	/**
	 * These three fields keep the underscore spelling of their columns. Their accessors are
	 * therefore getLot_modify, getLot_manager_mode and getResa_money_precision, and
	 * getAllProperties uses the same exact names.
	 */
	@Column(name="LOT_MODIFY")
	private Long lot_modify;
	
	@Column(name="LOT_MANAGER_MODE")
	private Long lot_manager_mode;
	
	@Column(name="RESA_MONEY_PRECISION")
	private Long resa_money_precision;
	
	@Column(name="RISERATE")
	private BigDecimal riserate;
	
	/**
	 * Transient like the other object fields. AREADOCID is persisted through areadocid, so paths
	 * such as retailArea.areaname only resolve after setRetailArea has been called.
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "AREADOCID", referencedColumnName = "areadocid")
	@Transient
	private RetailArea retailArea;
	
	/**
	 * The join names employeeId while the shenfangMan and peifangMan joins name employeeid. Since
	 * the field is transient, neither spelling takes part in mapping; the stored link is
	 * inputmanid.
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	@Transient
	private Employee inputMan;
	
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
	
	/**
	 * The stored link for this field is sthouseid; stSection itself is never loaded from the row.
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STHOUSEID", referencedColumnName = "sthouseid")
	@Transient
	private StSection stSection;
	
	/**
	 * The stored link for this field is storageid. getAllProperties reads three values through
	 * this object: storageid, opcode and storagename.
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STORAGEID", referencedColumnName = "storageid")
	@Transient
	private Storage storage;
	
	@Column(name="MEMO")
	private String memo;
	
	@Column(name="USESTATUS")
	private Long usestatus;
	
	@Column(name="PLACEPOINTPINYIN")
	private String placepointpinyin;
	
	@Column(name="PLACEPOINTNAME")
	private String placepointname;
	
	@Column(name="PLACEPOINTNO")
	private String placepointno;
	
	@Column(name="PLACEPOINTOPCODE")
	private String placepointopcode;
	
	/**
	 * Persisted only as translineid; the transline object is left null on load.
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "TRANSLINEID", referencedColumnName = "translineid")
	@Transient
	private Transline transline;
	
	/**
	 * shenfangMan and peifangMan are both Pharmacist fields and both join on employeeid, but
	 * through different columns: SHENFANGMANID and PEIFANGMANID. Those keys are held separately in
	 * shenfangmanid and peifangmanid.
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SHENFANGMANID", referencedColumnName = "employeeid")
	@Transient
	private Pharmacist shenfangMan;
	
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PEIFANGMANID", referencedColumnName = "employeeid")
	@Transient
	private Pharmacist peifangMan;
	
	@Column(name="SVCARDRECEIPTTYPE")
	private Long svcardreceipttype;
	
	/**
	 * prelotmanagermode, lot_manager_mode and batch_manager_mode are three independent columns. A
	 * setter for one of them leaves the other two untouched.
	 */
	@Column(name="PRELOTMANAGERMODE")
	private Long prelotmanagermode;
	
	/**
	 * The join points at priceid on PriceType, while the persisted key is exampriceid, the last
	 * raw id field below.
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "EXAMPRICEID", referencedColumnName = "priceid")
	@Transient
	private PriceType examprice;
	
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
	
	@Column
	private Long entryid;
	
	@Column
	private Long retailcenterid;
	
	@Column
	private Long areadocid;
	
	@Column
	private Long inputmanid;
	
	@Column
	private Long sthouseid;
	
	@Column
	private Long storageid;
	
	@Column
	private Long translineid;
	
	@Column
	private Long shenfangmanid;
	
	@Column
	private Long peifangmanid;
	
	@Column
	private Long exampriceid;
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getPlacepointid() {
		return placepointid;
	}

	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	/**
	 * JPA needs this no-argument constructor to build instances from rows. Unlike the EOTDefObj
	 * constructor, it does not set eotstatus.
	 */
	public PlacepointSetting() {
	}
	
	/**
	 * The defObj argument is not read. The constructor only sets eotstatus to EOTSTATUS_NULL,
	 * which is how the placeholder objects returned by findPlacepoint are marked.
	 */
	public PlacepointSetting(EOTDefObj defObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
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
	/**
	 * The deprecated accessors only move an in-memory reference to a transient field. setEntry
	 * never changes entryid, so a persisted link needs setEntryid.
	 */
	@Deprecated
	public Entry getEntry() {
		return entry;
	}
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	@Deprecated
	public Placepoint getPlacepoint() {
		return placepoint;
	}
	@Deprecated
	public void setPlacepoint(Placepoint placepoint) {
		this.placepoint = placepoint;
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
	
	/**
	 * As with entry, setRetailArea does not touch areadocid and setInputMan does not touch
	 * inputmanid.
	 */
	@Deprecated
	public RetailArea getRetailArea() {
		return retailArea;
	}
	@Deprecated
	public void setRetailArea(RetailArea retailArea) {
		this.retailArea = retailArea;
	}
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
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
	/**
	 * setStSection and setStorage leave sthouseid and storageid as they were; only the id setters
	 * change what is saved.
	 */
	@Deprecated
	public StSection getStSection() {
		return stSection;
	}
	@Deprecated
	public void setStSection(StSection stSection) {
		this.stSection = stSection;
	}
	@Deprecated
	public Storage getStorage() {
		return storage;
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

	public Long getUsestatus() {
		return usestatus;
	}
	
	/**
	 * Overrides the EOTEntity setter to store the value in this class's own usestatus field, which
	 * is mapped to USESTATUS. getUsestatus reads the same field.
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
	/**
	 * setTransline, setShenfangMan and setPeifangMan affect only transient references. The stored
	 * links stay in translineid, shenfangmanid and peifangmanid.
	 */
	@Deprecated
	public Transline getTransline() {
		return transline;
	}
	@Deprecated
	public void setTransline(Transline transline) {
		this.transline = transline;
	}
	@Deprecated
	public Pharmacist getShenfangMan() {
		return shenfangMan;
	}
	
	@Deprecated
	public void setShenfangMan(Pharmacist shenfangMan) {
		this.shenfangMan = shenfangMan;
	}
	@Deprecated
	public Pharmacist getPeifangMan() {
		return peifangMan;
	}
	@Deprecated
	public void setPeifangMan(Pharmacist peifangMan) {
		this.peifangMan = peifangMan;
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
	/**
	 * Setting examprice does not update exampriceid. For example, assigning a PriceType whose
	 * priceid is 5 leaves exampriceid at its previous value when the row is saved.
	 */
	@Deprecated
	public PriceType getExamprice() {
		return examprice;
	}

	@Deprecated
	public void setExamprice(PriceType examprice) {
		this.examprice = examprice;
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
	

	/**
	 * Returns 0 for every argument, so any two settings compare as equal. Sorting three settings
	 * with this ordering under a stable sort leaves them in their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns property paths, not column names. Scalar entries match field names, and dotted
	 * entries such as entry.entryname or shenfangMan.employee.employeeName walk into the transient
	 * object fields, so they resolve only when those objects have been set. seqid and the raw id
	 * fields such as entryid and storageid do not appear in the list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"placepointid",
				"placepointpinyin"
				,"placepointname"
				,"placepointno"
				,"placepointopcode"
				,"ctrlmarageflag"
				,"outputtaxrate"
				,"incometaxrate"
				,"miniaturetaxpayerflag"
				,"manualratelimit"
				,"reqqtyuplimit"
				,"reqcenterst"
				,"iscomm"
				,"reqsplitflag"
				,"printflag"
				,"presstockflag"
				,"entry.entryid"
				,"entry.entryname"
				,"placepoint.retailcenterid"
				,"placepoint.retailcentername"
				,"dispaygathmoney"
				,"ctrllowprice"
				,"workingtype"
				,"salerflag"
				,"inputmethod"
				,"updatepos"
				,"maxsalesqty"
				,"lot_modify"
				,"lot_manager_mode"
				,"resa_money_precision"
				,"riserate"
				,"retailArea.areadocid"
				,"retailArea.areaname"
				,"retailArea.areaopcode"
				,"inputMan.employeeId"
				,"inputMan.employeeName"
				,"credate"
				,"address"
				,"businesstime"
				,"ones"
				,"tel"
				,"stSection.sthouseid"
				,"stSection.sthousename"
				,"storage.storageid"
				,"storage.opcode"
				,"storage.storagename"
				,"memo"
				,"usestatus"
				,"transline.translinename"
				,"transline.translineid"
				,"transline.translineopcode"
				,"shenfangMan.employee.employeeId"
				,"shenfangMan.employee.employeeName"
				,"shenfangMan.employee.opcode"
				,"peifangMan.employee.employeeId"
				,"peifangMan.employee.employeeName"
				,"peifangMan.employee.opcode"
				,"svcardreceipttype"
				,"prelotmanagermode"
				,"examprice.priceid"
				,"examprice.opcode"
				,"examprice.pricename"
				,"maxephqty"
				,"defaulthospital"
				,"defaultdocter"
				,"otcrestrict"
				,"insautoup"
				,"batch_manager_mode"
				,"placepointtype"
				,"managerage"
				};
	}

	/**
	 * Always returns null, so this entity supplies no description text.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * These raw foreign-key accessors, not the deprecated object setters, are what change the link
	 * values written to the row.
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setRetailcenterid(Long retailcenterid) {
		this.retailcenterid = retailcenterid;
	}

	public Long getRetailcenterid() {
		return retailcenterid;
	}

	public void setAreadocid(Long areadocid) {
		this.areadocid = areadocid;
	}

	public Long getAreadocid() {
		return areadocid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setSthouseid(Long sthouseid) {
		this.sthouseid = sthouseid;
	}

	public Long getSthouseid() {
		return sthouseid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setTranslineid(Long translineid) {
		this.translineid = translineid;
	}

	public Long getTranslineid() {
		return translineid;
	}

	/**
	 * shenfangmanid and peifangmanid are separate keys even though both matching transient fields
	 * have type Pharmacist. A value in one never fills the other.
	 */
	public void setShenfangmanid(Long shenfangmanid) {
		this.shenfangmanid = shenfangmanid;
	}

	public Long getShenfangmanid() {
		return shenfangmanid;
	}

	public void setPeifangmanid(Long peifangmanid) {
		this.peifangmanid = peifangmanid;
	}

	public Long getPeifangmanid() {
		return peifangmanid;
	}

	/**
	 * exampriceid is the persisted key behind the transient examprice field, and setting it does
	 * not load or replace that PriceType object.
	 */
	public void setExampriceid(Long exampriceid) {
		this.exampriceid = exampriceid;
	}

	public Long getExampriceid() {
		return exampriceid;
	}

}
