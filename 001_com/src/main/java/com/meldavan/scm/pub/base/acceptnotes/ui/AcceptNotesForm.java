/*
 * Edit form for an AcceptNotes record; the model id goes to the base form and also becomes the
 * component id, and two separator keys are declared, baseinfo then otherinfo.
 */
package com.meldavan.scm.pub.base.acceptnotes.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.acceptnotes.domain.AcceptNotes;

public class AcceptNotesForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;
	public AcceptNotesForm(final AcceptNotes bearer,final String modelid) {
        super(bearer,modelid);  
        setId(modelid); 
    }

    public String[] getFormSeparators() {

        return new String[] {"baseinfo","otherinfo"};
    }

}
