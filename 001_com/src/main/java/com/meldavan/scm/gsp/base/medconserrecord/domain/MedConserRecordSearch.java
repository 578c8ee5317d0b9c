/*
 * Reuses every MedConserRecord mapping and accessor unchanged, adding only the NoRuleEntity
 * marker.
 */
package com.meldavan.scm.gsp.base.medconserrecord.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * <p>药品养护查询实体</p>
 */
public class MedConserRecordSearch extends MedConserRecord implements NoRuleEntity {
	
	private static final long serialVersionUID = 1L;
}
