/*
 * Subclass of PhyQuaCheckRecord that only adds the NoRuleEntity marker interface.
 */
package com.meldavan.scm.gsp.base.quacheckgoods.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class QuaCheckGoodsSearch extends PhyQuaCheckRecord implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
