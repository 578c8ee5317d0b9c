/*
 * Search variant of the control entity that adds only the NoRuleEntity marker, so it carries
 * exactly the properties of SpecialGoodsControl.
 */
package com.meldavan.scm.sa.base.specialgoodscontrol.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 特殊商品控制
**/
public class SpecialGoodsControlSearch extends SpecialGoodsControl implements NoRuleEntity
{
	private static final long serialVersionUID = 1L;

}
