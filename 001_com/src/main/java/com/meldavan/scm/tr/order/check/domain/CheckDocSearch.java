/*
 * Adds the NoRuleEntity interface to CheckDoc and declares no members, so it carries every
 * CheckDoc field.
 */
package com.meldavan.scm.tr.order.check.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * <b>Table bms_st_rg_doc 不规则类</b>
 * <p>
 * 完成 Table bms_st_rg_doc的不规则实体Search
 * 
 */
public class CheckDocSearch extends CheckDoc implements NoRuleEntity { 

	private static final long serialVersionUID = 1L;

}
