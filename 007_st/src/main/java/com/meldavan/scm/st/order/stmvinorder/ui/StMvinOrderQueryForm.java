/*
 * Query form for inbound orders built on the given query entity. Its id is set to the model id,
 * and it has no field sections because getFormSeparators returns an empty array.
 */
package com.meldavan.scm.st.order.stmvinorder.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 
 * 入库单查询表单
 * 
 *
 */
public class StMvinOrderQueryForm extends EOTQueryForm {


	public StMvinOrderQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	private static final long serialVersionUID = 1L;
	@Override
	public String[] getFormSeparators(){
		return new String[0];
	}
  private Logger logger = LoggerFactory.getLogger(StMvinOrderQueryForm.class);

  
}
