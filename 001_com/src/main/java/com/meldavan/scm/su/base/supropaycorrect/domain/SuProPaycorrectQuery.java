/*
 * Holds one HighQuery criterion per SuProPaycorrect column, each built with the Java type of that
 * column (Long, String or BigDecimal). The supplyerid, goodsid and payid criteria also get a
 * dotted path into a related object as a second constructor argument. getAllProperties lists the
 * plain field names, which match the getters here.
 */
package com.meldavan.scm.su.base.supropaycorrect.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class SuProPaycorrectQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	private HighQuery paydtlid = new HighQuery(java.lang.Long.class);
	private HighQuery invno = new HighQuery(java.lang.String.class);
	private HighQuery correctflag = new HighQuery(java.lang.Long.class);
	private HighQuery supplyerid = new HighQuery(java.lang.Long.class,
			"supplyerMan.employeeId");
	private HighQuery unitprice = new HighQuery(java.math.BigDecimal.class);
	private HighQuery goodsqty = new HighQuery(java.math.BigDecimal.class);
	private HighQuery goodsid = new HighQuery(java.lang.Long.class,
			"goods.goodsid");
	private HighQuery payid = new HighQuery(java.lang.Long.class,
			"syProPay.payid");

	/**
	 * Always 0, as in the entity.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The names match the HighQuery fields and getters here, not the dotted paths passed to their
	 * constructors.
	 */
	public String[] getAllProperties() {
		return new String[] { "invno", "correctflag", "supplyerid", "unitprice",
				"goodsqty", "goodsid", "payid", "paydtlid" };
	}

	public HighQuery getPaydtlid() {
		return paydtlid;
	}

	public void setPaydtlid(HighQuery paydtlid) {
		this.paydtlid = paydtlid;
	}

	public HighQuery getInvno() {
		return invno;
	}

	public void setInvno(HighQuery invno) {
		this.invno = invno;
	}

	public HighQuery getCorrectflag() {
		return correctflag;
	}

	public void setCorrectflag(HighQuery correctflag) {
		this.correctflag = correctflag;
	}

	public HighQuery getSupplyerid() {
		return supplyerid;
	}

	public void setSupplyerid(HighQuery supplyerid) {
		this.supplyerid = supplyerid;
	}

	public HighQuery getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getPayid() {
		return payid;
	}

	public void setPayid(HighQuery payid) {
		this.payid = payid;
	}

	public String getDescription() {
		return null;
	}

}
