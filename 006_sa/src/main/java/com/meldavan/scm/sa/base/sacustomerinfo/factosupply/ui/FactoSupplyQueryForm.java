/*
 * Query form for factory-to-supply records with no named section separators.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.factosupply.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FactoSupplyQueryForm extends  EOTQueryForm{
	private static final long serialVersionUID = 1L;

	public FactoSupplyQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid );
        this.setId(modelid);
	}
	
	/**
	 * An empty array means no section separators are drawn.
	 */
	public String [] getFormSeparators()
	{
		return new String[]
        {     
        };
	}
}
