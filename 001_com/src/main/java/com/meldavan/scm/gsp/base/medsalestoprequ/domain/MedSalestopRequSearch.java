/*
 * Reuses every MedSalestopRequ field unchanged, adding only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.gsp.base.medsalestoprequ.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class MedSalestopRequSearch extends MedSalestopRequ implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

	
}
