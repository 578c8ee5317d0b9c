/*
 * Search criteria for PosType. Each field is a HighQuery typed with the class of the matching
 * PosType column, and each is created up front so a new query never holds null criteria. Only four
 * PosType fields can be queried, and getAllProperties lists exactly those four.
 */
package com.meldavan.scm.tr.base.postype.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 码托类型维护
 */
public class PosTypeQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The class passed to each HighQuery is the type of the PosType field with the same name, here
	 * Long for postypeid.
	 */
	private HighQuery postypeid = new HighQuery(Long.class);

	private HighQuery postypename = new HighQuery(String.class);

	private HighQuery goodsunitflag = new HighQuery(Long.class);

	private HighQuery credate = new HighQuery(Date.class);

	// constructors
	public PosTypeQuery() {
	}

	public int compareTo(Object o) {
		return 0;
	}

	// property accessors

	public HighQuery getPostypeid() {
		return postypeid;
	}

	public void setPostypeid(HighQuery postypeid) {
		this.postypeid = postypeid;
	}

	public HighQuery getPostypename() {
		return postypename;
	}

	public void setPostypename(HighQuery postypename) {
		this.postypename = postypename;
	}

	public HighQuery getGoodsunitflag() {
		return goodsunitflag;
	}

	public void setGoodsunitflag(HighQuery goodsunitflag) {
		this.goodsunitflag = goodsunitflag;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public String[] getAllProperties() {
		return new String[] { "postypename", "goodsunitflag", "credate",
				"postypeid" };

	}

	public String getDescription() {
		return null;
	}
}
