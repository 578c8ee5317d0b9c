/*
 * Subclass of SuProSetment that adds only the NoRuleEntity interface.
 */
package com.meldavan.scm.su.base.suprosetment.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuProSetmentSearch extends SuProSetment implements NoRuleEntity
{
	private static final long serialVersionUID = 1L;


}
