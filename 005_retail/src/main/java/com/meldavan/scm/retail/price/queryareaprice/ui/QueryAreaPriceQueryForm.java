/*
 * Query form for area-price searches that passes the query entity and model id to EOTQueryForm,
 * reuses the model id as form id and declares no separators.
 */
package com.meldavan.scm.retail.price.queryareaprice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class QueryAreaPriceQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	
	public QueryAreaPriceQueryForm(EOTEntity queryList,String modelid) {
        super(queryList,modelid); 
        setId(modelid); 
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}
