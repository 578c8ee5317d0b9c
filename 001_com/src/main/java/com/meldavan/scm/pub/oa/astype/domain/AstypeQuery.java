/*
 * Search-criteria counterpart of Astype: one HighQuery per column, typed Long for astypeid,
 * usestate and inputmanid, String for astypename and memo, and Date for credate. All are created
 * with the object, so each getter returns a usable criterion until a setter swaps it out.
 */
package com.meldavan.scm.pub.oa.astype.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class AstypeQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	private HighQuery astypeid = new HighQuery(Long.class);

	public void setAstypeid(HighQuery astypeid) {
		this.astypeid = astypeid;
	}

	public HighQuery getAstypeid() {
		return astypeid;
	}
	/**
	 * The getter and setter for this criterion are declared at the end of the class.
	 */
	private HighQuery astypename = new HighQuery(String.class);
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
	private HighQuery usestate = new HighQuery(Long.class);
	public void setUsestate(HighQuery usestate) {
		this.usestate = usestate;
	}
	public HighQuery getUsestate() {
		return usestate;
	}
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	public int compareTo(Object o) {
		return 0;
	}


	@Override
	public String[] getAllProperties() {
		// Besides the six criteria this names eotstatus, processinstanceid and wf_status, which
		// have no field here.
		return new String[] {"astypename","credate","usestate","eotstatus","processinstanceid","wf_status","inputmanid","memo","astypeid"};
	}
	

	public String getDescription() {
		return null;
	}

	public HighQuery getAstypename() {
		return astypename;
	}

	public void setAstypename(HighQuery astypename) {
		this.astypename = astypename;
	}

}
