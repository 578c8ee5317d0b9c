/*
 * Query form over a query entity for a given model id, reusing that id as the form id.
 */
package com.meldavan.scm.st.base.goodsaccount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class GoodsAccountQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	
	public GoodsAccountQueryForm(EOTEntity queryList,String modelid){
       super(queryList,modelid);
       setId(modelid);
	}
	
	public String[] getFormSeparators() {
		// An empty array means no separator sections are declared for the query fields.
		return new String[] {};
	}
}
