/*
 * Subclass of QualityReport marked NoRuleEntity; it adds no fields or methods.
 */
package com.meldavan.scm.gsp.base.qualityreport.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class QualityReportSearch extends QualityReport implements  NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
