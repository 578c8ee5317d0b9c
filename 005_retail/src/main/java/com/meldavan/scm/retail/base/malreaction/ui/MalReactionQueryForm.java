/*
 * Query form bound to a query entity under the given model id, which it also uses as its id; it
 * declares an empty separator list.
 */
package com.meldavan.scm.retail.base.malreaction.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class MalReactionQueryForm extends EOTQueryForm{
	
	private static final long serialVersionUID = 1L; 
	
	public MalReactionQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{};
	}
}
