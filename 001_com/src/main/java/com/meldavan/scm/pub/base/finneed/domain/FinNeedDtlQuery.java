/*
 * Holds search criteria for FinNeedDtl. Each field is a HighQuery built with the Java type of the
 * matching FinNeedDtl column, so a condition on needdate is typed as Date and one on needtotal as
 * BigDecimal. The setters replace the whole HighQuery, so passing null leaves that field null in
 * place of its prebuilt criterion.
 */
package com.meldavan.scm.pub.base.finneed.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class FinNeedDtlQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Every criterion is created when the object is built, so a getter returns a non-null
	 * HighQuery unless a setter has stored null.
	 */
	private HighQuery needtlid = new HighQuery(Long.class);

	public void setNeedtlid(HighQuery needtlid) {
		this.needtlid = needtlid;
	}

	public HighQuery getNeedtlid() {
		return needtlid;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	private HighQuery needdate = new HighQuery(Date.class);

	public void setNeeddate(HighQuery needdate) {
		this.needdate = needdate;
	}

	public HighQuery getNeeddate() {
		return needdate;
	}

	private HighQuery needtotal = new HighQuery(BigDecimal.class);

	public void setNeedtotal(HighQuery needtotal) {
		this.needtotal = needtotal;
	}

	public HighQuery getNeedtotal() {
		return needtotal;
	}

	private HighQuery invnocontdtl = new HighQuery(String.class);

	public void setInvnocontdtl(HighQuery invnocontdtl) {
		this.invnocontdtl = invnocontdtl;
	}

	public HighQuery getInvnocontdtl() {
		return invnocontdtl;
	}

	private HighQuery invnocont = new HighQuery(Long.class);

	public void setInvnocont(HighQuery invnocont) {
		this.invnocont = invnocont;
	}

	public HighQuery getInvnocont() {
		return invnocont;
	}

	private HighQuery neeid = new HighQuery(Long.class);

	public void setNeeid(HighQuery neeid) {
		this.neeid = neeid;
	}

	public HighQuery getNeeid() {
		return neeid;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists the same names as FinNeedDtl.getllPropertiesNew, including wf_status,
		// processinstanceid and eotstatus, for which this class holds no HighQuery; fintotal and
		// the invkmmx1 paths have no criterion here.
		String myStr[] = { "memo", "wf_status", "processinstanceid", "eotstatus", "needdate", "needtotal",
				"invnocontdtl", "invnocont", "neeid", "needtlid" };
		return myStr;
	}

	public String getDescription() {
		return null;
	}

}
