/*
 * Single-property entity carrying the busitype value picked in BusiTypeDialog; getAllProperties
 * exposes only busitype.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import com.meldavan.platform.base.EOTEntity;

public class BusiType extends EOTEntity {
	private static final long serialVersionUID = 1L;

	public Long getBusitype() {
		return busitype;
	}

	public void setBusitype(Long busitype) {
		this.busitype = busitype;
	}

	private Long busitype;

	public String[] getAllProperties() {
		return new String[] { "busitype" };
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

}
