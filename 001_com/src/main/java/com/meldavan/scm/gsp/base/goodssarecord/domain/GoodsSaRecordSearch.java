/*
 * Adds the NoRuleEntity marker to GoodsSaRecord, with no extra fields, as the view's search
 * entity.
 */
package com.meldavan.scm.gsp.base.goodssarecord.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * The class <code>GoodsSaRecordSearch</code>.
 * 
 */
public class GoodsSaRecordSearch extends GoodsSaRecord implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
