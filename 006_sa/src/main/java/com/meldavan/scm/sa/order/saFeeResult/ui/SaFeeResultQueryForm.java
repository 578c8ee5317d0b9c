/*
 * Query form over a caller-supplied entity, with the model id as its id; it defines no sections
 * and returns an empty array rather than null.
 */
package com.meldavan.scm.sa.order.saFeeResult.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SaFeeResultQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SaFeeResultQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
		
	public String[] getFormSeparators(){
		String[] sfs={
				};
		return sfs;
	}	
}
