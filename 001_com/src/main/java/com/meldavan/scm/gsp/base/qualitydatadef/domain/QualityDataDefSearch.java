/*
 * Subclass of QualityDataDef marked NoRuleEntity, adding no fields or behavior of its own.
 */
package com.meldavan.scm.gsp.base.qualitydatadef.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class QualityDataDefSearch extends QualityDataDef implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

	public QualityDataDefSearch() {
	    super();
	}
}
