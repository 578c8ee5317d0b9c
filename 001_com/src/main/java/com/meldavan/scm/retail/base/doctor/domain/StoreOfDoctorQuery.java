/*
 * Holds Long-typed HighQuery conditions for the seqid, doctorid and retailstoreid columns of
 * StoreOfDoctor; getAllProperties lists them as doctorid, retailstoreid, seqid.
 */
package com.meldavan.scm.retail.base.doctor.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class StoreOfDoctorQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 序号
	 */
	private HighQuery seqid = new HighQuery(Long.class);

	/**
	 * 医生
	 */
	private HighQuery doctorid = new HighQuery(Long.class);

	/**
	 * 零售门店
	 */
	private HighQuery retailstoreid = new HighQuery(Long.class);

	/**
	 * Returns 0 for every argument.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	public String[] getAllProperties() {
		return new String[] { "doctorid", "retailstoreid", "seqid" };
	}

	public String getDescription() {
		return null;
	}

}
