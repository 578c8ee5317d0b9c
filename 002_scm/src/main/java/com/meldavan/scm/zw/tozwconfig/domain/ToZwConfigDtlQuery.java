/*
 * Holds search criteria for detail rows: one HighQuery per ToZwConfigDtl column, created with that
 * column's Java type. It is not annotated as an entity. Every criterion is built when the field is
 * initialised, so a new instance never returns null from a getter unless a setter was given null.
 */
package com.meldavan.scm.zw.tozwconfig.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class ToZwConfigDtlQuery extends EOTEntity {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	// UID

	private HighQuery dtlid = new HighQuery(Long.class);

	public void setDtlid(HighQuery dtlid) {
		this.dtlid = dtlid;
	}

	public HighQuery getDtlid() {
		return dtlid;
	}

	private HighQuery csign = new HighQuery(String.class);

	public void setCsign(HighQuery csign) {
		this.csign = csign;
	}

	public HighQuery getCsign() {
		return csign;
	}

	/**
	 * Typed Long to match ToZwConfigDtl.certtypeid.
	 */
	private HighQuery certtypeid = new HighQuery(Long.class);// 业务类型

	public void setCerttypeid(HighQuery certtypeid) {
		this.certtypeid = certtypeid;
	}

	public HighQuery getCerttypeid() {
		return certtypeid;
	}

	private HighQuery docid = new HighQuery(Long.class);

	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}

	public HighQuery getDocid() {
		return docid;
	}

	public String getDescription() {
		return null;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Mirrors the entity's list but leaves out the "certType.certtypename" display path.
	 */
	public String[] getAllProperties() {
		return new String[] { "wf_status", "processinstanceid", "eotstatus",
				"csign", "certtypeid", "docid", "dtlid" };
	}

}
