/*
 * Property form for one experience record, split into two sections, whose read-only fields depend
 * on whether its table form sits under a parent form.
 */
package com.meldavan.scm.pub.oa.experience.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.oa.experience.domain.Experience;

public class ExperienceForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ExperienceForm(Experience entity, String modelid) {
		super(entity, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	protected String getReadOnlyPropertyNames() {
		// Under a parent form, employee.opcode is the single read-only property. Standalone, the
		// inherited read-only list applies.
		Object object = getTableForm().getParentForm();
		if (ObjectHelper.isNULL(object)) {
			return super.getReadOnlyPropertyNames();
		} else {
			return "employee.opcode";
		}
	}
}
