/*
 * Marks the detail-line entity with NoRuleEntity and adds no fields or methods.
 */
package com.meldavan.scm.pub.base.invnoref.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class InvnoRefdtlSearch extends InvnoRefdtl implements NoRuleEntity
{
	private static final long serialVersionUID = 1L;
}
