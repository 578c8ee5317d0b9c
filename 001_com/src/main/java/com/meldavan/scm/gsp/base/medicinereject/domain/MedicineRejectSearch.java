/*
 * Inherits every MedicineReject field and accessor, adding only the NoRuleEntity interface.
 */
package com.meldavan.scm.gsp.base.medicinereject.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class MedicineRejectSearch extends MedicineReject implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
