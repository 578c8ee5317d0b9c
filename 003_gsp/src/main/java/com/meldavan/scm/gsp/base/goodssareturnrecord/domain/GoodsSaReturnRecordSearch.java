/*
 * Reuses every field and mapping of GoodsSaReturnRecord, adding only the NoRuleEntity marker, as
 * the object behind the search form.
 */
package com.meldavan.scm.gsp.base.goodssareturnrecord.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 模块描述：GoodsSaReturnRecordSearch 模块的domain实现类
 */
public class GoodsSaReturnRecordSearch extends GoodsSaReturnRecord
		implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
