/*
 * Query criteria for ToZwSetDtl, one HighQuery per entity property, each built with the Java type
 * of that property so that values can be typed when the condition is applied.
 */
package com.meldavan.scm.zw.tozwset.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * ToZwSetDtl query object.
 */

public class ToZwSetDtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	private HighQuery plansetdtlid = new HighQuery(Long.class);

	private HighQuery eotstatus = new HighQuery(Long.class);

	/*
	 * EOT properties.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public String[] getAllProperties() {
		// Names match the HighQuery fields declared in this class and the properties of
		// ToZwSetDtl.
		return new String[] { "eotstatus", "summary", "grpparam", "kmno", "plansetdocid", "plansetdtlid" };
	}

	public String getDescription() {
		return null;
	}

	private HighQuery summary = new HighQuery(String.class);

	private HighQuery grpparam = new HighQuery(String.class);

	private HighQuery kmno = new HighQuery(String.class);

	private HighQuery plansetdocid = new HighQuery(Long.class);

}
