/*
 * Holds one Long, executeflag, with plain accessors. getAllProperties names only that property,
 * getDescription gives null, and compareTo ranks every instance equal to every other.
 */
package com.meldavan.scm.su.base.subusiacc.domain;

import com.meldavan.platform.base.EOTEntity;

public class ExecuteWay   extends EOTEntity{
	

	private static final long serialVersionUID = 1L;

	private Long executeflag;
	
	public ExecuteWay(){
		
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{
				"executeflag"
				};
	}

	public Long getExecuteflag() {
		return executeflag;
	}

	public void setExecuteflag(Long executeflag) {
		this.executeflag = executeflag;
	}

	public String getDescription() {
		return null;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	
}
