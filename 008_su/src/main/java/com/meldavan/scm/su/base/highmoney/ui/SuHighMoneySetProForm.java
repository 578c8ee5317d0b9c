/*
 * Holds the small form shown by the input-project dialog and edits a copy of a rebate detail. Its
 * only change from EOTForm is adding "project" to the fields that can still be changed when the
 * form is read-only; all other overrides just call the superclass.
 */
package com.meldavan.scm.su.base.highmoney.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl;

import java.util.Vector;

public class SuHighMoneySetProForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public SuHighMoneySetProForm(SuHighMoneyDtl suHighMoneyDtl,String modelid) {
		super(suHighMoneyDtl,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		super.onValueChanged(propertyName, value, oldValue);
	}

	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		// Adds to the superclass list rather than replacing it, so project stays editable in the
		// dialog even when the form is read-only.
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		v.add("project");
		return v;
	}

	@Override
	public boolean canInvokePicker(String fieldName) {
		return super.canInvokePicker(fieldName);
	}

	@Override
	public boolean onCheck() {
		return super.onCheck();
	}

	@Override
	protected Boolean isFieldEnable(String field) {
		return super.isFieldEnable(field);
	}

	@Override
	protected Boolean isFieldNecessary(String field) {
		return super.isFieldNecessary(field);
	}

}
