/*
 * Query form for waybill headers, built from a query entity and a model id. It returns no
 * separators, so its fields are not split into sections.
 */
package com.meldavan.scm.sa.order.sawaybill.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SawaybillDocQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	
	public SawaybillDocQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
				
	}

	
	public String[] getFormSeparators(){
		String[] formSeparator = new String[]{
               };

		return formSeparator;
		
	}

}
