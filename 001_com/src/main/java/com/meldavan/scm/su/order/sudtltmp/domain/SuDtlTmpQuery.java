/*
 * Holds query conditions for the temporary detail rows, where seqid and sudocdtlid are Long-typed
 * HighQuery filters named in getAllProperties.
 */
package com.meldavan.scm.su.order.sudtltmp.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class SuDtlTmpQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	private HighQuery seqid = new HighQuery(Long.class);
	private HighQuery sudocdtlid = new HighQuery(Long.class);

	public int compareTo(Object o) {
		
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{"eotstatus", "sudocdtlid","seqid"};
	}

	public String getDescription() {
		return null;
	}

}
