/*
 * CompanyLicenseControl subtype marked NoRuleEntity; it adds no fields or behaviour.
 */
package com.meldavan.scm.gsp.base.comlicensecontrol.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class CompanyLicenseControlSearch extends CompanyLicenseControl implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
}
