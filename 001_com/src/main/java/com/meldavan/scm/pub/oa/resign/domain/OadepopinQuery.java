/*
 * Holds search criteria for OA_RESIGN_OPIN records, with one HighQuery per column, each built with
 * that column's Java type. There is no criterion for resignid, so opinions cannot be filtered by
 * their form through this class. getAllProperties also names eotstatus, processinstanceid and
 * wf_status, which are not fields here.
 */
package com.meldavan.scm.pub.oa.resign.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class OadepopinQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * Each criterion is built at construction, so a getter returns null only after a setter has
	 * passed null.
	 */
	private HighQuery resignopinid = new HighQuery(Long.class);
	public void setResignopinid(HighQuery resignopinid) {
		this.resignopinid = resignopinid;
	}
	public HighQuery getResignopinid() {
		return resignopinid;
	}

	private HighQuery deptid = new HighQuery(Long.class);
	public void setDeptid(HighQuery deptid) {
		this.deptid = deptid;
	}
	public HighQuery getDeptid() {
		return deptid;
	}


	private HighQuery deptopinion = new HighQuery(String.class);
	public void setDeptopinion(HighQuery deptopinion) {
		this.deptopinion = deptopinion;
	}
	public HighQuery getDeptopinion() {
		return deptopinion;
	}


	/**
	 * Date.class matches the Date type of examindate in Oadepopin.
	 */
	private HighQuery examindate = new HighQuery(Date.class);
	public void setExamindate(HighQuery examindate) {
		this.examindate = examindate;
	}
	public HighQuery getExamindate() {
		return examindate;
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


	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}


	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}

  /**
   * All instances compare as equal.
   */
  public int compareTo(Object o){
        return 0;
  }

  @Override
  public String[] getAllProperties(){
        return  new String[]{"deptid","deptopinion","examindate","memo","eotstatus","processinstanceid","wf_status","usestatus","inputmanid","credate","resignopinid"};
  }

  public String getDescription(){
    return null;
  }
}
