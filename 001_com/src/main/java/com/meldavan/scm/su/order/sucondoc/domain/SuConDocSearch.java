/*
 * A search-side variant of SuConDoc, marked NoRuleEntity, that adds no fields or mapping of its
 * own.
 */
package com.meldavan.scm.su.order.sucondoc.domain;

import com.meldavan.platform.base.NoRuleEntity;

/** 供应商合同单主数据查询
* 
*/
public class SuConDocSearch extends SuConDoc implements NoRuleEntity{
	private static final long serialVersionUID = 1L;
	
}
