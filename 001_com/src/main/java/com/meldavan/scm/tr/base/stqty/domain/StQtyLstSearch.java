/*
 * Extends StQtyLst with a String stqtylstid and adds the NoRuleEntity marker; it adds no other
 * behaviour.
 */
package com.meldavan.scm.tr.base.stqty.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class StQtyLstSearch extends StQtyLst implements NoRuleEntity{
	
	private String stqtylstid;

	public String getStqtylstid() {
		return stqtylstid;
	}

	public void setStqtylstid(String stqtylstid) {
		this.stqtylstid = stqtylstid;
	}
	
}
