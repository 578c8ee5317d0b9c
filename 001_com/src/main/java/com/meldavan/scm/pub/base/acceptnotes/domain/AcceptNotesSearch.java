/*
 * AcceptNotes with the NoRuleEntity marker added and no members of its own.
 */
package com.meldavan.scm.pub.base.acceptnotes.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class AcceptNotesSearch extends AcceptNotes implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
}
