/*
 * Search filters for UpTaskDoc, one HighQuery per criterion. Each filter carries a dotted path:
 * companyid, rgid and sthouseid go through UpTaskDoc's association names (company, checkDoc,
 * sthouse). credate reaches checkDoc.credate, a property UpTaskDoc does not hold directly. taskid
 * has no path. getAllProperties lists all six filter names.
 */
package com.meldavan.scm.tr.order.uptaskdoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class UpTaskDocQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	private HighQuery taskid = new HighQuery<Long>(Long.class);

	private HighQuery companyid = new HighQuery<Long>(Long.class, "company.companyid");

	private HighQuery rgid = new HighQuery<Long>(Long.class, "checkDoc.rgid");

	private HighQuery sthouseid = new HighQuery<Long>(Long.class, "sthouse.sthouseid");

	private HighQuery usestatus = new HighQuery<Long>(Long.class, "usestatus");

	/**
	 * Declared with the others, but its accessors come last in the class.
	 */
	private HighQuery credate = new HighQuery<Date>(Date.class, "checkDoc.credate");

	/**
	 * @return the usestatus
	 */
	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**
	 * @param usestatus the usestatus to set
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getTaskid() {
		return taskid;
	}

	public void setTaskid(HighQuery taskid) {
		this.taskid = taskid;
	}

	public HighQuery getCompanyid() {
		return companyid;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public HighQuery getRgid() {
		return rgid;
	}

	public void setRgid(HighQuery rgid) {
		this.rgid = rgid;
	}

	public HighQuery getSthouseid() {
		return sthouseid;
	}

	public void setSthouseid(HighQuery sthouseid) {
		this.sthouseid = sthouseid;
	}

	/**
	 * Always 0, so all query objects compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Unlike TrQtyCutOrderQuery, every declared filter is listed here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "companyid", "rgid", "sthouseid", "taskid","usestatus", "credate"};
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

}
