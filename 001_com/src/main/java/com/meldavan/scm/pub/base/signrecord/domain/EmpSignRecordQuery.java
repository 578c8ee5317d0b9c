/*
 * Carries the search criteria for sign records as one HighQuery per searchable field.
 * EmpSignRecordView binds a fresh instance to its query form. Each criterion is created with the
 * Java type of the field it filters. The employee criterion also names the nested property path it
 * targets.
 */
package com.meldavan.scm.pub.base.signrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 
 * @ClassName: EmpSignRecordQuery
 * @Description: 考勤设备记录查询条件
 */
public class EmpSignRecordQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Every criterion is created here with its value type, so the getters return a non-null
	 * HighQuery unless a setter has been given null.
	 */
	private HighQuery recordid = new HighQuery(Long.class);
	private HighQuery useday = new HighQuery(Date.class);
	/**
	 * Unlike the other criteria, this one also carries the path employee.employeeId, which is the
	 * nested path listed by EmpSignRecord.getAllProperties.
	 */
	private HighQuery employeeid = new HighQuery(Long.class, "employee.employeeId");
	private HighQuery signtime = new HighQuery(Date.class);
	private HighQuery signtype = new HighQuery(Long.class);

	/**
	 * @return the recordid
	 */
	public HighQuery getRecordid() {
		return recordid;
	}

	/**
	 * @param recordid the recordid to set
	 */
	public void setRecordid(HighQuery recordid) {
		this.recordid = recordid;
	}

	/**
	 * @return the useday
	 */
	public HighQuery getUseday() {
		return useday;
	}

	/**
	 * @param useday the useday to set
	 */
	public void setUseday(HighQuery useday) {
		this.useday = useday;
	}

	/**
	 * @return the employeeid
	 */
	public HighQuery getEmployeeid() {
		return employeeid;
	}

	/**
	 * @param employeeid the employeeid to set
	 */
	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}

	/**
	 * @return the signtime
	 */
	public HighQuery getSigntime() {
		return signtime;
	}

	/**
	 * @param signtime the signtime to set
	 */
	public void setSigntime(HighQuery signtime) {
		this.signtime = signtime;
	}

	/**
	 * @return the signtype
	 */
	public HighQuery getSigntype() {
		return signtype;
	}

	/**
	 * @param signtype the signtype to set
	 */
	public void setSigntype(HighQuery signtype) {
		this.signtype = signtype;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists the same five names, in the same order, as EmpSignRecord.getllPropertiesNew.
		return new String[]{"useday","employeeid","signtime","signtype","recordid"};
	}

	public String getDescription() {
		return null;
	}
}
