/*
 * Search conditions on inquiry-check records: one HighQuery per AskCheck column, typed like the column.
 */
package com.meldavan.scm.gsp.base.askcheck.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Condition objects for every AskCheck column: ids, status codes and flags are Long, quantities
 * BigDecimal, the three date columns Date and codes, units and text String.
 */
public class AskCheckQuery extends EOTEntity {
	/**
	 * Stays 1L whatever the fields are. If instances are serialized, a field missing from an older
	 * stream comes back null, because field initializers do not run during deserialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each field gets its own HighQuery at construction, so two AskCheckQuery objects never share
	 * a condition object and the getters return non-null until a setter stores null.
	 */
	private HighQuery askcheckid = new HighQuery(Long.class);
	/**
	 * Document numbers, units, shift, memo, project, packing mode and lot number are the String
	 * columns.
	 */
	private HighQuery checkdocno = new HighQuery(String.class);
	private HighQuery askcheckno = new HighQuery(String.class);
	/**
	 * checktype, usestatus, createtype, oriusestatus, statflag and recheckflag are typed Long like
	 * the keys.
	 */
	private HighQuery checktype = new HighQuery(Long.class);
	/**
	 * goodsqty, statqty, sampleqty, packqty and remainqty are the five BigDecimal quantity
	 * columns.
	 */
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	private HighQuery goodsunit = new HighQuery(String.class);
	private HighQuery statqty = new HighQuery(BigDecimal.class);
	private HighQuery statunit = new HighQuery(String.class);
	private HighQuery workshift = new HighQuery(String.class);
	/**
	 * prodate, askdate and inputdate are the only Date columns.
	 */
	private HighQuery prodate = new HighQuery(Date.class);
	private HighQuery sampleqty = new HighQuery(BigDecimal.class);
	private HighQuery sampleunit = new HighQuery(String.class);
	private HighQuery askdate = new HighQuery(Date.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery createtype = new HighQuery(Long.class);
	private HighQuery inputdate = new HighQuery(Date.class);
	private HighQuery memo = new HighQuery(String.class);
	/**
	 * sourcetable and sourceid together are typed Long.
	 */
	private HighQuery sourcetable = new HighQuery(Long.class);
	private HighQuery sourceid = new HighQuery(Long.class);
	private HighQuery oriusestatus = new HighQuery(Long.class);
	private HighQuery statflag = new HighQuery(Long.class);
	private HighQuery packqty = new HighQuery(BigDecimal.class);
	private HighQuery checkcontrolno = new HighQuery(String.class);
	private HighQuery askcheckprj = new HighQuery(String.class);
	private HighQuery remainqty = new HighQuery(BigDecimal.class);
	private HighQuery packmode = new HighQuery(String.class);
	private HighQuery rglotno = new HighQuery(String.class);
	private HighQuery recheckflag = new HighQuery(Long.class);
	/**
	 * Every field from here to the end of the list ends in id and is typed Long.
	 */
	private HighQuery usedeptid = new HighQuery(Long.class);
	private HighQuery entryid = new HighQuery(Long.class);
	private HighQuery lotid = new HighQuery(Long.class);
	private HighQuery batchid = new HighQuery(Long.class);
	private HighQuery posid = new HighQuery(Long.class);
	private HighQuery askdeptid = new HighQuery(Long.class);
	private HighQuery askerid = new HighQuery(Long.class);
	private HighQuery inputmanid = new HighQuery(Long.class);
	private HighQuery stdid = new HighQuery(Long.class);
	private HighQuery askgoodsid = new HighQuery(Long.class);
	private HighQuery goodsdtlid = new HighQuery(Long.class);
	private HighQuery companyid = new HighQuery(Long.class);
	private HighQuery storageid = new HighQuery(Long.class);
	private HighQuery goodsstatusid = new HighQuery(Long.class);
	private HighQuery factid = new HighQuery(Long.class);

	/**
	 * Returns the stored object itself, so conditions set on it through its own methods change
	 * this query directly.
	 */
	public HighQuery getAskcheckid() {
		return askcheckid;
	}

	/**
	 * A setter swaps in the caller's HighQuery whole, together with whatever type it was built
	 * with. Passing null leaves the column without a condition object, so the matching getter then
	 * returns null.
	 */
	public void setAskcheckid(HighQuery askcheckid) {
		this.askcheckid = askcheckid;
	}

	public HighQuery getCheckdocno() {
		return checkdocno;
	}

	public void setCheckdocno(HighQuery checkdocno) {
		this.checkdocno = checkdocno;
	}

	public HighQuery getAskcheckno() {
		return askcheckno;
	}

	public void setAskcheckno(HighQuery askcheckno) {
		this.askcheckno = askcheckno;
	}

	public HighQuery getChecktype() {
		return checktype;
	}

	public void setChecktype(HighQuery checktype) {
		this.checktype = checktype;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsunit() {
		return goodsunit;
	}

	public void setGoodsunit(HighQuery goodsunit) {
		this.goodsunit = goodsunit;
	}

	public HighQuery getStatqty() {
		return statqty;
	}

	public void setStatqty(HighQuery statqty) {
		this.statqty = statqty;
	}

	public HighQuery getStatunit() {
		return statunit;
	}

	public void setStatunit(HighQuery statunit) {
		this.statunit = statunit;
	}

	public HighQuery getWorkshift() {
		return workshift;
	}

	public void setWorkshift(HighQuery workshift) {
		this.workshift = workshift;
	}

	public HighQuery getProdate() {
		return prodate;
	}

	/**
	 * The replacement should be built with Date, the type this field started with; nothing here
	 * checks that.
	 */
	public void setProdate(HighQuery prodate) {
		this.prodate = prodate;
	}

	public HighQuery getSampleqty() {
		return sampleqty;
	}

	public void setSampleqty(HighQuery sampleqty) {
		this.sampleqty = sampleqty;
	}

	public HighQuery getSampleunit() {
		return sampleunit;
	}

	public void setSampleunit(HighQuery sampleunit) {
		this.sampleunit = sampleunit;
	}

	public HighQuery getAskdate() {
		return askdate;
	}

	public void setAskdate(HighQuery askdate) {
		this.askdate = askdate;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getCreatetype() {
		return createtype;
	}

	public void setCreatetype(HighQuery createtype) {
		this.createtype = createtype;
	}

	public HighQuery getInputdate() {
		return inputdate;
	}

	public void setInputdate(HighQuery inputdate) {
		this.inputdate = inputdate;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getSourcetable() {
		return sourcetable;
	}

	public void setSourcetable(HighQuery sourcetable) {
		this.sourcetable = sourcetable;
	}

	public HighQuery getSourceid() {
		return sourceid;
	}

	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}

	public HighQuery getOriusestatus() {
		return oriusestatus;
	}

	public void setOriusestatus(HighQuery oriusestatus) {
		this.oriusestatus = oriusestatus;
	}

	public HighQuery getStatflag() {
		return statflag;
	}

	public void setStatflag(HighQuery statflag) {
		this.statflag = statflag;
	}

	public HighQuery getPackqty() {
		return packqty;
	}

	public void setPackqty(HighQuery packqty) {
		this.packqty = packqty;
	}

	public HighQuery getCheckcontrolno() {
		return checkcontrolno;
	}

	public void setCheckcontrolno(HighQuery checkcontrolno) {
		this.checkcontrolno = checkcontrolno;
	}

	public HighQuery getAskcheckprj() {
		return askcheckprj;
	}

	public void setAskcheckprj(HighQuery askcheckprj) {
		this.askcheckprj = askcheckprj;
	}

	public HighQuery getRemainqty() {
		return remainqty;
	}

	/**
	 * Holds the caller's object by reference, not a copy, so later edits to it by the caller show
	 * through this query.
	 */
	public void setRemainqty(HighQuery remainqty) {
		this.remainqty = remainqty;
	}

	public HighQuery getPackmode() {
		return packmode;
	}

	public void setPackmode(HighQuery packmode) {
		this.packmode = packmode;
	}

	public HighQuery getRglotno() {
		return rglotno;
	}

	public void setRglotno(HighQuery rglotno) {
		this.rglotno = rglotno;
	}

	public HighQuery getRecheckflag() {
		return recheckflag;
	}

	public void setRecheckflag(HighQuery recheckflag) {
		this.recheckflag = recheckflag;
	}

	public HighQuery getUsedeptid() {
		return usedeptid;
	}

	public void setUsedeptid(HighQuery usedeptid) {
		this.usedeptid = usedeptid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getLotid() {
		return lotid;
	}

	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	public HighQuery getBatchid() {
		return batchid;
	}

	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}

	public HighQuery getPosid() {
		return posid;
	}

	public void setPosid(HighQuery posid) {
		this.posid = posid;
	}

	public HighQuery getAskdeptid() {
		return askdeptid;
	}

	public void setAskdeptid(HighQuery askdeptid) {
		this.askdeptid = askdeptid;
	}

	public HighQuery getAskerid() {
		return askerid;
	}

	public void setAskerid(HighQuery askerid) {
		this.askerid = askerid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getStdid() {
		return stdid;
	}

	public void setStdid(HighQuery stdid) {
		this.stdid = stdid;
	}

	public HighQuery getAskgoodsid() {
		return askgoodsid;
	}

	public void setAskgoodsid(HighQuery askgoodsid) {
		this.askgoodsid = askgoodsid;
	}

	public HighQuery getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public HighQuery getCompanyid() {
		return companyid;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public HighQuery getStorageid() {
		return storageid;
	}

	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	public HighQuery getGoodsstatusid() {
		return goodsstatusid;
	}

	public void setGoodsstatusid(HighQuery goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public HighQuery getFactid() {
		return factid;
	}

	/**
	 * As with every setter here, the argument is stored unchecked and uncopied.
	 */
	public void setFactid(HighQuery factid) {
		this.factid = factid;
	}

	/**
	 * Overrides the EOTEntity list of property names with all 43 field names in declaration order;
	 * a field added to the class but not to this array is missing from that list.
	 */
	@Override
	public String[] getAllProperties() {
		// A fresh array is built on each call, so a caller that edits the returned array does not
		// change what later calls return.
		return new String[] { "askcheckid", "checkdocno", "askcheckno", "checktype", "goodsqty", "goodsunit", "statqty", "statunit", "workshift", "prodate", "sampleqty", "sampleunit", "askdate", "usestatus", "createtype", "inputdate", "memo", "sourcetable", "sourceid", "oriusestatus", "statflag", "packqty", "checkcontrolno", "askcheckprj", "remainqty", "packmode", "rglotno", "recheckflag", "usedeptid", "entryid", "lotid", "batchid", "posid", "askdeptid", "askerid", "inputmanid", "stdid", "askgoodsid", "goodsdtlid", "companyid", "storageid", "goodsstatusid", "factid" };
	}
}
