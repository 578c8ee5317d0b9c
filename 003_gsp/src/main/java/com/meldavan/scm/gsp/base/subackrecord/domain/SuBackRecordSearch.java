/*
 * Inherits every SuBackRecord field and mapping, adding only the NoRuleEntity marker.
 */
package com.meldavan.scm.gsp.base.subackrecord.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuBackRecordSearch extends SuBackRecord implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
}
