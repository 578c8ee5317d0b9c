/*
 * Property form for one Weekdaymage row, using the model id as its form id and naming two
 * separators, baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.oa.weekdaymage.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.weekdaymage.domain.Weekdaymage;

public class WeekdaymageForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public WeekdaymageForm(Weekdaymage weekdaymage, String modelid) {
		super(weekdaymage, modelid);
		setId(modelid);
	}
	 
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" }; //$NON-NLS-1$ 
	}
}
