/*
 * Holds one HighQuery search criterion per AstypeDtl column, each built with the Java type of the
 * value it filters: Long for ids and state, String for text and Date for the creation date. Every
 * criterion is created with the object, so each getter returns one ready to fill unless a setter
 * replaces it, possibly with null.
 */
package com.meldavan.scm.pub.oa.astype.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class AstypeDtlQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	private HighQuery astypedtlid = new HighQuery(Long.class);
	public void setAstypedtlid(HighQuery astypedtlid) {
		this.astypedtlid = astypedtlid;
	}
	public HighQuery getAstypedtlid() {
		return astypedtlid;
	}
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	private HighQuery usestate = new HighQuery(Long.class);
	public void setUsestate(HighQuery usestate) {
		this.usestate = usestate;
	}
	public HighQuery getUsestate() {
		return usestate;
	}
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
	private HighQuery astydtlname = new HighQuery(String.class);
	public void setAstydtlname(HighQuery astydtlname) {
		this.astydtlname = astydtlname;
	}
	public HighQuery getAstydtlname() {
		return astydtlname;
	}
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Besides the six criteria this also names eotstatus, processinstanceid and wf_status,
		// which have no field in this class.
		return new String[] {"memo","inputmanid","wf_status","processinstanceid","eotstatus","usestate","credate","astydtlname","astypedtlid"};
	}
	

	public String getDescription() {
		return null;
	}
}
