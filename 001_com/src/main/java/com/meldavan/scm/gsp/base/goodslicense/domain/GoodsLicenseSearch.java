/*
 * Marks a GoodsLicense subtype as a NoRuleEntity, adding no fields or behaviour.
 */
package com.meldavan.scm.gsp.base.goodslicense.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GoodsLicenseSearch extends GoodsLicense implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
