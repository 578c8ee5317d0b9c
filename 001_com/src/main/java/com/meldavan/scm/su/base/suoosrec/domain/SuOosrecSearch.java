/*
 * Adds only the NoRuleEntity marker to the loss-record entity and declares no new state.
 */
package com.meldavan.scm.su.base.suoosrec.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuOosrecSearch extends SuOosrec implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
