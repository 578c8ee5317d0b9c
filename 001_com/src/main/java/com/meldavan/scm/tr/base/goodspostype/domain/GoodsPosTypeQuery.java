/*
 * Criteria holder for GoodsPosType searches, with one HighQuery per column, typed Long for ids and
 * BigDecimal for quantities. The three link filters, postypeid, goodsdtlid and goodsid, are built
 * with dotted paths into postype, goodsDetail and goods that match the paths in
 * GoodsPosType.getAllProperties. The quantity filters and defid carry only a type.
 * getAllProperties lists all eight filters by their plain field names.
 */
package com.meldavan.scm.tr.base.goodspostype.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class GoodsPosTypeQuery extends EOTEntity {

	/**
	 * Each filter is created up front, so a getter returns a ready object until a setter replaces
	 * it.
	 */
	private HighQuery defid = new HighQuery(Long.class);

	private HighQuery usingrate = new HighQuery(BigDecimal.class);

	private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	private HighQuery refgoodsuseqty = new HighQuery(BigDecimal.class);

	/**
	 * The second argument is the dotted path GoodsPosType lists for postype, unlike the bare
	 * column name postypeid.
	 */
	private HighQuery postypeid = new HighQuery(Long.class, "postype.postypeid");

	private HighQuery goodsuseqty = new HighQuery(BigDecimal.class);

	private HighQuery goodsdtlid = new HighQuery(Long.class, "goodsDetail.goodsdtlid");

	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");

	/**
	 * All instances compare equal, matching the entity.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public HighQuery getDefid() {
		return this.defid;
	}

	public void setDefid(HighQuery defid) {
		this.defid = defid;
	}

	public HighQuery getUsingrate() {
		return this.usingrate;
	}

	public void setUsingrate(HighQuery usingrate) {
		this.usingrate = usingrate;
	}

	public HighQuery getGoodsqty() {
		return this.goodsqty;
	}

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getRefgoodsuseqty() {
		return this.refgoodsuseqty;
	}

	public void setRefgoodsuseqty(HighQuery refgoodsuseqty) {
		this.refgoodsuseqty = refgoodsuseqty;
	}

	public HighQuery getPostypeid() {
		return this.postypeid;
	}

	public void setPostypeid(HighQuery postypeid) {
		this.postypeid = postypeid;
	}

	public HighQuery getGoodsuseqty() {
		return this.goodsuseqty;
	}

	public void setGoodsuseqty(HighQuery goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}

	public HighQuery getGoodsdtlid() {
		return this.goodsdtlid;
	}

	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public HighQuery getGoodsid() {
		return this.goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * These are plain field names, including postypeid, goodsdtlid and goodsid; the dotted paths
	 * for those three are held inside their HighQuery objects instead.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"usingrate",
				"goodsqty",
				"refgoodsuseqty",
				"postypeid",
				"goodsuseqty",
				"goodsdtlid",
				"goodsid",
				"defid"
		};
	}

	public String getDescription() {
		return null;
	}
}
