/*
 * Holds search criteria for InvComDtl, with one HighQuery per searchable column, typed with that
 * column's Java class. Every criterion is created at construction, so getters return null only if
 * a setter was given null. memo has no criterion here, and getAllProperties returns exactly the
 * list of the entity's getllPropertiesNew.
 */
package com.meldavan.scm.pub.base.invnocomdtl.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 块号详细表
 */
public class InvComDtlQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	public String getDescription() {
		return null;
	}

	// 块号详细ID V
	private HighQuery invnocomdtlid = new HighQuery(Long.class );
	
	public void setInvnocomdtlid(HighQuery invnocomdtlid) {
		this.invnocomdtlid = invnocomdtlid;
	}

	public HighQuery getInvnocomdtlid() {
		return invnocomdtlid;
	}

	// 块号ID V
	private HighQuery invnocomid = new HighQuery(Long.class );
	
	public void setInvnocomid(HighQuery invnocomid) {
		this.invnocomid = invnocomid;
	}

	public HighQuery getInvnocomid() {
		return invnocomid;
	}

	// 入库单次数 V
	private HighQuery invnocont = new HighQuery(Long.class );
	
	public void setInvnocont(HighQuery invnocont) {
		this.invnocont = invnocont;
	}

	public HighQuery getInvnocont() {
		return invnocont;
	}

	// 使用状态 V
	private HighQuery usestatus = new HighQuery(Long.class );
	
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	// 修改时间 V
	private HighQuery moddate = new HighQuery(Date.class );
	
	public void setModdate(HighQuery moddate) {
		this.moddate = moddate;
	}

	public HighQuery getModdate() {
		return moddate;
	}

	// 修改人ID V
	private HighQuery modmanid = new HighQuery(Long.class );
	
	public void setModmanid(HighQuery modmanid) {
		this.modmanid = modmanid;
	}

	public HighQuery getModmanid() {
		return modmanid;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] {"invnocomid","invnocont","usestatus","eotstatus","processinstanceid","wf_status","moddate","modmanid",
"invnocomdtlid"
				};
	}

}
