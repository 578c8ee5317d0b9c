/*
 * Search bean of the license-type pickers: every LicenseType member plus the NoRuleEntity marker.
 */
package com.meldavan.scm.gsp.base.licensetype.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class LicenseTypeSearch extends LicenseType implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
