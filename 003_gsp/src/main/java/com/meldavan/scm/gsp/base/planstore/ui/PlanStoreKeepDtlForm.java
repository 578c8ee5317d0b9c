/*
 * Property form for one plan detail row that is bound to a PlanPhysicConserveDtl, takes the model
 * id as its component id, and splits its fields into the "baseinfo" and "otherinfo" sections.
 */
package com.meldavan.scm.gsp.base.planstore.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl;

public class PlanStoreKeepDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public PlanStoreKeepDtlForm(PlanPhysicConserveDtl planStoreKeepDtl,
			String modelid) {
		super(planStoreKeepDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

}
