/*
 * Holds one HighQuery search criterion for each StSection column, each built with that column's
 * Java type, and names them all through getAllProperties.
 */
package com.meldavan.scm.tr.base.storer.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class StSectionQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The id, count and flag criteria are built for Long; only sthouseno and sthousename are built
	 * for String, matching the field types in StSection.
	 */
	private HighQuery sthouseid = new HighQuery(Long.class);
	private HighQuery sthouseno = new HighQuery(String.class);
	private HighQuery sthousename = new HighQuery(String.class);
	private HighQuery defaultmasterid = new HighQuery(Long.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery storerid = new HighQuery(Long.class);
	private HighQuery goodsunitflag = new HighQuery(Long.class);
	private HighQuery postcount = new HighQuery(Long.class);
	private HighQuery postusedcount = new HighQuery(Long.class);
	private HighQuery rfputawayflag = new HighQuery(Long.class);

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Names the ten criterion fields declared here, with sthouseid last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "sthouseno", "sthousename", "defaultmasterid", "usestatus", "storerid", "goodsunitflag",
				"postcount", "postusedcount", "rfputawayflag", "sthouseid" };
	}

	@Override
	public String getDescription() {
		return null;
	}

}
