/*
 * Query object that holds a HighQuery over Long values for salesdtlid. getAllProperties lists
 * eotstatus and salesdtlid as its properties.
 */
package com.meldavan.scm.sa.order.saset.sadtltmp.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
* @description  业务查询实体对象
 */

public class SaDtlTmpQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	private HighQuery salesdtlid = new HighQuery(Long.class) ;

	public int compareTo(Object obj) {
		return 0;
	}

	public String getDescription() {
		return null;
	}
	
	@Override
	public String[] getAllProperties() {
		return new String[] {"eotstatus", "salesdtlid"};
	}
	
}
