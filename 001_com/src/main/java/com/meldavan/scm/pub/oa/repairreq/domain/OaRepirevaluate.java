/*
 * Carries a repair evaluation as two values, the text repairreqevaluate and the numeric
 * evaluatedegree, which getAllProperties exposes to the platform; it has no table mapping and no
 * id.
 */
package com.meldavan.scm.pub.oa.repairreq.domain;

import com.meldavan.platform.base.EOTEntity;

/**
 * Model - 报修评价 
 * 
 */
public class OaRepirevaluate extends EOTEntity {
	//	默认版本号
	private static final long serialVersionUID = 1L;

	/**
	 * All instances compare equal, so sorting leaves their order unchanged.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{"repairreqevaluate","evaluatedegree"};
	}
	public String getDescription() {
		return null;
	}
	private String	repairreqevaluate;//报修评价

	public String getRepairreqevaluate() {
		return repairreqevaluate;
	}

	public void setRepairreqevaluate(String repairreqevaluate) {
		this.repairreqevaluate = repairreqevaluate;
	}

	public Long getEvaluatedegree() {
		return evaluatedegree;
	}

	public void setEvaluatedegree(Long evaluatedegree) {
		this.evaluatedegree = evaluatedegree;
	}

	private Long evaluatedegree;//报修评价评分

}
