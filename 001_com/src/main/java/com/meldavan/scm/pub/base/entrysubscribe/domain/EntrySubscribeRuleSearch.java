/*
 * Reuses every field and method of EntrySubscribeRule, adding only the NoRuleEntity marker
 * interface.
 */
package com.meldavan.scm.pub.base.entrysubscribe.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class EntrySubscribeRuleSearch extends EntrySubscribeRule implements NoRuleEntity
{

	private static final long serialVersionUID = 1L;
}
