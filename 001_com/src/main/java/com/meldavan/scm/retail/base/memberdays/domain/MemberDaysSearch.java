/*
 * Subclasses MemberDays and implements NoRuleEntity, adding no fields or methods of its own.
 */
package com.meldavan.scm.retail.base.memberdays.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class MemberDaysSearch extends MemberDays implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
