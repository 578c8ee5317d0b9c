/*
 * Search conditions of the restricted-goods screen (ForbidGoodsView's query form) over the
 * placepoints of ForbidGoods: one HighQuery per searchable column, listed by getAllProperties.
 */
package com.meldavan.scm.retail.base.forbidgoods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * Carries the search conditions for the restricted-goods header rows, one HighQuery per searchable
 * placepoint column.
 */
public class ForbidGoodsQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	public ForbidGoodsQuery() {
	}

	@Override
	public String[] getAllProperties() {
		// Lists the three condition fields by name; each entry matches a HighQuery field below.
		String[] str = { "placepointid", "placepointopcode", "placepointname" };
		return str;
	}

	/**
	 * A Long condition, so the placepoint id is matched as a number.
	 */
	private HighQuery placepointid = new HighQuery(Long.class);

	public HighQuery getPlacepointid() {
		return placepointid;
	}

	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}

	/**
	 * The code and name conditions are String-typed, unlike the Long id, so they take text values.
	 */
	private HighQuery placepointopcode = new HighQuery(String.class);

	public HighQuery getPlacepointopcode() {
		return placepointopcode;
	}

	public void setPlacepointopcode(HighQuery placepointopcode) {
		this.placepointopcode = placepointopcode;
	}

	private HighQuery placepointname = new HighQuery(String.class);

	public HighQuery getPlacepointname() {
		return placepointname;
	}

	public void setPlacepointname(HighQuery placepointname) {
		this.placepointname = placepointname;
	}
}
