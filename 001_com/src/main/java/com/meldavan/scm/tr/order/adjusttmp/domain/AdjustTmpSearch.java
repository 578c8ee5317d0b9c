/*
 * Adds the NoRuleEntity interface to AdjustTmp and declares no members of its own.
 */
package com.meldavan.scm.tr.order.adjusttmp.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * <b>调整单临时表不规则类</b>
 * <p>
 * 调整单临时表的不规则实体Search
 * 
 */
public class AdjustTmpSearch extends AdjustTmp implements NoRuleEntity { 

	private static final long serialVersionUID = 1L;

}
