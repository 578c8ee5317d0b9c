/*
 * Query holder for the report. Its one date-range condition is shown by StMoneyHisQueryForm and
 * later unpacked by StMoneyHisTableForm.doQuery.
 */
package com.meldavan.scm.zw.report.stmoneyhis.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 
 * 报表查询实体
 * 
 * 
 */
public class StMoneyHisQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Typed to Date so it carries a range. doQuery reads value1 as the start and value2 as the end
	 * for the property "confirmdate".
	 */
	private HighQuery confirmdate = new HighQuery(Date.class);

	/**
	 * @return the confirmdate
	 */
	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	/**
	 * @param confirmdate
	 *            the confirmdate to set
	 */
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	@Override
	public int compareTo(Object obj) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Names the only queryable property, matching the single field above.
		return new String[] { "confirmdate" };
	}

	@Override
	public String getDescription() {
		return null;
	}

}
