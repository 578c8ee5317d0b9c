/*
 * Holds search criteria for FinfeeDoc, one HighQuery per queryable column, each built with the
 * Java type of the matching FinfeeDoc field: Long, String, Date or BigDecimal. Callers fill the
 * criteria through the getters or swap them through the setters. getAllProperties names the
 * properties the platform offers for querying. totalsj, totalsw and totaltg have no criterion
 * here.
 */
package com.meldavan.scm.pub.base.finfee.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class FinfeeDocQuery extends  EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Every criterion is created when the object is constructed, so getters never return null
	 * unless a setter has stored null.
	 */
	private HighQuery docid=new HighQuery(Long.class);
	
	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}

	public HighQuery getDocid() {
		return this.docid;
	}

	private HighQuery memo=new HighQuery(String.class);
	
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return this.memo;
	}

	private HighQuery confirmmanid=new HighQuery(Long.class);
	
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public HighQuery getConfirmmanid() {
		return this.confirmmanid;
	}

	/**
	 * Built with Date.class to match FinfeeDoc.confirmdate; credate below uses the same type.
	 */
	private HighQuery confirmdate=new HighQuery(Date.class);
	
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getConfirmdate() {
		return this.confirmdate;
	}

	private HighQuery inputmanid=new HighQuery(Long.class);
	
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return this.inputmanid;
	}

	private HighQuery credate=new HighQuery(Date.class);
	
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return this.credate;
	}

	private HighQuery feeentryid=new HighQuery(Long.class);
	
	public void setFeeentryid(HighQuery feeentryid) {
		this.feeentryid = feeentryid;
	}

	public HighQuery getFeeentryid() {
		return this.feeentryid;
	}

	private HighQuery entryid=new HighQuery(Long.class);
	
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return this.entryid;
	}

	private HighQuery usestatus=new HighQuery(Long.class);
	
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}

	/**
	 * This is the only total with a criterion; the other three FinfeeDoc totals cannot be filtered
	 * through this class.
	 */
	private HighQuery total=new HighQuery(BigDecimal.class);
	
	public void setTotal(HighQuery total) {
		this.total = total;
	}

	public HighQuery getTotal() {
		return this.total;
	}

	private HighQuery yyyymm=new HighQuery(String.class);
	
	public void setYyyymm(HighQuery yyyymm) {
		this.yyyymm = yyyymm;
	}

	public HighQuery getYyyymm() {
		return this.yyyymm;
	}

	/**
	 * Returns 0 for every argument, so all query objects rank equal under ordering.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists wf_status, processinstanceid and eotstatus, which have no HighQuery field in this
		// class, and puts docid last even though it is declared first.
		return new String[]{"memo", "confirmmanid", "confirmdate", "inputmanid", "credate", "feeentryid", "entryid", "usestatus", "total", "wf_status", "processinstanceid","yyyymm","eotstatus","docid"};
	}

	public String getDescription() {
		return null;
	}
   	
}
