/*
 * Edit form for one LpHos entity, bound to the given model id and split into two named field
 * sections.
 */
package com.meldavan.scm.pub.lp.lphos.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.lp.lphos.domain.LpHos;

public class LpHosForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public LpHosForm(LpHos lpHos, String modelid){
		super(lpHos,modelid);
		this.setId(modelid);
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// A hosname change first fills hosopcode through setFirstCodeToColumn, then the base
		// handler receives the event.
		if (propertyName.equals("hosname"))		this.setFirstCodeToColumn(value,"hosopcode");		
		super.onValueChanged(propertyName, value, oldValue);
	}

	public String[] getFormSeparators(){
		return new String[]{
			"baseinfo","otherinfo"
		};
	}
}
