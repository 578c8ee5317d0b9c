/*
 * Returns the key of a newly inserted row in pkID; getDescription yields null and compareTo yields
 * 0, so instances carry no description and no ordering.
 */
package com.meldavan.scm.gsp.gspinterface.pojo.result;

import com.meldavan.platform.base.EOTEntity;

/**
 * 新增业务数据结果返回类。
 * 
 */

public class InsertDBResult extends EOTEntity {

	private static final long serialVersionUID = 1L;

	private Long pkID;	//返回变更记录ID
	
	public Long getPkID() {
		return pkID;
	}

	public void setPkID(Long pkID) {
		this.pkID = pkID;
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}


}
