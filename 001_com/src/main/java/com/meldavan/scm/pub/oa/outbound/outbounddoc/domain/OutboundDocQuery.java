/*
 * Holds search conditions for outbound documents, one HighQuery per OutboundDoc column. Each
 * condition is built with the Java type of its column: Long for ids and userstate, String for
 * memo, Date for outdate and credate. Every condition exists from construction, so a getter
 * returns null only after a null is passed to its setter.
 */
package com.meldavan.scm.pub.oa.outbound.outbounddoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class OutboundDocQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	
	/**
	 * Created with Long.class to match the entity's docid type. The later id fields follow the
	 * same pattern.
	 */
	private HighQuery docid = new HighQuery(Long.class);

	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}

	public HighQuery getDocid() {
		return this.docid;
	}
	
	
	
	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return this.entryid;
	}

	private HighQuery deptid = new HighQuery(Long.class);

	public void setDeptid(HighQuery deptid) {
		this.deptid = deptid;
	}

	public HighQuery getDeptid() {
		return this.deptid;
	}

	/**
	 * The only condition typed String, matching the entity's memo column.
	 */
	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return this.memo;
	}

	/**
	 * Typed Date, like credate, so range or date comparisons can be built against OUTDATE.
	 */
	private HighQuery outdate = new HighQuery(Date.class);

	public void setOutdate(HighQuery outdate) {
		this.outdate = outdate;
	}

	public HighQuery getOutdate() {
		return this.outdate;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return this.inputmanid;
	}

 private HighQuery userstate = new HighQuery(Long.class);

 public void setUserstate(HighQuery userstate) {
  this.userstate = userstate;
 }

 public HighQuery getUserstate() {
  return this.userstate;
 }
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return this.credate;
	}

	private HighQuery outmanid = new HighQuery(Long.class);

	public void setOutmanid(HighQuery outmanid) {
		this.outmanid = outmanid;
	}

	public HighQuery getOutmanid() {
		return this.outmanid;
	}

	/**
	 * Every pair compares equal, so query objects carry no ordering.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Names wf_status, processinstanceid and eotstatus, which have no HighQuery field in this
		// class, next to the condition fields.
		return new String[] { "entryid","deptid","memo","outdate","inputmanid","wf_status","processinstanceid","eotstatus","userstate","credate","outmanid","docid" };
	}
	
	/**
	 * No text description is provided.
	 */
	public String getDescription() {
		return null;
	}

}
