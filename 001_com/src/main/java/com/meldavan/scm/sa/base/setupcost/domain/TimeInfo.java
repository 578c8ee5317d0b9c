/*
 * The date range the fee recount of the cost settings screen runs over (sales from start to end).
 */
package com.meldavan.scm.sa.base.setupcost.domain;

import com.meldavan.platform.base.EOTEntity;

import java.util.Date;

public class TimeInfo extends EOTEntity {
	private static final long serialVersionUID = 1L;

	private Date start;
	private Date end;

	public Date getStart() {
		return start;
	}

	public void setStart(Date start) {
		this.start = start;
	}

	public Date getEnd() {
		return end;
	}

	public void setEnd(Date end) {
		this.end = end;
	}
}
