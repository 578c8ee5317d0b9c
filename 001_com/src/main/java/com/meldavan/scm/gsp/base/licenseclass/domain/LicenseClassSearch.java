/*
 * LicenseClass with all its mapping and child handling, additionally marked NoRuleEntity.
 */
package com.meldavan.scm.gsp.base.licenseclass.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class LicenseClassSearch extends LicenseClass implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
