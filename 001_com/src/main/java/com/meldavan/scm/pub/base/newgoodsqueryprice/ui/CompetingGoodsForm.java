/*
 * Edit form for one CompetingGoods record, grouped under "baseinfo" and "otherinfo". Every change
 * of competingname is mirrored into genericnames before normal change handling.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.CompetingGoods;

public class CompetingGoodsForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public CompetingGoodsForm(CompetingGoods formObject, String formId) {
		super(formObject, formId);
		setId(formId);
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo" };
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if(propertyName.equals("competingname")){
			// A non-String value here throws ClassCastException. The copy uses the silent setter
			// and runs before the superclass handler sees the change.
			String competingname = (String)value;
			setPropertyValueSilent("genericnames",competingname);
		}
		
		super.onValueChanged(propertyName, value, oldValue);
	}
}
