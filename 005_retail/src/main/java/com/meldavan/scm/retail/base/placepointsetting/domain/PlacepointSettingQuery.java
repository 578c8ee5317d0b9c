/*
 * Holds one search condition per placepoint setting attribute, each a HighQuery created with the
 * Java type of the value it filters on, so a screen or service can read and fill conditions
 * through plain getters and setters. Some conditions also get a dotted string such as
 * "storage.storageid", which names a property reached through a related object instead of the bare
 * field name. getAllProperties reports a fixed list of ten of these names. Every instance builds
 * its own fresh HighQuery objects, so no conditions are shared between instances and no getter
 * returns null unless a setter was given null.
 */
package com.meldavan.scm.retail.base.placepointsetting.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends EOTEntity, which is what requires the getAllProperties override at the end; apart from
 * serialVersionUID all state is per instance.
 */
public class PlacepointSettingQuery extends EOTEntity{

	/**
	 * Kept at 1L so the serialized form stays readable when this class gains or loses fields;
	 * changing it makes previously serialized instances fail to load.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The Class given to each HighQuery is the type of the value the condition holds: Long here,
	 * so an id condition carries Long values, not Strings.
	 */
	private HighQuery placepointid = new HighQuery(Long.class);
	/**
	 * String-typed even though the other settings near it are Long or BigDecimal, so conditions on
	 * it use text values.
	 */
	private HighQuery managerage = new HighQuery(String.class);
	private HighQuery placepointtype = new HighQuery(Long.class);
	private HighQuery batch_manager_mode = new HighQuery(Long.class);
	private HighQuery insautoup = new HighQuery(Long.class);
	private HighQuery otcrestrict = new HighQuery(Long.class);
	private HighQuery defaultdocter = new HighQuery(String.class);
	private HighQuery defaulthospital = new HighQuery(String.class);
	/**
	 * BigDecimal, while maxsalesqty below is Long, so the two quantity limits take different value
	 * types and must not be swapped.
	 */
	private HighQuery maxephqty = new HighQuery(BigDecimal.class);
	/**
	 * The second argument "examprice.priceid" is a dotted path into a related examprice object;
	 * renaming this field does not change that path, and the path must match the related
	 * property's spelling exactly.
	 */
	private HighQuery exampriceid = new HighQuery(Long.class,"examprice.priceid");
	private HighQuery prelotmanagermode = new HighQuery(Long.class);
	private HighQuery svcardreceipttype = new HighQuery(Long.class);
	private HighQuery peifangmanid = new HighQuery(Long.class);
	private HighQuery shenfangmanid = new HighQuery(Long.class);
	/**
	 * Like exampriceid, this condition points at translineid on a related transline object rather
	 * than a plain column.
	 */
	private HighQuery translineid = new HighQuery(Long.class,"transline.translineid");
	private HighQuery placepointopcode = new HighQuery(String.class);
	private HighQuery placepointno = new HighQuery(String.class);
	private HighQuery placepointname = new HighQuery(String.class);
	private HighQuery placepointpinyin = new HighQuery(String.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery memo = new HighQuery(String.class);
	/**
	 * Points at storageid through a related storage object.
	 */
	private HighQuery storageid = new HighQuery(Long.class,"storage.storageid");
	/**
	 * The path uses "stSection" with a capital S while the field is sthouseid, so the related
	 * property's name differs from this field's and must be kept as written.
	 */
	private HighQuery sthouseid = new HighQuery(Long.class,"stSection.sthouseid");
	private HighQuery tel = new HighQuery(String.class);
	private HighQuery ones = new HighQuery(Long.class);
	private HighQuery businesstime = new HighQuery(BigDecimal.class);
	private HighQuery address = new HighQuery(String.class);
	/**
	 * The only Date-typed condition; it is also listed first in getAllProperties.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * Field name and path disagree: the field is inputmanid but the path reads employeeId on
	 * inputMan, so a search on this condition compares against the related employee's id.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	private HighQuery areadocid = new HighQuery(Long.class);
	private HighQuery riserate = new HighQuery(BigDecimal.class);
	/**
	 * Underscores carry into the accessor names (getResa_money_precision), so the bean property
	 * name keeps them too, unlike the camel-case paths above.
	 */
	private HighQuery resa_money_precision = new HighQuery(Long.class);
	private HighQuery lot_manager_mode = new HighQuery(Long.class);
	private HighQuery lot_modify = new HighQuery(Long.class);
	private HighQuery maxsalesqty = new HighQuery(Long.class);
	private HighQuery updatepos = new HighQuery(Long.class);
	private HighQuery inputmethod = new HighQuery(Long.class);
	private HighQuery salerflag = new HighQuery(Long.class);
	private HighQuery workingtype = new HighQuery(Long.class);
	private HighQuery ctrllowprice = new HighQuery(BigDecimal.class);
	private HighQuery dispaygathmoney = new HighQuery(Long.class);
	private HighQuery retailcenterid = new HighQuery(Long.class);
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
	private HighQuery presstockflag = new HighQuery(Long.class);
	private HighQuery printflag = new HighQuery(Long.class);
	private HighQuery reqsplitflag = new HighQuery(Long.class);
	private HighQuery iscomm = new HighQuery(Long.class);
	private HighQuery reqcenterst = new HighQuery(Long.class);
	private HighQuery reqqtyuplimit = new HighQuery(Long.class);
	/**
	 * The rate limits and tax rates from here on are BigDecimal so fractional values keep their
	 * exact decimal scale.
	 */
	private HighQuery manualratelimit = new HighQuery(BigDecimal.class);
	private HighQuery miniaturetaxpayerflag = new HighQuery(Long.class);
	private HighQuery incometaxrate = new HighQuery(BigDecimal.class);
	private HighQuery outputtaxrate = new HighQuery(BigDecimal.class);
	/**
	 * Last of the 54 conditions; any new one needs a field here plus its getter and setter, and a
	 * name in getAllProperties only if it should be reported there.
	 */
	private HighQuery ctrlmarageflag = new HighQuery(Long.class);
	
	
	/**
	 * Returns the live HighQuery, not a copy, so a caller that fills in the returned object is
	 * changing this query's condition directly.
	 */
	public HighQuery getPlacepointid() {
		return placepointid;
	}

	/**
	 * Replaces the whole condition object, including the value type and any path it was built
	 * with; passing null makes the getter return null from then on.
	 */
	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}

