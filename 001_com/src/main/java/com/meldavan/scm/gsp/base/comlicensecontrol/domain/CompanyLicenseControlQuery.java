/*
 * Query-criteria bean that mirrors the columns of CompanyLicenseControl, one HighQuery per
 * searchable field. Each HighQuery is typed by the Java class of its column. The entry and
 * input-person criteria carry dotted paths into the entity's associations instead of using the raw
 * column names.
 */
package com.meldavan.scm.gsp.base.comlicensecontrol.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class CompanyLicenseControlQuery extends EOTEntity 
{
	
	private static final long serialVersionUID = 1L;

	public HighQuery getLcdocid() {
			return lcdocid;
		}
	public void setLcdocid(HighQuery lcdocid) {
		this.lcdocid = lcdocid;
	}

	public HighQuery getRangeflag() {
		return rangeflag;
	}
	public void setRangeflag(HighQuery rangeflag) {
		this.rangeflag = rangeflag;
	}


	public HighQuery getType() {
		return type;
	}
	public void setType(HighQuery type) {
		this.type = type;
	}


	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}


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


	public HighQuery getOperationtype() {
		return operationtype;
	}
	public void setOperationtype(HighQuery operationtype) {
		this.operationtype = operationtype;
	}


	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	private HighQuery lcdocid;
	private HighQuery rangeflag;
	private HighQuery type;
	private HighQuery memo;
	private HighQuery credate;
	private HighQuery inputmanid;
	private HighQuery operationtype;
	private HighQuery entryid;
	
	/**
	 * Every criterion is created here, so none of the getters returns null unless a setter
	 * replaces a criterion with null.
	 */
	public CompanyLicenseControlQuery()
	{
		super();
		lcdocid = new HighQuery ( Long.class );
		rangeflag = new HighQuery ( Long.class );
		type = new HighQuery ( Long.class );
		memo = new HighQuery ( String.class );
		credate = new HighQuery ( Date.class );
		// The second argument points the criterion at "inputMan.employeeId", the same path that
		// CompanyLicenseControl lists among its properties.
		inputmanid = new HighQuery ( Long.class, "inputMan.employeeId" );
		operationtype = new HighQuery ( Long.class );
		entryid = new HighQuery ( Long.class, "entry.entryid" );
	}
	
	public int compareTo(Object o)
	{
		return 0;
	}

	@Override
	public String[] getAllProperties()
	{
		// These are the bean's own field names, not the dotted paths given to HighQuery.
		return (new String[]{
			 "rangeflag", "type", "memo", "credate", "inputmanid", "operationtype", 
			 "entryid", "lcdocid"});
	}

	public String getDescription()
	{
		return null;
	}
}
