/*
 * A query-criteria counterpart of SuGoodsPriceRef with one HighQuery per entity property. Each
 * HighQuery is built with the Java type of the matching column: Long for ids and BigDecimal for
 * prices. getAllProperties returns the same seven names in the same order as the entity, so
 * criteria and columns line up by name.
 */
package com.meldavan.scm.price.base.sugoodspriceref.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * 
 * 商品供应商最低与最后采购价参照
 */
public class SuGoodsPriceRefQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	private HighQuery seqid = new HighQuery(Long.class);
	

	private HighQuery 	lowestprice = new HighQuery(BigDecimal.class);				//最低价格
	private HighQuery 	lowestsucondtlid	= new HighQuery(Long.class);					//最低价格采购单(导入单)
	private HighQuery 	lastprice			= new HighQuery(BigDecimal.class);			//最后采购价
	private HighQuery 	lastsucondtlid		= new HighQuery(Long.class);				//最后采购单(导入单)id
	private HighQuery 	goodsid			= new HighQuery(Long.class);				//商品
	private HighQuery 	entryid			= new HighQuery(Long.class);
	
	public int compareTo(Object arg0) {
		return 0;
	}



	/**
	 * Must list exactly the HighQuery field names declared above, including seqid.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "lowestprice", "lowestsucondtlid", "lastprice", "lastsucondtlid",
				"goodsid", "entryid", "seqid"};
	}

	public String getDescription() {
		return null;
	}



}
