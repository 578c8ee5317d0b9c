/*
 * Subclasses EOTOpGrant without adding state, serving as the search-result type, and is tagged
 * with the NoRuleEntity marker interface.
 */
package com.meldavan.scm.pub.base.eotopgrant.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * *********************************************************************************
 * <br>
 * 功能：                         搜索结果实体类型<br>
 * ***********************************************************************************
 */
public class EOTOpGrantSearch  extends EOTOpGrant implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
