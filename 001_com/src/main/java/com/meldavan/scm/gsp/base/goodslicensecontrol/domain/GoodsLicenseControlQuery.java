/*
 * Holds one HighQuery condition per searchable column of a license control document, each built
 * with the Java type of its value. Two conditions also carry a property path, inputMan.employeeId
 * and entry.entryid, pointing at the related objects of GoodsLicenseControl rather than its raw id
 * columns. getAllProperties lists the same names as the getters, so both must change together.
 */
package com.meldavan.scm.gsp.base.goodslicensecontrol.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class GoodsLicenseControlQuery
	extends EOTEntity
{
	private static final long serialVersionUID = 1L;

	public GoodsLicenseControlQuery()
	{
	}

	/**
	 * Every condition is created up front, so the getters return non-null values unless a setter
	 * passes null.
	 */
	private HighQuery lcdocid = new HighQuery(Long.class);
	private HighQuery rangeflag = new HighQuery(Long.class);
	private HighQuery type = new HighQuery(Long.class);
	private HighQuery memo = new HighQuery(String.class);
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * The second argument is a path on GoodsLicenseControl through inputMan, while this property
	 * keeps the column-like name inputmanid.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
	private HighQuery operationtype = new HighQuery(Long.class);
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");

	public HighQuery getLcdocid() {
		return this.lcdocid;
	}

	public void setLcdocid(HighQuery lcdocid) {
		this.lcdocid = lcdocid;
	}

	public HighQuery getRangeflag() {
		return this.rangeflag;
	}

	public void setRangeflag(HighQuery rangeflag) {
		this.rangeflag = rangeflag;
	}

	public HighQuery getType() {
		return this.type;
	}

	public void setType(HighQuery type) {
		this.type = type;
	}

	public HighQuery getMemo() {
		return this.memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getCredate() {
		return this.credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getInputmanid() {
		return this.inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getOperationtype() {
		return this.operationtype;
	}

	public void setOperationtype(HighQuery operationtype) {
		this.operationtype = operationtype;
	}

	public HighQuery getEntryid() {
		return this.entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public int compareTo(Object o)
	{
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// These names must match the getters above; lcdocid comes last here though it is declared
		// first.
		return new String[] { "rangeflag", "type", "memo", "credate", "inputmanid", "operationtype", "entryid", "lcdocid" };
	}

	public String getDescription()
	{
		return null;
	}
}
