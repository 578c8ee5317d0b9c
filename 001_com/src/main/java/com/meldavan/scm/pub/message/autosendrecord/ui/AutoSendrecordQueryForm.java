/*
 * Query form for AutoSendrecord searches, built over a query entity with the model id reused as
 * the form id; it declares no section separators.
 */
package com.meldavan.scm.pub.message.autosendrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class AutoSendrecordQueryForm  extends EOTQueryForm{
	
	private static final long serialVersionUID = 1L;
	

	public AutoSendrecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] {
			
		};
	}
}
