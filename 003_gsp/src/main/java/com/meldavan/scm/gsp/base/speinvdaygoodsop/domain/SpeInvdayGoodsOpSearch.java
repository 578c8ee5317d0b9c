/*
 * Entity variant used by the search form, adding only the NoRuleEntity marker.
 */
package com.meldavan.scm.gsp.base.speinvdaygoodsop.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SpeInvdayGoodsOpSearch extends SpeInvdayGoodsOp implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
	
}
