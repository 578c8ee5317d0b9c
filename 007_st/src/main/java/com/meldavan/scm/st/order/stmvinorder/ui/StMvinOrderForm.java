/*
 * Edit form for the inbound order header, with its fields grouped into baseinfo and otherinfo
 * sections. The form id is set to the model id passed in.
 */
package com.meldavan.scm.st.order.stmvinorder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.order.stmvinorder.domain.StMvinOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 
 * 入库单录入表单
 * 
 *
 */
@SuppressWarnings("deprecation")
public class StMvinOrderForm extends EOTForm {



	public StMvinOrderForm(StMvinOrder stMvinOrder, String modelid) {
		super(stMvinOrder, modelid);
		setId(modelid);
	}
	private static final long serialVersionUID = 1L;
	@Override
	public String[] getFormSeparators(){
		String separators[] = {"baseinfo","otherinfo"};
		return separators;
	}
	@Override
	public boolean getInitFlag() {
		return false;
	}
	
  private Logger logger = LoggerFactory.getLogger(StMvinOrderForm.class);
}
