/*
 * Reuses every RealQtyCut field and mapping, adding only the NoRuleEntity type.
 */
package com.meldavan.scm.tr.order.trqtycutorder.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * RealQtyCutSearchClass
 * 
 * 
 */
public class RealQtyCutSearch extends RealQtyCut implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
