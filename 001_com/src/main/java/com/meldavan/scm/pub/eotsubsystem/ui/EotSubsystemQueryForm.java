/*
 * Binds a query entity, an EotSubsystemQuery when built by the view, to a search form whose id is
 * the model id and which has no separator groups.
 */
package com.meldavan.scm.pub.eotsubsystem.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class EotSubsystemQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
     * Constructor
     */
    public EotSubsystemQueryForm(EOTEntity queryList,String modelid) {
        super(queryList,modelid);
        this.setId(modelid);
    }
    
    public String[] getFormSeparators(){
    	return new String[]{};
    }
}
