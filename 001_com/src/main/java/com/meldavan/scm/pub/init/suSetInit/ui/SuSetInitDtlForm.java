/*
 * Property form of the initial-data entry of a supplier settlement line: the same form as the
 * business screen's SuProSetmentDtlForm, opened from the init screen.
 */
package com.meldavan.scm.pub.init.suSetInit.ui;

import com.meldavan.scm.su.base.suprosetment.ui.SuProSetmentDtlForm;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;

public class SuSetInitDtlForm extends SuProSetmentDtlForm {

	public SuSetInitDtlForm(SuProSetmentDtl suProSetmentDtl, String modelid) {
		super(suProSetmentDtl, modelid);
	}
}
