/*
 * Builds the query form for EOTOpGrant searches: each field is a HighQuery holding the criterion
 * for one attribute, created with that attribute's Java type. The three foreign-key fields also
 * carry the dotted path they target on EOTOpGrant, such as "role.roleid". These paths match
 * entries in EOTOpGrant.getAllProperties, while the other fields use their own names.
 */
package com.meldavan.scm.pub.base.eotopgrant.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * *********************************************************************************
 * <br>
 * 功能：                         查询类型<br>
 * ***********************************************************************************
 */
public class EOTOpGrantQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	private HighQuery seqid = new HighQuery(java.lang.Long.class);
	private HighQuery usestatus = new HighQuery(java.lang.Long.class);
	private HighQuery credate = new HighQuery(java.util.Date.class);
	private HighQuery inputmanid = new HighQuery(java.lang.Long.class,"inputMan.employeeId");
	private HighQuery opid = new HighQuery(java.lang.Long.class,"opDefine.opid");
	private HighQuery roleid = new HighQuery(java.lang.Long.class,"role.roleid");
	public HighQuery getSeqid() {
		return seqid;
	}
	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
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
	public HighQuery getOpid() {
		return opid;
	}
	public void setOpid(HighQuery opid) {
		this.opid = opid;
	}
	public HighQuery getRoleid() {
		return roleid;
	}
	public void setRoleid(HighQuery roleid) {
		this.roleid = roleid;
	}
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// seqid has a criterion field but is not listed here, unlike the other five fields.
		return new String[] { "credate", "opid", "roleid", "usestatus","inputmanid"};
	}
	public String getDescription() {
		return null;
	}

}
