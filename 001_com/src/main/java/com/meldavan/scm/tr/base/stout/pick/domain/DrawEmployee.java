/*
 * Carries one Long identifier, drawEmployeeid, which getAllProperties reports as its only property
 * name; compareTo treats every pair as equal and getDescription returns null.
 */
package com.meldavan.scm.tr.base.stout.pick.domain;

import com.meldavan.platform.base.EOTEntity;

public class DrawEmployee extends EOTEntity {

	private static final long serialVersionUID = 1L;

	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "drawEmployeeid" };
	}

	public String getDescription() {
		return null;
	}
	
	private Long drawEmployeeid;

	public Long getDrawEmployeeid() {
		return drawEmployeeid;
	}

	public void setDrawEmployeeid(Long drawEmployeeid) {
		this.drawEmployeeid = drawEmployeeid;
	}
	
}
