/*
 * Reuses every field and method of TrainPlan unchanged and adds only the NoRuleEntity marker.
 */
package com.meldavan.scm.gsp.base.trainplan.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * trainplan entity.
 */


public class TrainPlanSearch extends TrainPlan  implements NoRuleEntity{

	private static final long serialVersionUID = 1L;
	
	 
}
