/*
 * Edit form for one SawaybillDoc. Its id is set to the model id, and its fields are grouped under
 * the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.sa.order.sawaybill.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDoc;

public class SawaybillDocForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	
	public SawaybillDocForm(SawaybillDoc sawaybillDoc,String modelid) {
		super(sawaybillDoc,modelid);
		this.setId(modelid);
				
	}
	

	
	
	public String[] getFormSeparators(){
		String[] formSeparator = new String[]{"baseinfo","otherinfo"};

		return formSeparator;
		
	}

}
