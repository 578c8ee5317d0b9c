/*
 * Property form for one LsdtlRecord, laid out in a base-info section and an other-info section.
 * The pay type and the area saler name stay editable even when the form is read-only.
 */
package com.meldavan.scm.st.order.lsdtlrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.order.lsdtlrecord.domain.LsdtlRecord;

import java.util.Vector;

public class LsdtlRecordForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public LsdtlRecordForm(LsdtlRecord formObject, String modelid) {
		super(formObject, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		// The two fields are appended to the inherited list, so fields the base form already
		// allows stay editable.
		v.add("paytype");
		v.add("areasaler.salername");
		return v;
	}
}
