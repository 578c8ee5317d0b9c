/*
 * Criteria holder for searching configuration rows. Each field is a HighQuery typed with the Java
 * class of the matching ConfigSet column: Long for ids and sort order, String for text. This lets
 * the query form build typed conditions per property. Only the properties named by
 * getAllProperties are offered as query fields.
 */
package com.meldavan.scm.pub.base.configset.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class ConfigSetQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Each criterion is created up front, so the getters return a usable HighQuery unless a setter
	 * has been given null.
	 */
	private HighQuery configid = new HighQuery(Long.class);

	private HighQuery editvalues = new HighQuery(String.class);

	private HighQuery coledittype = new HighQuery(String.class);

	private HighQuery configsort = new HighQuery(Long.class);

	private HighQuery configname = new HighQuery(String.class);

	private HighQuery memo = new HighQuery(String.class);

	private HighQuery value = new HighQuery(String.class);

	private HighQuery keyword = new HighQuery(String.class);

	private HighQuery entryid = new HighQuery(Long.class);

	public HighQuery getConfigid() {
		return configid;
	}
	public void setConfigid(HighQuery configid) {
		this.configid = configid;
	}
	public HighQuery getEditvalues() {
		return editvalues;
	}
	public void setEditvalues(HighQuery editvalues) {
		this.editvalues = editvalues;
	}
	public HighQuery getColedittype() {
		return coledittype;
	}
	public void setColedittype(HighQuery coledittype) {
		this.coledittype = coledittype;
	}
	public HighQuery getConfigsort() {
		return configsort;
	}
	public void setConfigsort(HighQuery configsort) {
		this.configsort = configsort;
	}
	public HighQuery getConfigname() {
		return configname;
	}
	public void setConfigname(HighQuery configname) {
		this.configname = configname;
	}
	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getValue() {
		return value;
	}
	public void setValue(HighQuery value) {
		this.value = value;
	}
	public HighQuery getKeyword() {
		return keyword;
	}
	public void setKeyword(HighQuery keyword) {
		this.keyword = keyword;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * This is the subset offered for querying: name, keyword, entry id and config id. The other
	 * HighQuery fields exist but are not listed here.
	 */
	public String[] getAllProperties() {
		return new String[] { "configname", "keyword", "entryid", "configid" };
	}

	public String getDescription() {
		return null;
	}
}
