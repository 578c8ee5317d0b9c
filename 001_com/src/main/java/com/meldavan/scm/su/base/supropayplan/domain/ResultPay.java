/*
 * Pairs one SuProPayPlan with an untyped List in a plain holder that is not a JPA entity.
 * compareTo always returns 0, so instances never order against each other.
 */
package com.meldavan.scm.su.base.supropayplan.domain;

import com.meldavan.platform.base.EOTEntity;

import java.util.List;

public class ResultPay extends EOTEntity{

	private static final long serialVersionUID = 1L;
	private List list;
	private SuProPayPlan suProPayPlan;
	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}
	public SuProPayPlan getSuProPayPlan() {
		return suProPayPlan;
	}
	public void setSuProPayPlan(SuProPayPlan suProPayPlan) {
		this.suProPayPlan = suProPayPlan;
	}
	public int compareTo(Object ao) {
		return 0;
	}

}
