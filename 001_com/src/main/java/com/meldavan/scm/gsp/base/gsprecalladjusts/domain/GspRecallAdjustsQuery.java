/*
 * Holds one HighQuery filter per searchable field, each created with a value class of Long or
 * String. getAllProperties lists the exposed names, including eotstatus from the base entity.
 */
package com.meldavan.scm.gsp.base.gsprecalladjusts.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class GspRecallAdjustsQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/* Fields */
	private HighQuery pkid = new HighQuery(Long.class);
		

	/** 关联流程编号 */
	private HighQuery processinstanceid= new HighQuery(String.class);;
	

	/** 召回处理单 */
	private HighQuery recalldtlid= new HighQuery(Long.class);
	

	/** 调整 */
	private HighQuery stadjustid= new HighQuery(Long.class);
	

	/**
	 * Returns 0 for any argument, so no ordering is imposed.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	


	@Override
	public String[] getAllProperties() {
		return new String[] {"eotstatus","processinstanceid","recalldtlid","stadjustid","pkid"};
	}


	public String getDescription() {
		return null;
	}

	}
