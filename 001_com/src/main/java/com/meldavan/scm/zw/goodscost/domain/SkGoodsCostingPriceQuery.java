/*
 * Holds search conditions for cost price records: one HighQuery for each persisted column, each
 * built for that column's Java type (Long for the ids, BigDecimal for costprice). It is not an
 * entity. getAllProperties returns the same names in the same order as SkGoodsCostingPrice, so
 * both address fields alike.
 */
package com.meldavan.scm.zw.goodscost.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * 物料成本 对象
 */

public class SkGoodsCostingPriceQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;



	private HighQuery seqid = new HighQuery(Long.class);
	

	private HighQuery stockid = new HighQuery(Long.class);
	

	private HighQuery goodsid = new HighQuery(Long.class);
	

	private HighQuery batchid = new HighQuery(Long.class);
	

	private HighQuery costprice = new HighQuery(BigDecimal.class);
	
	public int compareTo(Object obj)
    {
        return 0;

    }

    @Override

    public String[] getAllProperties()
    {
        return new String[] { "eotstatus","stockid"
		,"goodsid"
		,"batchid"
		,"costprice"
		,"seqid"
		};
    }

	public String getDescription() {

		return null;
	}
}
