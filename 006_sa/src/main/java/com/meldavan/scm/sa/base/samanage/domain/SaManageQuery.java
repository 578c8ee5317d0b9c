/*
 * Carries the search conditions for SaManage records, with one HighQuery per searchable field,
 * each built with the Java type of the value it filters. It extends EOTEntity but is not a JPA
 * entity, so none of its state is stored.
 */
package com.meldavan.scm.sa.base.samanage.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 *  区域主查询条件 
 */
public class SaManageQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;

	/**
	 * Each name here equals one HighQuery field declared below, and a new condition field needs
	 * its name added here as well.
	 */
	public String[] getAllProperties() {
		return new String[]{
				"companyid","salerid","inputmanid","credate","memo","manageid"
		};
	}

	/**
	 * Built with Long to match the id columns of SaManage; credate below uses Date and memo uses
	 * String.
	 */
	private HighQuery manageid = new HighQuery(Long.class);
	public HighQuery getManageid() {
		return manageid;
	}
	public void setManageid(HighQuery manageid) {
		this.manageid = manageid;
	}	private HighQuery companyid = new HighQuery(Long.class);
	public HighQuery getCompanyid() {
		return companyid;
	}
	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}	private HighQuery salerid = new HighQuery(Long.class);
	public HighQuery getSalerid() {
		return salerid;
	}
	public void setSalerid(HighQuery salerid) {
		this.salerid = salerid;
	}	private HighQuery inputmanid = new HighQuery(Long.class);
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}	private HighQuery credate = new HighQuery(Date.class);
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}	private HighQuery memo = new HighQuery(String.class);
	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}	public int compareTo(Object o) {
		return 0;
	}
	public String getDescription() {
		return null;
	}
}
