/*
 * Adds NoRuleEntity to GoodsLicenseApprove with no further fields or methods.
 */
package com.meldavan.scm.gsp.base.goodslicenseapprove.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 *查询实体。
 */
public class GoodsLicenseApproveSearch extends GoodsLicenseApprove implements NoRuleEntity{
	private static final long serialVersionUID = 1L;
}
