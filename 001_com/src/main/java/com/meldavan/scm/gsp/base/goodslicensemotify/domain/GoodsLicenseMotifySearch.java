/*
 * Inherits every GoodsLicenseMotify mapping and accessor, adding only the NoRuleEntity type.
 */
package com.meldavan.scm.gsp.base.goodslicensemotify.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GoodsLicenseMotifySearch extends GoodsLicenseMotify implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
	
}
