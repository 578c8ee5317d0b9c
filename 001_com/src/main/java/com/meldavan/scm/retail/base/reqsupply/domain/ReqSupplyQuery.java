/*
 * Search conditions on store supply requests: one HighQuery per ReqSupply column, typed like the column.
 */
package com.meldavan.scm.retail.base.reqsupply.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Each condition is created at construction with the Java type of its column, so a fresh query has
 * no null getters. Only a setter given null can make one null.
 */
public class ReqSupplyQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Long-typed like its column. The other Long conditions are decision_count, usestatus,
	 * delivermethod, reqtype, urgentflag and the six ids from printmanid to placecenterid.
	 */
	private HighQuery reqsupplyid = new HighQuery(Long.class);
	private HighQuery printdate = new HighQuery(Date.class);
	private HighQuery memo = new HighQuery(String.class);
	/**
	 * zxcolumn1 to zxcolumn5 are String conditions; further down, the numbered columns switch to
	 * BigDecimal and then to Date.
	 */
	private HighQuery zxcolumn1 = new HighQuery(String.class);
	private HighQuery zxcolumn2 = new HighQuery(String.class);
	private HighQuery zxcolumn3 = new HighQuery(String.class);
	private HighQuery zxcolumn4 = new HighQuery(String.class);
	private HighQuery zxcolumn5 = new HighQuery(String.class);
	/**
	 * zxcolumn6 to zxcolumn8 take BigDecimal, so a condition on them keeps decimal places such as
	 * 12.50 instead of whole numbers as a Long would.
	 */
	private HighQuery zxcolumn6 = new HighQuery(BigDecimal.class);
	private HighQuery zxcolumn7 = new HighQuery(BigDecimal.class);
	private HighQuery zxcolumn8 = new HighQuery(BigDecimal.class);
	/**
	 * zxcolumn9 and zxcolumn10 close the run as Date conditions. With printdate, reqdate and
	 * reqlastdate they make five Date-typed searches.
	 */
	private HighQuery zxcolumn9 = new HighQuery(Date.class);
	private HighQuery zxcolumn10 = new HighQuery(Date.class);
	/**
	 * The underscore is kept in getDecision_count and setDecision_count, so the bean property is
	 * decision_count, as listed in getAllProperties.
	 */
	private HighQuery decision_count = new HighQuery(Long.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery delivermethod = new HighQuery(Long.class);
	private HighQuery reqtype = new HighQuery(Long.class);
	/**
	 * reqdate and reqlastdate each have their own HighQuery, so a range set on one does not limit
	 * the other.
	 */
	private HighQuery reqdate = new HighQuery(Date.class);
	private HighQuery reqlastdate = new HighQuery(Date.class);
	private HighQuery urgentflag = new HighQuery(Long.class);
	private HighQuery printmanid = new HighQuery(Long.class);
	private HighQuery placepointid = new HighQuery(Long.class);
	private HighQuery reqstorageid = new HighQuery(Long.class);
	private HighQuery counterid = new HighQuery(Long.class);
	private HighQuery reqmanid = new HighQuery(Long.class);
	private HighQuery placecenterid = new HighQuery(Long.class);

	/**
	 * Returns the held condition object itself, so filling it in through this getter changes this
	 * query directly.
	 */
	public HighQuery getReqsupplyid() {
		return reqsupplyid;
	}

	/**
	 * Swaps in a whole new condition object; whatever was set on the old one is dropped.
	 */
	public void setReqsupplyid(HighQuery reqsupplyid) {
		this.reqsupplyid = reqsupplyid;
	}

	public HighQuery getPrintdate() {
		return printdate;
	}

	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getZxcolumn1() {
		return zxcolumn1;
	}

	public void setZxcolumn1(HighQuery zxcolumn1) {
		this.zxcolumn1 = zxcolumn1;
	}

	public HighQuery getZxcolumn2() {
		return zxcolumn2;
	}

	public void setZxcolumn2(HighQuery zxcolumn2) {
		this.zxcolumn2 = zxcolumn2;
	}

	public HighQuery getZxcolumn3() {
		return zxcolumn3;
	}

	public void setZxcolumn3(HighQuery zxcolumn3) {
		this.zxcolumn3 = zxcolumn3;
	}

	public HighQuery getZxcolumn4() {
		return zxcolumn4;
	}

	public void setZxcolumn4(HighQuery zxcolumn4) {
		this.zxcolumn4 = zxcolumn4;
	}

	public HighQuery getZxcolumn5() {
		return zxcolumn5;
	}

	public void setZxcolumn5(HighQuery zxcolumn5) {
		this.zxcolumn5 = zxcolumn5;
	}

	public HighQuery getZxcolumn6() {
		return zxcolumn6;
	}

	public void setZxcolumn6(HighQuery zxcolumn6) {
		this.zxcolumn6 = zxcolumn6;
	}

	public HighQuery getZxcolumn7() {
		return zxcolumn7;
	}

	public void setZxcolumn7(HighQuery zxcolumn7) {
		this.zxcolumn7 = zxcolumn7;
	}

	public HighQuery getZxcolumn8() {
		return zxcolumn8;
	}

	public void setZxcolumn8(HighQuery zxcolumn8) {
		this.zxcolumn8 = zxcolumn8;
	}

	public HighQuery getZxcolumn9() {
		return zxcolumn9;
	}

	public void setZxcolumn9(HighQuery zxcolumn9) {
		this.zxcolumn9 = zxcolumn9;
	}

	public HighQuery getZxcolumn10() {
		return zxcolumn10;
	}

	public void setZxcolumn10(HighQuery zxcolumn10) {
		this.zxcolumn10 = zxcolumn10;
	}

	public HighQuery getDecision_count() {
		return decision_count;
	}

	public void setDecision_count(HighQuery decision_count) {
		this.decision_count = decision_count;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getDelivermethod() {
		return delivermethod;
	}

	public void setDelivermethod(HighQuery delivermethod) {
		this.delivermethod = delivermethod;
	}

	public HighQuery getReqtype() {
		return reqtype;
	}

	public void setReqtype(HighQuery reqtype) {
		this.reqtype = reqtype;
	}

	public HighQuery getReqdate() {
		return reqdate;
	}

	public void setReqdate(HighQuery reqdate) {
		this.reqdate = reqdate;
	}

	public HighQuery getReqlastdate() {
		return reqlastdate;
	}

	public void setReqlastdate(HighQuery reqlastdate) {
		this.reqlastdate = reqlastdate;
	}

	public HighQuery getUrgentflag() {
		return urgentflag;
	}

	public void setUrgentflag(HighQuery urgentflag) {
		this.urgentflag = urgentflag;
	}

	public HighQuery getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}

	public HighQuery getPlacepointid() {
		return placepointid;
	}

	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}

	/**
	 * This property is named reqstorageid, while ReqSupplyDtl names its own column storageid. The
	 * two are separate properties.
	 */
	public HighQuery getReqstorageid() {
		return reqstorageid;
	}

	public void setReqstorageid(HighQuery reqstorageid) {
		this.reqstorageid = reqstorageid;
	}

	public HighQuery getCounterid() {
		return counterid;
	}

	public void setCounterid(HighQuery counterid) {
		this.counterid = counterid;
	}

	public HighQuery getReqmanid() {
		return reqmanid;
	}

	public void setReqmanid(HighQuery reqmanid) {
		this.reqmanid = reqmanid;
	}

	public HighQuery getPlacecenterid() {
		return placecenterid;
	}

	public void setPlacecenterid(HighQuery placecenterid) {
		this.placecenterid = placecenterid;
	}

	@Override
	public String[] getAllProperties() {
		// A new array is returned on each call, holding all 26 property names in field order from
		// reqsupplyid to placecenterid. A property missing from this list is not named by it even
		// though its accessors exist.
		return new String[] { "reqsupplyid", "printdate", "memo", "zxcolumn1", "zxcolumn2", "zxcolumn3", "zxcolumn4", "zxcolumn5", "zxcolumn6", "zxcolumn7", "zxcolumn8", "zxcolumn9", "zxcolumn10", "decision_count", "usestatus", "delivermethod", "reqtype", "reqdate", "reqlastdate", "urgentflag", "printmanid", "placepointid", "reqstorageid", "counterid", "reqmanid", "placecenterid" };
	}
}
