/*
 * Reuses everything in StMvoutOrder unchanged and adds only the NoRuleEntity interface, for
 * combined document search.
 */
package com.meldavan.scm.st.order.stmvoutorder.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 用于单据综合查询
 */
public class StMvoutOrderSearch extends StMvoutOrder implements NoRuleEntity {
	
	private static final long serialVersionUID = 1L;

}
