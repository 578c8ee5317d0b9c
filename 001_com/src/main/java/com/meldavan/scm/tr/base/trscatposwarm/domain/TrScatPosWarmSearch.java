/*
 * Marks the warning-value setting with NoRuleEntity, adding no fields or behavior.
 */
package com.meldavan.scm.tr.base.trscatposwarm.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 分散点持续变压预警值设置
 */
public class TrScatPosWarmSearch extends TrScatPosWarm implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
	
}
