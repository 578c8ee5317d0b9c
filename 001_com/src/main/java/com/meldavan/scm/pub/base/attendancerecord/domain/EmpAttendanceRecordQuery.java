/*
 * Holds one search criterion per attendance-record field, each a HighQuery typed to match that
 * field in EmpAttendanceRecord (Long, String or Date). Its property list uses the flat employeeid
 * rather than employee paths.
 */
package com.meldavan.scm.pub.base.attendancerecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 员工考勤记录
 */
public class EmpAttendanceRecordQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	// 主键
	private HighQuery recordid = new HighQuery(Long.class);
	private HighQuery memo = new HighQuery(String.class);
	private HighQuery signouttime = new HighQuery(Date.class);
	private HighQuery signtime = new HighQuery(Date.class);
	private HighQuery employeeid = new HighQuery(Long.class);
	private HighQuery useday = new HighQuery(Date.class);

	/**
	 * All query objects compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "memo", "signouttime", "signtime",
				"employeeid", "useday", "recordid" };
	}
	public String getDescription() {
		return null;
	}

}
