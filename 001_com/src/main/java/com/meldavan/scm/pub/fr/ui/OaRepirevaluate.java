/*
 * Data entity with two Long fields and one String field, exposed through getters and setters.
 * getAllProperties names the same three properties. compareTo returns 0 for any argument, so all
 * instances compare equal, and getDescription returns null.
 */
package com.meldavan.scm.pub.fr.ui;

import com.meldavan.platform.base.EOTEntity;

public class OaRepirevaluate extends EOTEntity {

	private static final long serialVersionUID = 1L;
	private String rferrorReason;
	private Long pickErrorChooseReason;
	public Long getPickErrorChooseReason() {
		return pickErrorChooseReason;
	}
	public void setPickErrorChooseReason(Long pickErrorChooseReason) {
		this.pickErrorChooseReason = pickErrorChooseReason;
	}
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
    public String[] getAllProperties() {
        return new String[]{"rferrorReason","pickErrorChooseReason","dealmethod"};
    }

	public String getDescription() {
		return null;
	}
	public String getRferrorReason() {
		return rferrorReason;
	}
	public void setRferrorReason(String rferrorReason) {
		this.rferrorReason = rferrorReason;
	}
	private Long dealmethod;

	public Long getDealmethod() {
		return dealmethod;
	}

	public void setDealmethod(Long dealmethod) {
		this.dealmethod = dealmethod;
	}
	

}
