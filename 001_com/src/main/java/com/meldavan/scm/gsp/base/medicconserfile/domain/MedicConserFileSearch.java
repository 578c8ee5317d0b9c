/*
 * Reuses every column and mapping of MedicConserFile as the list-screen filter object, adding only
 * the NoRuleEntity marker.
 */
package com.meldavan.scm.gsp.base.medicconserfile.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 列表界面查询条件对象
 */
	public class MedicConserFileSearch extends MedicConserFile implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
