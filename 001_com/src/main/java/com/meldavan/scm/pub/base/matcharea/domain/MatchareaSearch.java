/*
 * Adds the NoRuleEntity marker to Matcharea and serves as the search form's backing entity.
 */
package com.meldavan.scm.pub.base.matcharea.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class MatchareaSearch extends Matcharea implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
