/*
 * Query form for direct-sales detail records. It passes the query entity and model id to
 * EOTQueryForm, uses the model id as its id, and has no field groups.
 */
package com.meldavan.scm.sa.base.directsales.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DirectSalesDtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public DirectSalesDtlQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}
	private Logger logger = LoggerFactory.getLogger(DirectSalesDtlQueryForm.class);

}
