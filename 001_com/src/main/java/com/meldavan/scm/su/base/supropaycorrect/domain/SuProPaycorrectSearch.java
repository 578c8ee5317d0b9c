/*
 * Reuses the SuProPaycorrect table mapping and members unchanged, adding only the NoRuleEntity
 * marker interface.
 */
package com.meldavan.scm.su.base.supropaycorrect.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuProPaycorrectSearch extends SuProPaycorrect implements
		NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
