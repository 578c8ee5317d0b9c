/*
 * Advanced-query criteria for RecoverSaReturn records. Each field is a HighQuery typed to the
 * value it filters on. getAllProperties names the properties offered for querying.
 */
package com.meldavan.scm.gsp.base.recoversareturn.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * 回收单退货创建对象 用于目标关联退货单创建
 * 
 */
public class RecoverSaReturnQuery extends EOTEntity {

	
	/**
	 * The serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	private HighQuery recsareturnid;
	private HighQuery recoverqty;
	private HighQuery salesdtlid;
	private HighQuery recdtlid;
	private HighQuery wf_status;
	private HighQuery processinstanceid;
	private HighQuery eotstatus;
	
	{
		// This instance initializer runs on every construction, before any constructor body. Every
		// criterion is therefore non-null and carries its value type, for example Long for ids and
		// BigDecimal for recoverqty.
		recsareturnid = new HighQuery(Long.class);
		recoverqty = new HighQuery(BigDecimal.class);
		salesdtlid = new HighQuery(Long.class);
		recdtlid = new HighQuery(Long.class);
		wf_status = new HighQuery(Long.class);
		processinstanceid = new HighQuery(String.class);
		eotstatus = new HighQuery(Long.class);
    }

	
	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	
	public String[] getAllProperties() {
		// Names must match the HighQuery field names above. wf_status, processinstanceid and
		// eotstatus are offered even though RecoverSaReturn declares no such fields itself.
		return new String[] {"recoverqty", "salesdtlid", "recdtlid", "wf_status", "processinstanceid", "eotstatus", "recsareturnid"};
	}
	
	/* (non-Javadoc)
	 * @see com.meldavan.platform.base.EOTEntity#getDescription()
	 */
	public String getDescription() {
		return null;
	}
}
