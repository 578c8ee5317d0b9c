/*
 * Inherits GspRecall's whole mapping unchanged, adding only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.gsp.base.gsprecall.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 追回主单查询实体
 **/
public class GspRecallSearch extends GspRecall implements NoRuleEntity {
	
	private static final long serialVersionUID = 1L;

}
