/*
 * Holds query criteria for GoodsSuPrice as one HighQuery per column, each built with the Java type
 * of its column: Long for the ids and BigDecimal for the prices. getAllProperties uses flat
 * goodsid and entryid names that match these fields, not nested paths.
 */
package com.meldavan.scm.price.base.goodssuprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class GoodsSuPriceQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;

	private HighQuery goodsid=new HighQuery(java.lang.Long.class);

	private HighQuery lowestsudtlid=new HighQuery(java.lang.Long.class);

	private HighQuery lastprice=new HighQuery(java.math.BigDecimal.class);

	private HighQuery lastsudtlid=new HighQuery(java.lang.Long.class);

	private HighQuery entryid=new HighQuery(java.lang.Long.class);

	private HighQuery lowestprice=new HighQuery(java.math.BigDecimal.class);

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// eotstatus is listed, but this class declares no HighQuery for it.
		String[] result = {"lowestsudtlid", "lastprice", "lastsudtlid", "entryid", "lowestprice", "eotstatus", "goodsid"};
		return result;
	}

	public String getDescription() {
		return null;
	}

}
