/*
 * Query criteria for ToZwSet, holding one HighQuery per header property, each built with that
 * property's Java type: Long for keys, status, tozwkm and planid, String for text.
 * getAllProperties names the same six properties as the entity, so each criterion lines up with a
 * column. Only eotstatus lacks a getter and setter here.
 */
package com.meldavan.scm.zw.tozwset.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * ToZwSet query object.
 */

public class ToZwSetQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Built with Long.class to match the Long key of ToZwSet.
	 */
	private HighQuery plansetdocid = new HighQuery(Long.class);

	private HighQuery eotstatus = new HighQuery(Long.class);

	public HighQuery getPlansetdocid() {
		return plansetdocid;
	}

	public void setPlansetdocid(HighQuery plansetdocid) {
		this.plansetdocid = plansetdocid;
	}

	/*
	 * EOT properties.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public String[] getAllProperties() {
		// Same names and order as ToZwSet.getAllProperties, so each criterion maps to the entity
		// property of that name.
		return new String[] { "eotstatus", "summary", "defaultkmno", "tozwkm", "planid", "plansetdocid" };
	}

	public String getDescription() {
		return null;
	}

	private HighQuery summary = new HighQuery(String.class);

	public HighQuery getSummary() {
		return summary;
	}

	public void setSummary(HighQuery summary) {
		this.summary = summary;
	}

	private HighQuery defaultkmno = new HighQuery(String.class);

	public HighQuery getDefaultkmno() {
		return defaultkmno;
	}

	public void setDefaultkmno(HighQuery defaultkmno) {
		this.defaultkmno = defaultkmno;
	}

	/**
	 * Long.class here matches the Long type of ToZwSet.tozwkm.
	 */
	private HighQuery tozwkm = new HighQuery(Long.class);

	public HighQuery getTozwkm() {
		return tozwkm;
	}

	public void setTozwkm(HighQuery tozwkm) {
		this.tozwkm = tozwkm;
	}

	private HighQuery planid = new HighQuery(Long.class);

	public HighQuery getPlanid() {
		return planid;
	}

	public void setPlanid(HighQuery planid) {
		this.planid = planid;
	}

}
