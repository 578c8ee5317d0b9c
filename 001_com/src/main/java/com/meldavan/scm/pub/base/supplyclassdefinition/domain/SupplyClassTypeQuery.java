/*
 * Holds one typed HighQuery condition per SupplyClassType column for searching. Unlike the other
 * two query classes, it exposes each condition through a getter and a setter. getAllProperties
 * names the six fields with classtypeid last.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class SupplyClassTypeQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;
	

	private HighQuery classtypeid=new  HighQuery(java.lang.Long.class);

	private HighQuery usestatus=new  HighQuery(java.lang.Long.class);

	/**
	 * Typed as Date, so this condition is built for date values.
	 */
	private HighQuery credate=new  HighQuery(java.util.Date.class);

	private HighQuery inputmanid=new  HighQuery(java.lang.Long.class);

	private HighQuery innertype=new  HighQuery(java.lang.String.class);

	private HighQuery classtype=new  HighQuery(java.lang.String.class);






	/**
	 * Returns 0 for every argument.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] {"usestatus","credate","inputmanid","innertype","classtype","classtypeid"};
	}

	public String getDescription() {
		return null;
	}

	public HighQuery getClasstypeid() {
		return classtypeid;
	}

	/**
	 * Replaces the condition object outright; passing null leaves the field null instead of its
	 * initial Long-typed condition.
	 */
	public void setClasstypeid(HighQuery classtypeid) {
		this.classtypeid = classtypeid;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * Each setter stores the given object as is; the Java type it was built with is not checked
	 * against the column.
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInnertype() {
		return innertype;
	}

	public void setInnertype(HighQuery innertype) {
		this.innertype = innertype;
	}

	public HighQuery getClasstype() {
		return classtype;
	}

	public void setClasstype(HighQuery classtype) {
		this.classtype = classtype;
	}

}
