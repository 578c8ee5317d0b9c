/*
 * Edit form for InvnoRef amounts that keeps backprice derived from baseprice, highmoney and
 * taxesunit; every other hook defers to EOTForm unchanged.
 */
package com.meldavan.scm.pub.base.invnoref.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRef;

import java.math.BigDecimal;
import java.util.Vector;

public class InvnoRefSetDateForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public InvnoRefSetDateForm(InvnoRef invnoRef, String modelid) {
		super(invnoRef, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		// Section names, in display order.
		String[] separators = {
				"baseinfo",
				"otherinfo"
		};
		return separators;
	}

	public void onValueChanged(String propertyName, final Object value, Object oldValue) {
		if (propertyName.equals("baseprice") || propertyName.equals("highmoney") || propertyName.equals("taxesunit")){
			Object basepriceobj = this.getPropertyValue("baseprice");
			Object highmoneyobj = this.getPropertyValue("highmoney");
			Object taxesunitobj = this.getPropertyValue("taxesunit");
			// Computes only once all three amounts are set. The casts expect each one to hold a
			// BigDecimal.
			if (!ObjectHelper.isNULL(basepriceobj) && !ObjectHelper.isNULL(highmoneyobj) && !ObjectHelper.isNULL(taxesunitobj)){
				BigDecimal baseprice = (BigDecimal)basepriceobj;
				BigDecimal highmoney = (BigDecimal)highmoneyobj;
				BigDecimal taxesunit = (BigDecimal)taxesunitobj;
				// backprice = highmoney − taxesunit − baseprice. For example, 100 − 13 − 60 gives
				// 27, and a result below zero is stored as is.
				BigDecimal backprice = highmoney.subtract(taxesunit).subtract(baseprice);
				this.setPropertyValueSilent("backprice", backprice);
			}
		}
		// The parent runs after backprice has been written, for every property.
		super.onValueChanged(propertyName, value, oldValue);
	}

	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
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
