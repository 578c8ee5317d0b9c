/*
 * Edit form for a self-pick address with "baseinfo" and "otherinfo" sections. Whenever addressname
 * changes, on either change path, it writes a code derived from the new value into addressopcode
 * through setFirstCodeToColumn. getInitFlag always returns false.
 */
package com.meldavan.scm.tr.base.selfpickaddress.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.selfpickaddress.domain.SelfpickAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelfpickAddressForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SelfpickAddressForm(SelfpickAddress entity, String modelid) {
		super(entity, modelid);
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	protected void adaptedValueChanged(String propertyName, Object evt) {
		// Runs before the base handler, so addressopcode is already set when super sees the
		// change; a null propertyName would throw NullPointerException here.
		if (propertyName.equals("addressname")){
			setFirstCodeToColumn(evt,"addressopcode");
		} 
		
		super.adaptedValueChanged(propertyName, evt);
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		if (propertyName.equals("addressname")){
			setFirstCodeToColumn(value, "addressopcode");
			// Returning here skips the base onValueChanged for addressname, unlike
			// adaptedValueChanged, which still calls super.
			return;
		} 
		
		super.onValueChanged(propertyName, value, oldValue);
	}
	

    @Override
    public boolean getInitFlag() {
        return false;
    }

    private Logger logger = LoggerFactory.getLogger(SelfpickAddressForm.class);

}
