/*
 * Query form for cert types in which each field is a HighQuery built with the Java type of the
 * matching CertType column, Long for ids and codes and String for the name. Fields start
 * initialised, so getters return null only if a setter stored null. getAllProperties lists the
 * same names as CertType's, except that the entry link appears only as the flat entryid, matching
 * the fields declared here.
 */
package com.meldavan.scm.pub.base.certtype.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class CertTypeQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	public CertTypeQuery() {
		super();

	}

	// --------------------证书类型属性
	private HighQuery certtypeid = new HighQuery(java.lang.Long.class);

	public HighQuery getCerttypeid() {
		return certtypeid;
	}

	public void setCerttypeid(HighQuery certtypeid) {
		this.certtypeid = certtypeid;
	}

	private HighQuery certtypename = new HighQuery(java.lang.String.class);

	/**
	 * Here the entry link exists only as the stored key, so filtering is by entryid rather than by
	 * entry.entryname.
	 */
	private HighQuery entryid = new HighQuery(java.lang.Long.class);

	private HighQuery busitype = new HighQuery(java.lang.Long.class);

	private HighQuery serialnoid = new HighQuery(java.lang.Long.class);

	private HighQuery genmethodempdept = new HighQuery(java.lang.Long.class);

	private HighQuery genmethodbill = new HighQuery(java.lang.Long.class);

	private HighQuery genmethoddaymonth = new HighQuery(java.lang.Long.class);

	public HighQuery getCerttypename() {
		return certtypename;
	}

	public void setCerttypename(HighQuery certtypename) {
		this.certtypename = certtypename;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getBusitype() {
		return busitype;
	}

	public void setBusitype(HighQuery busitype) {
		this.busitype = busitype;
	}

	public HighQuery getSerialnoid() {
		return serialnoid;
	}

	public void setSerialnoid(HighQuery serialnoid) {
		this.serialnoid = serialnoid;
	}

	public HighQuery getGenmethodempdept() {
		return genmethodempdept;
	}

	public void setGenmethodempdept(HighQuery genmethodempdept) {
		this.genmethodempdept = genmethodempdept;
	}

	public HighQuery getGenmethodbill() {
		return genmethodbill;
	}

	public void setGenmethodbill(HighQuery genmethodbill) {
		this.genmethodbill = genmethodbill;
	}

	public HighQuery getGenmethoddaymonth() {
		return genmethoddaymonth;
	}

	public void setGenmethoddaymonth(HighQuery genmethoddaymonth) {
		this.genmethoddaymonth = genmethoddaymonth;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "certtypename", "entryid", "busitype",
				"serialnoid", "genmethodempdept", "genmethodbill",
				"genmethoddaymonth", "certtypeid" };
	}

	public String getDescription() {
		return null;
	}
}
