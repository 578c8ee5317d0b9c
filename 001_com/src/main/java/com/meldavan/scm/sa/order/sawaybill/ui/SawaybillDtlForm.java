/*
 * Edit form for one SawaybillDtl, identified by its model id. Its fields are grouped under
 * baseinfo and otherinfo, the same layout as the header form.
 */
package com.meldavan.scm.sa.order.sawaybill.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDtl;

public class SawaybillDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	
	public SawaybillDtlForm(SawaybillDtl sawaybillDtl,String modelid) {
		super(sawaybillDtl,modelid);
		this.setId(modelid);
				
	}
	


	public String[] getFormSeparators(){
		String[] formSeparator = new String[]{"baseinfo","otherinfo"};

		return formSeparator;
		
	}

}
