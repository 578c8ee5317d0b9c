/*
 * Holds two Long-typed HighQuery criteria, susetdtlid and seqid, for SuSetDtlTmp rows;
 * getAllProperties returns the same three names, in the same order, that SuSetDtlTmp lists.
 */
package com.meldavan.scm.su.order.susetdtltmp.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class SuSetDtlTmpQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	private HighQuery susetdtlid = new HighQuery(Long.class);
	private HighQuery seqid= new HighQuery(Long.class);

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "eotstatus","seqid", "susetdtlid" };
	}

	public String getDescription() {
		return null;
	}

}
