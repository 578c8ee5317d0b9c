/*
 * Quick-search entity that carries every Qualityquery field and is also marked with the
 * NoRuleEntity interface.
 */
package com.meldavan.scm.gsp.base.qualityquery.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 快速查询实体类
 * 
 *
 */
public class QualityquerySearch extends Qualityquery implements NoRuleEntity  {
	private static final long serialVersionUID = 1L;
}
