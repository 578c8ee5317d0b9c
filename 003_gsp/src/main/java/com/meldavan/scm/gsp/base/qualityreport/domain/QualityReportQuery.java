/*
 * Holds the search criteria for quality report headers: one HighQuery per filterable field, each
 * created with the Java type of the value it compares. getAllProperties lists the same six names.
 */
package com.meldavan.scm.gsp.base.qualityreport.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class QualityReportQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;

	
	private HighQuery reportdocid=new HighQuery(java.lang.Long.class);
	/**
	 * Unlike the other criteria, this one also receives the path "inputMan.employeeId"; the rest
	 * pass only the type.
	 */
	private HighQuery inputmanid=new HighQuery(java.lang.Long.class,"inputMan.employeeId");
	private HighQuery credate=new HighQuery(java.util.Date.class);
	private HighQuery usestatus=new HighQuery(java.lang.Long.class);
	private HighQuery memo=new HighQuery(java.lang.String.class);
	private HighQuery describe=new HighQuery(java.lang.String.class);

	
	public HighQuery getReportdocid() {
		return reportdocid;
	}

	public void setReportdocid(HighQuery reportdocid) {
		this.reportdocid = reportdocid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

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

	public HighQuery getDescribe() {
		return describe;
	}

	public void setDescribe(HighQuery describe) {
		this.describe = describe;
	}

	/**
	 * Returns 0 for every argument, so all query objects compare equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * A fresh array is built on each call; its order puts credate before inputmanid, unlike the
	 * field declarations.
	 */
	public String[] getAllProperties() {
		String[] properties=null;
		properties=new String[]{ "reportdocid","credate","inputmanid","usestatus","memo","describe"};
		return properties;				
	}

	public String getDescription() {
		return null;
	}

}
