/*
 * Reuses the DistributCenter mapping and child lists unchanged, adding only the NoRuleEntity
 * marker.
 */
package com.meldavan.scm.retail.base.distributcenter.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 配送中心设置 (gpcs_placecenter)
 */
public class DistributCenterSearch extends DistributCenter implements NoRuleEntity{
	
	private static final long serialVersionUID = 1L;

}
