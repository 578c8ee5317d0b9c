/*
 * Query form over any EOTEntity; the model id goes to the base form and also becomes its id, and
 * an empty separator array, not null, is returned.
 */
package com.meldavan.scm.pub.base.acceptnotes.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class AcceptNotesQueryForm extends EOTQueryForm{
	
	private static final long serialVersionUID = 1L;
	public AcceptNotesQueryForm(final EOTEntity bearer,final String modelid) {
        super(bearer,modelid);  
        setId(modelid); 
    }

    public String[] getFormSeparators() {

        return new String[0];
    }

}
