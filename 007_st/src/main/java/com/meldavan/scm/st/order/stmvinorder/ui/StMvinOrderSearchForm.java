/*
 * Search form for inbound orders. The base constructor takes only the entity, so the model id is
 * applied afterwards through setId. The form has no field sections.
 */
package com.meldavan.scm.st.order.stmvinorder.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.st.order.stmvinorder.domain.StMvinOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 入库单查询
 * 
 *
 */
public class StMvinOrderSearchForm extends EOTSearchForm {

	public StMvinOrderSearchForm(StMvinOrder stMvinOrder, String modelid) {
		super(stMvinOrder);
		setId(modelid);
	}
	private static final long serialVersionUID = 1L;
	@Override
	public String[] getFormSeparators(){
		return new String[0];
	}
  private Logger logger = LoggerFactory.getLogger(StMvinOrderSearchForm.class);
  
  
}
