/*
 * Holds search criteria for CustomAccount records, with one HighQuery per column. Each HighQuery
 * is created with the Java type of its entity field (Long, Date or String). All fields are created
 * eagerly, so a getter returns null only after a setter was given null. It is not an entity and
 * has no adjustreason criterion and no association paths.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.customaccount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 账户调整
 */
public class CustomAccountQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	// Fields    
    private HighQuery accountid = new HighQuery(Long.class);
	public void setAccountid(HighQuery accountid) {
		this.accountid = accountid;
	}
	public HighQuery getAccountid() {
		return accountid;
	}
	/**
	 * Uses Date to match the entity's credate. The same pairing holds for confirmdate, while memo
	 * uses String and the rest use Long.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
	private HighQuery customid = new HighQuery(Long.class);
	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}
	public HighQuery getCustomid() {
		return customid;
	}
	private HighQuery accountold = new HighQuery(Long.class);
	public void setAccountold(HighQuery accountold) {
		this.accountold = accountold;
	}
	public HighQuery getAccountold() {
		return accountold;
	}
	private HighQuery accountnew = new HighQuery(Long.class);
	public void setAccountnew(HighQuery accountnew) {
		this.accountnew = accountnew;
	}
	public HighQuery getAccountnew() {
		return accountnew;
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
	private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	private HighQuery confirmmanid = new HighQuery(Long.class);
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}
	private HighQuery confirmdate = new HighQuery(Date.class);
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	public HighQuery getConfirmdate() {
		return confirmdate;
	}
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}

    
	/**
	 * Gives no ordering, since any two query objects compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists the same names as the entity's getAllProperties, minus the dotted association paths
	 * and adjustreason.
	 */
	public String[] getAllProperties() {
		return new String[] {"credate", "customid", "accountold", "accountnew", "inputmanid", "memo", "entryid", "confirmmanid", "confirmdate", "usestatus", "eotstatus", "processinstanceid", "wf_status", "accountid"};
	}

	/**
	 * Provides no description text and always returns null.
	 */
	public String getDescription() {
		return null;
	}
}
