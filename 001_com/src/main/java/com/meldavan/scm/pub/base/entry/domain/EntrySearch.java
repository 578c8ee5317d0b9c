/*
 * Same fields, mapping and property lists as Entry, told apart only by implementing the
 * NoRuleEntity marker interface.
 */
package com.meldavan.scm.pub.base.entry.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class EntrySearch extends Entry implements NoRuleEntity {

    private static final long serialVersionUID = 1L;
}
