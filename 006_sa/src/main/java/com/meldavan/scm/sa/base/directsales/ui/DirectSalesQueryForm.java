/*
 * Query form for direct-sales documents that hands the query entity and model id to EOTQueryForm
 * and also uses the model id as its own id. It declares no form separators.
 */
package com.meldavan.scm.sa.base.directsales.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 发出单查询
 *
 */
public class DirectSalesQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;
	
	public DirectSalesQueryForm(EOTEntity queryList, String modelid){
		super(queryList, modelid);
		setId(modelid);
	}
	public String[] getFormSeparators(){
		return new String[]{
				
		};
	}
	
	
	private Logger logger = LoggerFactory.getLogger(DirectSalesQueryForm.class);
}
