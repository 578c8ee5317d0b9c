/*
 * Reuses every GenQtyCutParam field and mapping, adding only the NoRuleEntity type.
 */
package com.meldavan.scm.tr.order.trqtycutorder.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * GenQtyCutParamSearchClass
 * 
 * 
 */
public class GenQtyCutParamSearch extends GenQtyCutParam implements
		NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
