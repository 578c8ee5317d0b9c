/*
 * Customer subtype marked NoRuleEntity, adding no state or behaviour.
 */
package com.meldavan.scm.pub.base.customer.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class CustomerSearch extends Customer implements NoRuleEntity
{
	private static final long serialVersionUID=1;
}
