/*
 * Kinds of a customer credit adjustment; each carries the type id stored in the adjustment's
 * adjusttype column.
 */
package com.meldavan.scm.pub.constant;

public enum CreditAdjType {
	/** temporary credit (Adjusttype.TEMPORARY, the adjusttype the credit adjustment service checks) */
	TMPLE(2L);

	private final Long typeid;

	private CreditAdjType(Long typeid) {
		this.typeid = typeid;
	}

	public Long getTypeid() {
		return typeid;
	}
}
