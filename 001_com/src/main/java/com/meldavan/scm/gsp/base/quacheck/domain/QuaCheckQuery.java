/*
 * Carries the search conditions for quality check documents, one HighQuery per field that can be
 * filtered. Each HighQuery is built with the type of value it filters on: Long for ids and Date
 * for checkdate. Every field except checkdocid and checkdate also gets a dotted path, such as
 * goods.goodsid, that names a property of a related object. All fields are created when the object
 * is built, so each getter returns a ready object until a setter replaces it, possibly with null.
 */
package com.meldavan.scm.gsp.base.quacheck.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class QuaCheckQuery extends EOTEntity {

	/**
	 * 检验单查询
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Built without a path, unlike the related-object conditions that follow.
	 */
	private HighQuery checkdocid = new HighQuery(Long.class);
	private HighQuery askcheckid = new HighQuery(Long.class,"askcheck.askcheckid");
	private HighQuery stdid = new HighQuery(Long.class,"quaStandCheck.stdid");
	/**
	 * The only Date-typed condition; every other one filters on a Long id.
	 */
	private HighQuery checkdate = new HighQuery(Date.class);
	private HighQuery checkdeptid = new HighQuery(Long.class,"checkdept.companyid");
	/**
	 * The checker, rechecker and assessor conditions all point at an employeeId on their own
	 * related Employee path.
	 */
	private HighQuery checkerid = new HighQuery(Long.class,"checkerMan.employeeId");
	private HighQuery recheckerid = new HighQuery(Long.class,"recheckerMan.employeeId");
	private HighQuery assessorid = new HighQuery(Long.class,"assessorMan.employeeId");
	
	/**
	 * From here on, the paths lead to goods, lot, batch, companies and further employees rather
	 * than to the check roles above.
	 */
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");
	private HighQuery lotid = new HighQuery(Long.class,"lotNumber.lotid");
	private HighQuery batchid = new HighQuery(Long.class,"batchNumber.batchid");
	private HighQuery askdeptid = new HighQuery(Long.class,"askdept.companyid");
	private HighQuery companyid = new HighQuery(Long.class,"company.companyid");
	private HighQuery affirmid = new HighQuery(Long.class,"affirMan.employeeId");
	private HighQuery samplerid = new HighQuery(Long.class,"samplerMan.employeeId");
	private HighQuery senderid = new HighQuery(Long.class,"senderMan.employeeId");
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");

	public HighQuery getCheckdocid() {
		return checkdocid;
	}

	public void setCheckdocid(HighQuery checkdocid) {
		this.checkdocid = checkdocid;
	}

	public HighQuery getAskcheckid() {
		return askcheckid;
	}

	public void setAskcheckid(HighQuery askcheckid) {
		this.askcheckid = askcheckid;
	}

	public HighQuery getStdid() {
		return stdid;
	}

	public void setStdid(HighQuery stdid) {
		this.stdid = stdid;
	}

	public HighQuery getCheckdate() {
		return checkdate;
	}

	public void setCheckdate(HighQuery checkdate) {
		this.checkdate = checkdate;
	}

	public HighQuery getCheckdeptid() {
		return checkdeptid;
	}

	public void setCheckdeptid(HighQuery checkdeptid) {
		this.checkdeptid = checkdeptid;
	}

	public HighQuery getCheckerid() {
		return checkerid;
	}

	public void setCheckerid(HighQuery checkerid) {
		this.checkerid = checkerid;
	}

	public HighQuery getRecheckerid() {
		return recheckerid;
	}

	public void setRecheckerid(HighQuery recheckerid) {
		this.recheckerid = recheckerid;
	}

	public HighQuery getAssessorid() {
		return assessorid;
	}

	public void setAssessorid(HighQuery assessorid) {
		this.assessorid = assessorid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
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

	public HighQuery getAskdeptid() {
		return askdeptid;
	}

	public void setAskdeptid(HighQuery askdeptid) {
		this.askdeptid = askdeptid;
	}

	public HighQuery getAffirmid() {
		return affirmid;
	}

	public void setAffirmid(HighQuery affirmid) {
		this.affirmid = affirmid;
	}
	
	public HighQuery getCompanyid() {
		return companyid;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}
	
	public HighQuery getSamplerid() {
		return samplerid;
	}

	public void setSamplerid(HighQuery samplerid) {
		this.samplerid = samplerid;
	}

	public HighQuery getSenderid() {
		return senderid;
	}

	public void setSenderid(HighQuery senderid) {
		this.senderid = senderid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	
	/**
	 * Returns 0 for every argument, so query objects never order against each other.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Names only some of the fields. stdid, checkdeptid, checkerid, askdeptid and entryid have
		// fields and accessors but are not in this list.
		return new String[] {"askcheckid","checkdate","recheckerid","assessorid","goodsid","lotid","batchid","acceptid","companyid","affirmid","samplerid","senderid","checkdocid" };
	}

	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}

}
