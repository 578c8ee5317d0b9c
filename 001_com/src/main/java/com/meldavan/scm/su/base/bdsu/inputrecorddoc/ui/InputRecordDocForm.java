/*
 * Edit form for an InputRecordDoc. The model id serves both as the parent form's model and as this
 * component's id.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc;

public class InputRecordDocForm extends EOTForm
{
    private static final long serialVersionUID = 1L;
    
    public InputRecordDocForm(InputRecordDoc inputRecordDoc, String modelid){
                    super(inputRecordDoc, modelid);
                    setId(modelid);
    }

	/**
	 * Splits the form fields into the baseinfo and otherinfo sections.
	 */
	@Override
    public String[] getFormSeparators() {
	  return new String[]{"baseinfo", "otherinfo"};
    }
	
    
}
