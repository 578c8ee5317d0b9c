/*
 * Query form for supplier first-operation records, built with the given entity and model id and
 * having no field separators.
 */
package com.meldavan.scm.gsp.base.supplyerfirstop.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerFirstOpQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public SupplyerFirstOpQueryForm(EOTEntity queryList, String modelid) 
	{
		super(queryList, modelid);
		setId(modelid);
	}
	
	/**
	 * An empty array means no separator groups are drawn.
	 */
	public String[] getFormSeparators()
	{
		return new String[]{};
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyerFirstOpQueryForm.class);
	
}
