/*
 * Reuses GoodsLicenseControl unchanged for searching, adding only the NoRuleEntity type and no
 * members.
 */
package com.meldavan.scm.gsp.base.goodslicensecontrol.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GoodsLicenseControlSearch
	extends GoodsLicenseControl
	implements NoRuleEntity
{
	private static final long serialVersionUID = 1L;

	public GoodsLicenseControlSearch()
	{
	}
}
