/*
 * CurrentAccount subtype marked with NoRuleEntity, adding no fields or behaviour of its own.
 */
package com.meldavan.scm.pub.base.currentaccount.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class CurrentAccountSearch  extends CurrentAccount implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
