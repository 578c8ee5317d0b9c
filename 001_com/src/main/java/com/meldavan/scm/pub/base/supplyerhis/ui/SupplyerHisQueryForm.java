/*
 * Query form for supplyerHis records, built on any EOTEntity as its query object, with the model
 * id reused as the form id and no field groups declared.
 */
package com.meldavan.scm.pub.base.supplyerhis.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerHisQueryForm extends EOTQueryForm {

	public SupplyerHisQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	
	public String[] getFormSeparators(){
		return new String[]{};
	}
	
	private static final long serialVersionUID = 1L;

	private Logger logger = LoggerFactory.getLogger(SupplyerHisQueryForm.class);


}
