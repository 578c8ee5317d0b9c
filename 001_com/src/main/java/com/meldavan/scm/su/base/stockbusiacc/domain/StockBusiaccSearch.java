/*
 * Reuses every StockBusiacc field and mapping unchanged, adding only the NoRuleEntity type.
 */
package com.meldavan.scm.su.base.stockbusiacc.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class StockBusiaccSearch extends StockBusiacc implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
