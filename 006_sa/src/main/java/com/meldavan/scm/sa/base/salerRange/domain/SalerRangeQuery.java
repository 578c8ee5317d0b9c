/*
 * Holds one HighQuery per SalerRange column for the query form to fill with search conditions.
 * Each is built with the Java type of its column: Long for ids and status, String for memo, Date
 * for credate. Every field starts non-null, so a caller can read any condition without a null
 * check unless a setter replaces it with null.
 */
package com.meldavan.scm.sa.base.salerRange.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SalerRangeQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**销售人员范围表ID*/
	private HighQuery
		salerrangeid= new HighQuery(Long.class);

	public void setSalerrangeid(HighQuery salerrangeid) {
		this.salerrangeid = salerrangeid;
	}

	public HighQuery getSalerrangeid() {
		return salerrangeid;
	}

	/**销售人员*/
	private HighQuery
		employeeid= new HighQuery(Long.class);

	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}

	public HighQuery getEmployeeid() {
		return employeeid;
	}

	/**备注*/
	private HighQuery
		memo= new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	/**使用状态*/
	private HighQuery
		usestatus= new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**录入人*/
	private HighQuery
		inputmanid= new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**录入日期*/
	private HighQuery
		credate= new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return credate;
	}

	/**系统id*/
	private HighQuery
		entryid= new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * 返回所有需要显示的字段集合
	 */
	public String[] getAllProperties() {
		// Besides the seven column names, lists eotstatus, processinstanceid and wf_status, which
		// have no HighQuery field in this class.
		return new String[] {"employeeid","memo","eotstatus","processinstanceid","wf_status","usestatus","inputmanid","credate","entryid","salerrangeid"};
	}

	public String getDescription() {
		return null;
	}
}
