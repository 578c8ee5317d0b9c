/*
 * Query form for detail rows, built on a query entity such as SawaybillDtlQuery. With no
 * separators, its fields stay ungrouped.
 */
package com.meldavan.scm.sa.order.sawaybill.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SawaybillDtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	
	public SawaybillDtlQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
				
	}
	
	
	public String[] getFormSeparators(){
		return  new String[]{
               };
	}

}
