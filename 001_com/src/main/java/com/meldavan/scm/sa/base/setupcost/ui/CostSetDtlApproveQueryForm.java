/*
 * Query form for the approval view, built on a CostSetDtlQuery entity and identified by the model
 * id; it declares no separator sections.
 */
package com.meldavan.scm.sa.base.setupcost.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CostSetDtlApproveQueryForm extends EOTQueryForm
{

	
	private static final long serialVersionUID = 1L;

	public CostSetDtlApproveQueryForm(EOTEntity queryList,String modelid)
    {
        super(queryList,modelid);
        
        this.setId(modelid);
    }   
    
	public String[] getFormSeparators()
	{
		return new String[] { };
	}
}
