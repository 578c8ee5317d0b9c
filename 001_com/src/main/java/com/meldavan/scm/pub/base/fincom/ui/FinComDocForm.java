/*
 * Edit form for a FinComDoc header, laid out in two separator sections. When
 * invnocom.invnocomopcode changes, it copies that reference's canusetotal into the document's own
 * canusetotal, then runs the normal change handling.
 */
package com.meldavan.scm.pub.base.fincom.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.fincom.domain.FinComDoc;

import java.math.BigDecimal;

public class FinComDocForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public FinComDocForm(FinComDoc finComDoc, String modelid) {
		super(finComDoc, modelid);
		setId(modelid);
	}


	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// A missing canusetotal on the chosen reference becomes zero, so the field never keeps the
		// amount from the previous selection.
		if(propertyName.equals("invnocom.invnocomopcode")){
			Object invobj = this.getPropertyValue("invnocom.canusetotal");
			if(!ObjectHelper.isNULL(invobj)){
				BigDecimal canusetotal = new BigDecimal(invobj.toString());
				this.setPropertyValue("canusetotal",canusetotal);
			}else{
				this.setPropertyValue("canusetotal",BigDecimal.ZERO);
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}


	//表单属性栏目名称，可以为空
	public String[] getFormSeparators() {
		String[] formSeparators = new String[] {"baseinfo","otherinfo" };
		return formSeparators;
	}
}
