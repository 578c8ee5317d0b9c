/*
 * Query criteria bean for MarginMod lists. Each filterable column gets one HighQuery, built with
 * the Java type of the matching entity field. MarginModView hands a new instance to
 * MarginModQueryForm. recdate, moddate and modmanid have no criteria here.
 */
package com.meldavan.scm.pub.fr.margin.marginmod.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class MarginModQuery extends EOTEntity {
 private static final long serialVersionUID = 1L;
 	/**
 	 * The class passed to each HighQuery matches MarginMod's field type, here Long for seqid.
 	 */
 	private HighQuery seqid = new HighQuery(Long.class);

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getSeqid() {
		return seqid;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}


	public HighQuery getMemo() {
		return memo;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}
	
	/**
	 * BigDecimal, as for MarginMod.total_line, so amount criteria compare as decimals.
	 */
	private HighQuery total_line = new HighQuery(BigDecimal.class);

	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}

	public HighQuery getTotal_line() {
		return total_line;
	}
	
	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}
	
	/**
	 * Date criterion on the creation date.
	 */
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return credate;
	}
	
	private HighQuery marginid = new HighQuery(Long.class);

	public void setMarginid(HighQuery marginid) {
		this.marginid = marginid;
	}

	public HighQuery getMarginid() {
		return marginid;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Matches the criteria fields declared here plus the three inherited status properties.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "memo","wf_status",
				"processinstanceid", "eotstatus", "usestatus","total_line","inputmanid","credate","marginid","seqid"};
	}

	public String getDescription() {
		return null;
	}

}
