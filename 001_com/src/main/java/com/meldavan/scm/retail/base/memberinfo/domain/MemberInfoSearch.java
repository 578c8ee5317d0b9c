/*
 * Subclasses MemberInfo and implements NoRuleEntity without adding any members beyond
 * serialVersionUID.
 */
package com.meldavan.scm.retail.base.memberinfo.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class MemberInfoSearch extends MemberInfo implements NoRuleEntity{

	private static final long serialVersionUID = 1L;
}
