/*
 * Query criteria for CustomSet: each searchable field is a HighQuery created with the Java type of
 * the matching entity field.
 */
package com.meldavan.scm.pub.base.customset.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 	*@Description: CustomSetQuery类
 *	 
*/

public class CustomSetQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Names the three HighQuery fields: setid (Long), credate (Date), setname (String).
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"credate","setname","setid",};
	}
	private HighQuery setid=new HighQuery(Long.class);

	public HighQuery getSetid() {
		return setid;
	}
	public void setSetid(HighQuery setid) {
		this.setid = setid;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getSetname() {
		return setname;
	}
	public void setSetname(HighQuery setname) {
		this.setname = setname;
	}

	public String getDescription() {
		return null;
	}


	/**
	 * Initialized at construction like setid, so getters return null only after a setter passes
	 * null.
	 */
	private HighQuery credate=new HighQuery(Date.class);
	private HighQuery setname=new HighQuery(String.class);

	public int compareTo(Object o) {
		return 0;
	}

}
