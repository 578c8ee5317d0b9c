/*
 * Search criteria object for flow push records that holds one HighQuery per entity property, each
 * built with the Java type of the column it filters. The property names match WfFlowpush, so a
 * query form built on it can line each condition up with the entity field it filters.
 */
package com.meldavan.scm.pub.base.flowpush.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class WfFlowpushQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Typed as Long to match the entity's id, while the other four conditions use String.
	 */
	private HighQuery flowpushid = new HighQuery(Long.class);
	public void setFlowpushid(HighQuery flowpushid) {
		this.flowpushid = flowpushid;
	}
	public HighQuery getFlowpushid() {
		return flowpushid;
	}
	
	/**
	 * Each condition starts out non-null, so a form can bind to it without a setter having been
	 * called first.
	 */
	private HighQuery flowname = new HighQuery(String.class);
	public void setFlowname(HighQuery flowname) {
		this.flowname = flowname;
	}
	public HighQuery getFlowname() {
		return flowname;
	}
	private HighQuery tablename = new HighQuery(String.class);
	public void setTablename(HighQuery tablename) {
		this.tablename = tablename;
	}
	public HighQuery getTablename() {
		return tablename;
	}
	private HighQuery typename = new HighQuery(String.class);
	public void setTypename(HighQuery typename) {
		this.typename = typename;
	}
	public HighQuery getTypename() {
		return typename;
	}
	private HighQuery tablepk = new HighQuery(String.class);
	public void setTablepk(HighQuery tablepk) {
		this.tablepk = tablepk;
	}
	public HighQuery getTablepk() {
		return tablepk;
	}

	
	public int compareTo(Object o) {
		return 0;
	}
		@Override
		public String[] getAllProperties() {
			return new String[] { "flowname", "tablename","typename","tablepk",
					"flowpushid"};
		}
	
	public String getDescription() {
		return null;
	}
	 

}
