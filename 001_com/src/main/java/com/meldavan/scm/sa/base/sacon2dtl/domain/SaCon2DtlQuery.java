/*
 * Holds one HighQuery criterion per SaCon2Dtl field, each built with its value type; the two key
 * criteria also carry the dotted property path through the related detail object.
 */
package com.meldavan.scm.sa.base.sacon2dtl.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class SaCon2DtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	public SaCon2DtlQuery() {
	}

	/**
	 * The path matches the salesShippingDtl.salesdtlid entry in SaCon2Dtl.getAllProperties.
	 */
	private HighQuery salesdtlid = new HighQuery(Long.class,
			"salesShippingDtl.salesdtlid");

	public HighQuery getSalesdtlid() {
		return salesdtlid;
	}

	public void setSalesdtlid(HighQuery salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	public HighQuery getCondtlid() {
		return condtlid;
	}

	public void setCondtlid(HighQuery condtlid) {
		this.condtlid = condtlid;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getTotal_line() {
		return total_line;
	}

	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}

	/**
	 * Paired with the salesOrderDtl.condtlid path that SaCon2Dtl lists.
	 */
	private HighQuery condtlid = new HighQuery(Long.class,
			"salesOrderDtl.condtlid");

	private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	private HighQuery total_line = new HighQuery(BigDecimal.class);

	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists the four criterion fields by their own names, not by the dotted paths they carry.
		return new String[] { 
				"condtlid",
				"goodsqty" ,
				"total_line"
		,
		"salesdtlid"
		};
	}

	public String getDescription() {
		return null;
	}

}
