/*
 * Holds one HighQuery criterion for each LastCustomerPrice column except seqid and agentid, each
 * created with the Java type of the matching entity field.
 */
package com.meldavan.scm.price.base.lastcustomerprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class LastCustomerPriceQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;


	private HighQuery goodsid = new HighQuery(Long.class);

	private HighQuery entryid = new HighQuery(Long.class );

	private HighQuery customid = new HighQuery(Long.class );

	private HighQuery lastsadtlid = new HighQuery(Long.class );

	private HighQuery lastsaprice = new HighQuery(BigDecimal.class );

	private HighQuery comefrom = new HighQuery(Long.class );

	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Lists the criteria names plus eotstatus, in a different order from LastCustomerPrice's list,
	 * and returns a new array on each call.
	 */
	@Override
	public String[] getAllProperties() {
		String[] args = new String[]{
				"eotstatus",
				"entryid",
				"customid",
				"lastsadtlid",
				"lastsaprice",
				"comefrom",
				"goodsid"
		};
		return args;
	}

	public String getDescription() {
		return null;
	}

}
