/*
 * Reuses every field and mapping of ExcelInputSales, adding only the NoRuleEntity marker.
 */
package com.meldavan.scm.sa.base.excelinputsales.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class ExcelInputSalesSearch extends ExcelInputSales implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
