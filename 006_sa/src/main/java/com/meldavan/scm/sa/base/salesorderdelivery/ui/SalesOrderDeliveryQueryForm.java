/*
 * Query form for the delivery screen, built on any EOTEntity with its id passed both to the
 * superclass and to setId. It declares no form separators and returns false from getInitFlag.
 */
package com.meldavan.scm.sa.base.salesorderdelivery.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesOrderDeliveryQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;

	public SalesOrderDeliveryQueryForm(EOTEntity ce,String id) {
		super(ce,id);
		setId(id);
	}
	
	public String[] getFormSeparators(){
		return new String[]{};
	}

	public boolean getInitFlag() {
		return false;
	}
	
	private Logger logger = LoggerFactory.getLogger(SalesOrderDeliveryQueryForm.class); 
	
}
