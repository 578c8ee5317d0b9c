/*
 * Search bean of the EntryGoods pickers: every EntryGoods member plus the NoRuleEntity marker.
 */
package com.meldavan.scm.pub.base.entrygoods.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class EntryGoodsSearch extends EntryGoods implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
