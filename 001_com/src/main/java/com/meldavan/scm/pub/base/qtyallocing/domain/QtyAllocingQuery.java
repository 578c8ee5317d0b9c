/*
 * Query holder that mirrors QtyAllocing. Each mapped property, seqid included, is a HighQuery
 * typed with that property's Java class, which is Long or BigDecimal for goodsqty, instead of a
 * plain value. It carries no JPA mapping. getAllProperties returns the same names as QtyAllocing,
 * so criteria line up with the entity's properties.
 */
package com.meldavan.scm.pub.base.qtyallocing.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class QtyAllocingQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	private HighQuery seqid = new HighQuery(Long.class);
	private HighQuery goodsid = new HighQuery(Long.class);
	private HighQuery goodsdtlid = new HighQuery(Long.class);
	private HighQuery storageid = new HighQuery(Long.class);
	private HighQuery batchid = new HighQuery(Long.class);
	private HighQuery lotid = new HighQuery(Long.class);
	private HighQuery posid = new HighQuery(Long.class);
	private HighQuery goodsstatusid = new HighQuery(Long.class);
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	private HighQuery usestatus = new HighQuery(Long.class);

	public int compareTo(Object o) {
		return 0;  
	}

	
	
	public String getDescription() {
		return null;
	}


	@Override
	public String[] getAllProperties() {
		return new String[]{ "goodsid", "goodsdtlid", "storageid",
				"batchid", "lotid", "posid",
				"goodsstatusid", "goodsqty",
				"usestatus", "eotstatus", "seqid"};
	}

	
}
