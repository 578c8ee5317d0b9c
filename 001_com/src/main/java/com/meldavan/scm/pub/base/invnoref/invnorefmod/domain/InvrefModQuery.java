/*
 * A search-criteria holder for InvrefMod. Each mapped column has a HighQuery field built with that
 * column's Java type, Long, java.util.Date or String, so every condition is typed like the entity
 * field it filters. The fields start initialised, so a getter returns null only after its setter
 * was given null. getAllProperties returns the same ten names as InvrefMod.getAllProperties,
 * including the inherited eotstatus, processinstanceid and wf_status, which have no HighQuery
 * field here.
 */
package com.meldavan.scm.pub.base.invnoref.invnorefmod.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class InvrefModQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The HighQuery constructor takes the value class the condition holds; Long matches
	 * InvrefMod.modid.
	 */
	private HighQuery modid = new HighQuery(Long.class);

	/**
	 * set modid property
	 * 
	 * @param modid
	 */
	public void setModid(HighQuery modid) {
		this.modid = modid;
	}

	/**
	 * get modid property
	 * 
	 * @return
	 */
	public HighQuery getModid() {
		return modid;
	}

	private HighQuery invid = new HighQuery(Long.class);

	/**
	 * set invid property
	 * 
	 * @param invid
	 */
	public void setInvid(HighQuery invid) {
		this.invid = invid;
	}

	/**
	 * get invid property
	 * 
	 * @return
	 */
	public HighQuery getInvid() {
		return invid;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	/**
	 * set usestatus property
	 * 
	 * @param usestatus
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * get usestatus property
	 * 
	 * @return
	 */
	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**
	 * java.util.Date matches the type of InvrefMod.moddate, so date conditions use the same class
	 * as the column.
	 */
	private HighQuery moddate = new HighQuery(java.util.Date.class);

	/**
	 * set moddate property
	 * 
	 * @param moddate
	 */
	public void setModdate(HighQuery moddate) {
		this.moddate = moddate;
	}

	/**
	 * get moddate property
	 * 
	 * @return
	 */
	public HighQuery getModdate() {
		return moddate;
	}

	private HighQuery modmanid = new HighQuery(Long.class);

	/**
	 * set modmanid property
	 * 
	 * @param modmanid
	 */
	public void setModmanid(HighQuery modmanid) {
		this.modmanid = modmanid;
	}

	/**
	 * get modmanid property
	 * 
	 * @return
	 */
	public HighQuery getModmanid() {
		return modmanid;
	}

	/**
	 * The only String condition, matching the MEMO column.
	 */
	private HighQuery memo = new HighQuery(String.class);

	/**
	 * set memo property
	 * 
	 * @param memo
	 */
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	/**
	 * get memo property
	 * 
	 * @return
	 */
	public HighQuery getMemo() {
		return memo;
	}

	private HighQuery entryid = new HighQuery(Long.class);

	/**
	 * set entryid property
	 * 
	 * @param entryid
	 */
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	/**
	 * get entryid property
	 * 
	 * @return
	 */
	public HighQuery getEntryid() {
		return entryid;
	}

	/**
	 * Every pair of instances compares equal, so a stable sort keeps them in input order.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Must list the same names as InvrefMod.getAllProperties for the query and entity to line up
	 * by property name.
	 */
	@Override
	public String[] getAllProperties() {
		String[] properties = new String[] { "invid", "usestatus", "moddate",
				"modmanid", "memo", "eotstatus", "processinstanceid",
				"wf_status", "entryid", "modid" };
		return properties;
	}

	public String getDescription() {
		return null;
	}

}
