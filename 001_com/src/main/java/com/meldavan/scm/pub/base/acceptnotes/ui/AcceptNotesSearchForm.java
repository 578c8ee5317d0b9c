/*
 * Search form over an AcceptNotes instance; unlike the edit and query forms, the model id only
 * sets the component id and is not passed to the base form, and no separators are declared.
 */
package com.meldavan.scm.pub.base.acceptnotes.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.acceptnotes.domain.AcceptNotes;

public class AcceptNotesSearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;
	public AcceptNotesSearchForm(final AcceptNotes acceptNotes,String modelid) {
        super(acceptNotes);
        setId(modelid);
    }
	
	public String [] getFormSeparators(){
		return new String [0];
	}

}
