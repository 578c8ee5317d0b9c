/*
 * Holds search conditions for historical cost records. Each persisted column of
 * SkGoodsHisCostingPrice, including usemm, gets a HighQuery typed to match it: Long for ids and
 * usemm, BigDecimal for costprice. getAllProperties repeats the entity's property names and order,
 * so both can be driven by the same list.
 */
package com.meldavan.scm.zw.goodshiscost.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 *物料历史成本 对象
 */

public class SkGoodsHisCostingPriceQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;



	private HighQuery seqid = new HighQuery(Long.class);
	

	private HighQuery costprice = new HighQuery(BigDecimal.class);
	

	private HighQuery batchid = new HighQuery(Long.class);
	

	private HighQuery goodsid = new HighQuery(Long.class);
	

	private HighQuery stockid = new HighQuery(Long.class);
	

	private HighQuery usemm = new HighQuery(Long.class);
	
	
	public int compareTo(Object obj)
    {
        return 0;

    }

    @Override

    public String[] getAllProperties()
    {
        return new String[] { "costprice","batchid"
		,"goodsid"
		,"stockid"
		,"usemm"
		,"eotstatus"
		,"seqid"
		};
    }

	public String getDescription() {

		return null;
	}
}
