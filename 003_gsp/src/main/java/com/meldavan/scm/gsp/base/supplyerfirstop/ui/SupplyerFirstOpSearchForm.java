/*
 * Search form for supplier first-operation records with no field separators.
 */
package com.meldavan.scm.gsp.base.supplyerfirstop.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerFirstOpSearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;

	public SupplyerFirstOpSearchForm(SupplyerFirstOp supplyerFirstOp,String modelid) 
	{
		// Super receives only the entity. The model id is applied afterwards as the form id.
		super(supplyerFirstOp);
		setId(modelid);
	}
	
	public String[] getFormSeparators()
	{
		return new String[]{};
	}

	private Logger logger = LoggerFactory.getLogger(SupplyerFirstOpSearchForm.class);
	
}
