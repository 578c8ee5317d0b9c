/*
 * Holds query criteria for GoodsSupriceSupply as one HighQuery per column, each typed as Long for
 * ids and BigDecimal for prices. Unlike GoodsSuPriceQuery, it also covers seqid and the
 * highest-price pair. getAllProperties names the flat supplyid, goodsid and entryid fields instead
 * of paths through related objects.
 */
package com.meldavan.scm.price.base.goodssupricesupply.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class GoodsSupriceSupplyQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * seqid gets a criterion here, so a search can be limited by primary key.
	 */
	private HighQuery seqid=new HighQuery(java.lang.Long.class);

	private HighQuery highestprice=new HighQuery(java.math.BigDecimal.class);

	private HighQuery highestsudtlid=new HighQuery(java.lang.Long.class);

	private HighQuery lowestprice=new HighQuery(java.math.BigDecimal.class);

	private HighQuery lowestsudtlid=new HighQuery(java.lang.Long.class);

	private HighQuery lastprice=new HighQuery(java.math.BigDecimal.class);

	private HighQuery lastsudtlid=new HighQuery(java.lang.Long.class);


	private HighQuery supplyid=new HighQuery(java.lang.Long.class);

	private HighQuery goodsid=new HighQuery(java.lang.Long.class);

	private HighQuery entryid=new HighQuery(java.lang.Long.class);

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The order matches GoodsSupriceSupply.getAllProperties, with each nested id path swapped
		// for the flat field name declared above.
		String[] result = {"highestprice", "highestsudtlid", "lowestprice", "lowestsudtlid", "lastprice", "lastsudtlid", "supplyid", "goodsid","entryid","eotstatus","seqid"};
		return result;
	}

	public String getDescription() {
		return null;
	}

}
