/*
 * Search criteria for business scopes, with one HighQuery for each stored BusiScope column. Each
 * HighQuery is built with that column's Java type (Long, String or Date), so a query can hold
 * typed conditions. Only the raw id columns appear here, not the parent or employee objects.
 */
package com.meldavan.scm.pub.base.busiscope.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class BusiScopeQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field starts non-null, so a getter returns null only after a setter has stored null.
	 */
	private HighQuery classid = new HighQuery(java.lang.Long.class);
	private HighQuery classtypeid = new HighQuery(java.lang.Long.class);
	private HighQuery classno = new HighQuery(String.class);
	private HighQuery classname = new HighQuery(String.class);
	private HighQuery leafflag = new HighQuery(java.lang.Long.class);
	private HighQuery parentclassid = new HighQuery(java.lang.Long.class);
	private HighQuery inputmanid = new HighQuery(java.lang.Long.class);
	private HighQuery credate = new HighQuery(java.util.Date.class);
	
	public HighQuery getClassid() {
		return classid;
	}
	public void setClassid(HighQuery classid) {
		this.classid = classid;
	}
	public HighQuery getClasstypeid() {
		return classtypeid;
	}
	public void setClasstypeid(HighQuery classtypeid) {
		this.classtypeid = classtypeid;
	}
	public HighQuery getClassno() {
		return classno;
	}
	public void setClassno(HighQuery classno) {
		this.classno = classno;
	}
	public HighQuery getClassname() {
		return classname;
	}
	public void setClassname(HighQuery classname) {
		this.classname = classname;
	}
	public HighQuery getLeafflag() {
		return leafflag;
	}
	public void setLeafflag(HighQuery leafflag) {
		this.leafflag = leafflag;
	}
	public HighQuery getParentclassid() {
		return parentclassid;
	}
	public void setParentclassid(HighQuery parentclassid) {
		this.parentclassid = parentclassid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	/**
	 * Always 0, so all query objects compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Lists the plain parentclassid and inputmanid columns instead of the dotted parentScope and
	 * inputMan paths that BusiScope lists.
	 */
	@Override
	public String[] getAllProperties(){
		return new String[] { "eotstatus", "classtypeid", "classno",
				"classname", "leafflag", "parentclassid","inputmanid", "credate","classid" };
	}
	
	public String getDescription(){
		return null;
	}
}
