/*
 * Holds the search conditions for bms_su_to_su link rows as one HighQuery per filterable field,
 * each tagged with the Java type of the values it matches. Beside the entity's own columns it adds
 * eotstatus, processinstanceid and wf_status, which SuBackSu does not declare.
 */
package com.meldavan.scm.su.order.subacksu.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class SuBackSuQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	private HighQuery sudtlid2 = new HighQuery(Long.class);
	private HighQuery eotstatus = new HighQuery(Long.class);
	private HighQuery processinstanceid = new HighQuery(String.class);
	private HighQuery wf_status =  new HighQuery(Long.class);
	private HighQuery sudtlid1 = new HighQuery(Long.class);
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	
	public String getDescription() {
		return null;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists the condition fields in an order that differs from SuBackSu's list, so a new
		// condition needs both a HighQuery field and an entry here.
		return new String[] {"eotstatus","processinstanceid","wf_status","sudtlid1","goodsqty","sudtlid2"};
	}
	
}
