/*
 * Marks GoodsStateAdj with NoRuleEntity and adds no fields or behaviour.
 */
package com.meldavan.scm.st.base.goodsstateadj.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GoodsStateAdjSearch extends GoodsStateAdj implements
		NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
