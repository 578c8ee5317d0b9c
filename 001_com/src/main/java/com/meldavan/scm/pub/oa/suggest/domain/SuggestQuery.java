/*
 * Holds the search conditions for suggestions. Each searchable Suggest field gets a HighQuery
 * constructed with the Java type of the field of the same name: Long, String or Date. Every
 * condition is created when the object is built, so a getter returns null only after a setter has
 * put null in. The class carries no JPA annotations and is not mapped to a table. getAllProperties
 * lists the field names its query form works with.
 */
package com.meldavan.scm.pub.oa.suggest.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * SuggestQuery查询实体类
 * 
 */
public class SuggestQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Typed as Long to match Suggest.suggestid; the same type pairing holds for every condition
	 * below. A changed field type in Suggest needs the matching change here.
	 */
	private HighQuery suggestid = new HighQuery(java.lang.Long.class);
	
	public void setSuggestid(HighQuery suggestid) {
		this.suggestid = suggestid;
	}	
	
	public HighQuery getSuggestid() {
		return suggestid;
	}

	private HighQuery suggestno = new HighQuery(java.lang.String.class);
	
	public void setSuggestno(HighQuery suggestno) {
		this.suggestno = suggestno;
	}	
	
	public HighQuery getSuggestno() {
		return suggestno;
	}

	private HighQuery userstate = new HighQuery(java.lang.Long.class);
	
	public void setUserstate(HighQuery userstate) {
		this.userstate = userstate;
	}	
	
	public HighQuery getUserstate() {
		return userstate;
	}

	/**
	 * credate and suggestdate are the two Date-typed conditions, pairing with the java.util.Date
	 * fields of Suggest.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}	
	
	public HighQuery getCredate() {
		return credate;
	}

	private HighQuery inputmanid = new HighQuery(java.lang.Long.class);
	
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}	
	
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	private HighQuery feedback = new HighQuery(java.lang.String.class);
	
	public void setFeedback(HighQuery feedback) {
		this.feedback = feedback;
	}	
	
	public HighQuery getFeedback() {
		return feedback;
	}

	private HighQuery instruction = new HighQuery(java.lang.String.class);
	
	public void setInstruction(HighQuery instruction) {
		this.instruction = instruction;
	}	
	
	public HighQuery getInstruction() {
		return instruction;
	}

	private HighQuery mageadvice = new HighQuery(java.lang.String.class);
	
	public void setMageadvice(HighQuery mageadvice) {
		this.mageadvice = mageadvice;
	}	
	
	public HighQuery getMageadvice() {
		return mageadvice;
	}

	private HighQuery suggestdate = new HighQuery(Date.class);
	
	public void setSuggestdate(HighQuery suggestdate) {
		this.suggestdate = suggestdate;
	}	
	
	public HighQuery getSuggestdate() {
		return suggestdate;
	}

	private HighQuery suggestmatter = new HighQuery(java.lang.String.class);
	
	public void setSuggestmatter(HighQuery suggestmatter) {
		this.suggestmatter = suggestmatter;
	}	
	
	public HighQuery getSuggestmatter() {
		return suggestmatter;
	}

	private HighQuery suggesttype = new HighQuery(java.lang.Long.class);
	
	public void setSuggesttype(HighQuery suggesttype) {
		this.suggesttype = suggesttype;
	}	
	
	public HighQuery getSuggesttype() {
		return suggesttype;
	}

	/**
	 * Long.class here is the same java.lang.Long used by the other numeric conditions.
	 */
	private HighQuery deptid = new HighQuery(Long.class);
	
	public void setDeptid(HighQuery deptid) {
		this.deptid = deptid;
	}	
	
	public HighQuery getDeptid() {
		return deptid;
	}

	private HighQuery employeeid = new HighQuery(Long.class);
	
	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}	
	
	public HighQuery getEmployeeid() {
		return employeeid;
	}

	/**
	 * Any two query objects compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * 返回实体类对应表单的字段字符串
	 * 表单：Suggest
	 * @return 实体类对应表单的字段字符串
	 */
	public String[] getAllProperties() {
		// Lists wf_status, processinstanceid and eotstatus even though this class declares no
		// condition for them. isanonymous, memo and entryid of Suggest appear neither here nor as
		// conditions, so they cannot be searched through this class.
		return new String[] { "suggestno","wf_status","processinstanceid","eotstatus","userstate","credate","inputmanid","feedback","instruction","mageadvice","suggestdate","suggestmatter","suggesttype","deptid","employeeid","suggestid" };						
	}

	public String getDescription() {
		return null;
	}

	
}
