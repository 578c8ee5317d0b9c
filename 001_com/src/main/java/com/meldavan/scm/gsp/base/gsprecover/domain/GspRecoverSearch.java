/*
 * Subclass of GspRecover that adds no members, only the NoRuleEntity marker.
 */
package com.meldavan.scm.gsp.base.gsprecover.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GspRecoverSearch extends GspRecover implements NoRuleEntity{

	private static final long serialVersionUID = 1L;
}