	public HighQuery getManagerage() {
		return managerage;
	}

	public void setManagerage(HighQuery managerage) {
		this.managerage = managerage;
	}

	public HighQuery getPlacepointtype() {
		return placepointtype;
	}

	public void setPlacepointtype(HighQuery placepointtype) {
		this.placepointtype = placepointtype;
	}

	public HighQuery getBatch_manager_mode() {
		return batch_manager_mode;
	}

	public void setBatch_manager_mode(HighQuery batch_manager_mode) {
		this.batch_manager_mode = batch_manager_mode;
	}

	public HighQuery getInsautoup() {
		return insautoup;
	}

	public void setInsautoup(HighQuery insautoup) {
		this.insautoup = insautoup;
	}

	public HighQuery getOtcrestrict() {
		return otcrestrict;
	}

	public void setOtcrestrict(HighQuery otcrestrict) {
		this.otcrestrict = otcrestrict;
	}

	public HighQuery getDefaultdocter() {
		return defaultdocter;
	}

	public void setDefaultdocter(HighQuery defaultdocter) {
		this.defaultdocter = defaultdocter;
	}

	public HighQuery getDefaulthospital() {
		return defaulthospital;
	}

	public void setDefaulthospital(HighQuery defaulthospital) {
		this.defaulthospital = defaulthospital;
	}

	public HighQuery getMaxephqty() {
		return maxephqty;
	}

	public void setMaxephqty(HighQuery maxephqty) {
		this.maxephqty = maxephqty;
	}

	public HighQuery getExampriceid() {
		return exampriceid;
	}

	public void setExampriceid(HighQuery exampriceid) {
		this.exampriceid = exampriceid;
	}

	public HighQuery getPrelotmanagermode() {
		return prelotmanagermode;
	}

