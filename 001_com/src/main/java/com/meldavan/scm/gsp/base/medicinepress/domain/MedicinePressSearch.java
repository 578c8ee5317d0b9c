/*
 * Reuses MedicinePress unchanged, adding only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.gsp.base.medicinepress.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class MedicinePressSearch extends MedicinePress implements NoRuleEntity {
    
    private static final long serialVersionUID = 1L;
}
