/*
 * Subclass of PlaceReturn that adds nothing but the NoRuleEntity marker interface.
 */
package com.meldavan.scm.retail.base.placereturn.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 退补货单附加类
 */
public class PlaceReturnSearch extends PlaceReturn implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
