/*
 * Property form for a single sales order line (SalesOrderDtl) on the delivery screen, built with
 * one form separator, "baseinfo", and returning false from getInitFlag.
 */
package com.meldavan.scm.sa.base.salesorderdelivery.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesOrderDeliveryDtlForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public SalesOrderDeliveryDtlForm(SalesOrderDtl ce,String id) {
		super(ce, id);
		setId(id);
	}
	
	public String[] getFormSeparators(){
		return new String[]{"baseinfo"};
	}

	public boolean getInitFlag() {
		return false;
	}
	
	private Logger logger = LoggerFactory.getLogger(SalesOrderDeliveryDtlForm.class); 
	
}