	public void setPrelotmanagermode(HighQuery prelotmanagermode) {
		this.prelotmanagermode = prelotmanagermode;
	}

	public HighQuery getSvcardreceipttype() {
		return svcardreceipttype;
	}

	public void setSvcardreceipttype(HighQuery svcardreceipttype) {
		this.svcardreceipttype = svcardreceipttype;
	}

	public HighQuery getPeifangmanid() {
		return peifangmanid;
	}

	public void setPeifangmanid(HighQuery peifangmanid) {
		this.peifangmanid = peifangmanid;
	}

	public HighQuery getShenfangmanid() {
		return shenfangmanid;
	}

	public void setShenfangmanid(HighQuery shenfangmanid) {
		this.shenfangmanid = shenfangmanid;
	}

	public HighQuery getTranslineid() {
		return translineid;
	}

	public void setTranslineid(HighQuery translineid) {
		this.translineid = translineid;
	}

	public HighQuery getPlacepointopcode() {
		return placepointopcode;
	}

	public void setPlacepointopcode(HighQuery placepointopcode) {
		this.placepointopcode = placepointopcode;
	}

	public HighQuery getPlacepointno() {
		return placepointno;
	}

	public void setPlacepointno(HighQuery placepointno) {
		this.placepointno = placepointno;
	}

	public HighQuery getPlacepointname() {
		return placepointname;
	}

	public void setPlacepointname(HighQuery placepointname) {
		this.placepointname = placepointname;
	}

	public HighQuery getPlacepointpinyin() {
		return placepointpinyin;
	}

	public void setPlacepointpinyin(HighQuery placepointpinyin) {
		this.placepointpinyin = placepointpinyin;
	}

	/**
	 * usestatus is one of the ten names getAllProperties reports.
	 */
	public HighQuery getUsestatus() {
		return usestatus;
	}
	
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	/**
	 * storageid's path-bearing condition is also reported by getAllProperties.
	 */
	public HighQuery getStorageid() {
		return storageid;
	}

	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	public HighQuery getSthouseid() {
		return sthouseid;
	}

	public void setSthouseid(HighQuery sthouseid) {
		this.sthouseid = sthouseid;
	}

	public HighQuery getTel() {
		return tel;
	}

	public void setTel(HighQuery tel) {
		this.tel = tel;
	}

	public HighQuery getOnes() {
		return ones;
	}

	public void setOnes(HighQuery ones) {
		this.ones = ones;
	}

	public HighQuery getBusinesstime() {
		return businesstime;
	}

	public void setBusinesstime(HighQuery businesstime) {
		this.businesstime = businesstime;
	}

	public HighQuery getAddress() {
		return address;
	}

	public void setAddress(HighQuery address) {
		this.address = address;
	}

	/**
	 * credate is the first entry in the getAllProperties list.
	 */
	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * areadocid is Long-typed with no path and is reported by getAllProperties.
	 */
	public HighQuery getAreadocid() {
		return areadocid;
	}

	public void setAreadocid(HighQuery areadocid) {
		this.areadocid = areadocid;
	}

	public HighQuery getRiserate() {
		return riserate;
	}

	public void setRiserate(HighQuery riserate) {
		this.riserate = riserate;
	}

	/**
	 * Accessor names keep the field's underscores exactly, so callers must use
	 * getResa_money_precision, not a camel-case form.
	 */
	public HighQuery getResa_money_precision() {
		return resa_money_precision;
	}

	public void setResa_money_precision(HighQuery resa_money_precision) {
		this.resa_money_precision = resa_money_precision;
	}

	public HighQuery getLot_manager_mode() {
		return lot_manager_mode;
	}

	public void setLot_manager_mode(HighQuery lot_manager_mode) {
		this.lot_manager_mode = lot_manager_mode;
	}

	public HighQuery getLot_modify() {
		return lot_modify;
	}

	public void setLot_modify(HighQuery lot_modify) {
		this.lot_modify = lot_modify;
	}

	public HighQuery getMaxsalesqty() {
		return maxsalesqty;
	}

	public void setMaxsalesqty(HighQuery maxsalesqty) {
		this.maxsalesqty = maxsalesqty;
	}

