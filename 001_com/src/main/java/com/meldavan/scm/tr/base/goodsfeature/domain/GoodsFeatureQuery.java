/*
 * Holds one HighQuery per searchable GoodsFeature column, each built with the Java type of the
 * value it filters on, to serve as a criteria object for GoodsFeature lookups. Only goodsid gets
 * an extra argument, goods.goodsid, the same dotted path that GoodsFeature.getAllProperties uses;
 * the other filters carry just a type. getAllProperties decides which filters are exposed, and it
 * leaves out memo, scatterpickratememo and wholepickratememo even though those fields and their
 * accessors exist.
 */
package com.meldavan.scm.tr.base.goodsfeature.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class GoodsFeatureQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts with its own new HighQuery, so a getter returns null only after a setter
	 * has passed null.
	 */
	private HighQuery featureid = new HighQuery(Long.class);

	/**
	 * Unlike the other filters, this one names a path through the goods association instead of
	 * matching the bare field name.
	 */
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");

	private HighQuery goodsclass = new HighQuery(Long.class);

	private HighQuery scatterpickrate = new HighQuery(Long.class);

	private HighQuery wholepickrate = new HighQuery(Long.class);

	private HighQuery goodsclassmemo = new HighQuery(String.class);

	private HighQuery scatterpickratememo = new HighQuery(String.class);

	private HighQuery wholepickratememo = new HighQuery(String.class);

	private HighQuery memo = new HighQuery(String.class);


	public HighQuery getFeatureid() {
		return this.featureid;
	}

	public void setFeatureid(HighQuery featureid) {
		this.featureid = featureid;
	}


	public HighQuery getGoodsid() {
		return this.goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsclass() {
		return this.goodsclass;
	}

	public void setGoodsclass(HighQuery goodsclass) {
		this.goodsclass = goodsclass;
	}

	public HighQuery getScatterpickrate() {
		return this.scatterpickrate;
	}

	public void setScatterpickrate(HighQuery scatterpickrate) {
		this.scatterpickrate = scatterpickrate;
	}

	public HighQuery getWholepickrate() {
		return this.wholepickrate;
	}

	public void setWholepickrate(HighQuery wholepickrate) {
		this.wholepickrate = wholepickrate;
	}

	public HighQuery getGoodsclassmemo() {
		return this.goodsclassmemo;
	}

	public void setGoodsclassmemo(HighQuery goodsclassmemo) {
		this.goodsclassmemo = goodsclassmemo;
	}

	public HighQuery getScatterpickratememo() {
		return this.scatterpickratememo;
	}

	public void setScatterpickratememo(HighQuery scatterpickratememo) {
		this.scatterpickratememo = scatterpickratememo;
	}

	public HighQuery getWholepickratememo() {
		return this.wholepickratememo;
	}

	public void setWholepickratememo(HighQuery wholepickratememo) {
		this.wholepickratememo = wholepickratememo;
	}

	public HighQuery getMemo() {
		return this.memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	/**
	 * Instances always compare equal, and getDescription returns null, the same as in
	 * GoodsFeature.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Lists goodsid first and featureid last, an order different from the entity's list; factory
	 * has no filter here at all.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"goodsid",
			 "goodsclass",
			 "scatterpickrate",
			 "wholepickrate",
			 "goodsclassmemo",
			 "featureid"
		};
	}
}
