/*
 * Search-form variant of MatterRecord, marked NoRuleEntity, declaring no members of its own.
 */
package com.meldavan.scm.gsp.base.matterrecord.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class MatterRecordSearch extends MatterRecord implements NoRuleEntity{
	
	private static final long serialVersionUID = 1L;
	
}