	public HighQuery getUpdatepos() {
		return updatepos;
	}

	public void setUpdatepos(HighQuery updatepos) {
		this.updatepos = updatepos;
	}

	/**
	 * inputmethod is the last name in the getAllProperties list.
	 */
	public HighQuery getInputmethod() {
		return inputmethod;
	}

	public void setInputmethod(HighQuery inputmethod) {
		this.inputmethod = inputmethod;
	}

	public HighQuery getSalerflag() {
		return salerflag;
	}

	public void setSalerflag(HighQuery salerflag) {
		this.salerflag = salerflag;
	}

	public HighQuery getWorkingtype() {
		return workingtype;
	}

	public void setWorkingtype(HighQuery workingtype) {
		this.workingtype = workingtype;
	}

	public HighQuery getCtrllowprice() {
		return ctrllowprice;
	}
	
	public void setCtrllowprice(HighQuery ctrllowprice) {
		this.ctrllowprice = ctrllowprice;
	}

	public HighQuery getDispaygathmoney() {
		return dispaygathmoney;
	}

	public void setDispaygathmoney(HighQuery dispaygathmoney) {
		this.dispaygathmoney = dispaygathmoney;
	}

	public HighQuery getRetailcenterid() {
		return retailcenterid;
	}

	public void setRetailcenterid(HighQuery retailcenterid) {
		this.retailcenterid = retailcenterid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getPresstockflag() {
		return presstockflag;
	}

	public void setPresstockflag(HighQuery presstockflag) {
		this.presstockflag = presstockflag;
	}

	public HighQuery getPrintflag() {
		return printflag;
	}

	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}

	public HighQuery getReqsplitflag() {
		return reqsplitflag;
	}

	public void setReqsplitflag(HighQuery reqsplitflag) {
		this.reqsplitflag = reqsplitflag;
	}

	public HighQuery getIscomm() {
		return iscomm;
	}

	public void setIscomm(HighQuery iscomm) {
		this.iscomm = iscomm;
	}

	public HighQuery getReqcenterst() {
		return reqcenterst;
	}

	public void setReqcenterst(HighQuery reqcenterst) {
		this.reqcenterst = reqcenterst;
	}

	public HighQuery getReqqtyuplimit() {
		return reqqtyuplimit;
	}

	public void setReqqtyuplimit(HighQuery reqqtyuplimit) {
		this.reqqtyuplimit = reqqtyuplimit;
	}

	public HighQuery getManualratelimit() {
		return manualratelimit;
	}

	public void setManualratelimit(HighQuery manualratelimit) {
		this.manualratelimit = manualratelimit;
	}

	public HighQuery getMiniaturetaxpayerflag() {
		return miniaturetaxpayerflag;
	}

	public void setMiniaturetaxpayerflag(HighQuery miniaturetaxpayerflag) {
		this.miniaturetaxpayerflag = miniaturetaxpayerflag;
	}

	public HighQuery getIncometaxrate() {
		return incometaxrate;
	}

	public void setIncometaxrate(HighQuery incometaxrate) {
		this.incometaxrate = incometaxrate;
	}

	public HighQuery getOutputtaxrate() {
		return outputtaxrate;
	}

	public void setOutputtaxrate(HighQuery outputtaxrate) {
		this.outputtaxrate = outputtaxrate;
	}

	public HighQuery getCtrlmarageflag() {
		return ctrlmarageflag;
	}

	public void setCtrlmarageflag(HighQuery ctrlmarageflag) {
		this.ctrlmarageflag = ctrlmarageflag;
	}
	
	public String getDescription() {
		return null;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns ten of the 54 field names; fields not listed, such as placepointname or tel, still
	 * have working accessors but are absent from this list.
	 */
	@Override
	public String[] getAllProperties() {
		// A new array is built on every call, so a caller may change the returned array without
		// affecting later calls; each name matches a field declared above, and exampriceid,
		// translineid, storageid and sthouseid are reported by field name, not by their dotted
		// paths.
		return new String[]{"credate","placepointid","exampriceid","translineid","usestatus","storageid","sthouseid","businesstime","areadocid","inputmethod"};
	}

}
