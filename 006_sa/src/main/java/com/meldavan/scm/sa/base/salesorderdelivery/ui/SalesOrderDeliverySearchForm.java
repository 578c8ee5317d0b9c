/*
 * Search form for the delivery screen. Unlike its sibling forms, it hands only the SalesOrder to
 * the superclass, then applies the id through setId, and it declares no form separators.
 */
package com.meldavan.scm.sa.base.salesorderdelivery.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesOrderDeliverySearchForm extends EOTSearchForm{
	private static final long serialVersionUID = 1L;

	public SalesOrderDeliverySearchForm(SalesOrder ce,String id) {
		super(ce);
		setId(id);
	}
	
	public String[] getFormSeparators(){
		return new String[]{}; 
	}
	
	private Logger logger = LoggerFactory.getLogger(SalesOrderDeliverySearchForm.class); 
	
}
