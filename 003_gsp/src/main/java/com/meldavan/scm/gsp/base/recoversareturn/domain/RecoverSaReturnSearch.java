package com.meldavan.scm.gsp.base.recoversareturn.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 回收单退货创建对象 用于目标关联退货单创建
 * 
 */
public class RecoverSaReturnSearch extends RecoverSaReturn implements NoRuleEntity {
	
	
	/**
	 * The serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	
}
