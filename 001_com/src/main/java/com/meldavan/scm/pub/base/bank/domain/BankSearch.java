/*
 * Bank subtype marked NoRuleEntity; it adds no fields or behaviour of its own.
 */
package com.meldavan.scm.pub.base.bank.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class BankSearch extends Bank implements NoRuleEntity 
{
	private static final long serialVersionUID = 1L;
}
