/*
 * Holds query criteria for SaSetDtlTmp: HighQuery criteria on seqid and sasettledtlid, both typed
 * as Long, with a property list that matches the entity's.
 */
package com.meldavan.scm.sa.order.sasetdtltmp.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class SaSetDtlTmpQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	private HighQuery seqid = new HighQuery(Long.class);
	
	private HighQuery sasettledtlid = new HighQuery(Long.class);
	
	
	public int compareTo(Object arg0) {
		// Every pair compares equal.
		return 0;
	}

	/* 
	 * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"eotstatus","sasettledtlid","seqid"};
	}

	public String getDescription() {
		return null;
	}

}
