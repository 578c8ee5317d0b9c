/*
 * Reuses TrainAssess unchanged and adds only the NoRuleEntity interface.
 */
package com.meldavan.scm.gsp.base.trainassess.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 
 * 领域模型类
 */
public class TrainAssessSearch extends TrainAssess implements NoRuleEntity {
        	
		private static final long serialVersionUID = 1L;
}
