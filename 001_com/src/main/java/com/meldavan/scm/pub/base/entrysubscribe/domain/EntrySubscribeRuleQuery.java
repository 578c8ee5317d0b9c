/*
 * Holds query criteria for searching rules and is not a JPA entity. Each HighQuery is built with
 * the value type it filters on and, optionally, a property path. Here entryid and inputmanid
 * target the nested paths entry.entryid and inputMan.employeeId, matching the paths
 * EntrySubscribeRule exposes.
 */
package com.meldavan.scm.pub.base.entrysubscribe.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class EntrySubscribeRuleQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Built without a path argument, unlike entryid and inputmanid below.
	 */
	private HighQuery subscribesetid = new HighQuery(Long.class);
	/**
	 * The path makes this criterion filter through the entry association rather than a field named
	 * entryid.
	 */
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
	private HighQuery datatype = new HighQuery(Long.class);
	private HighQuery subscribetype = new HighQuery(Long.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	public HighQuery getSubscribesetid() {
		return subscribesetid;
	}
	public void setSubscribesetid(HighQuery subscribesetid) {
		this.subscribesetid = subscribesetid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getDatatype() {
		return datatype;
	}
	public void setDatatype(HighQuery datatype) {
		this.datatype = datatype;
	}
	public HighQuery getSubscribetype() {
		return subscribetype;
	}
	public void setSubscribetype(HighQuery subscribetype) {
		this.subscribetype = subscribetype;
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
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * 返回包含实体属性的字符串数组，提供给界面显示
	 */
	@Override
	public String[] getAllProperties()
	{
		// Lists five of the seven criteria; usestatus and inputmanid are left out.
		return new String[] {"subscribetype", "subscribesetid", "entryid", "datatype", "credate"};
	}
	
	public String getDescription() {
		return null;
	}

}
