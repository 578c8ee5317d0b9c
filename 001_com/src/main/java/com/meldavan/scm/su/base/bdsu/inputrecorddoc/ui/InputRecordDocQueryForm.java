/*
 * Query form for the record list, keyed by the model id like the edit form.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class InputRecordDocQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public InputRecordDocQueryForm(EOTEntity queryList, String modelid){
                    super(queryList, modelid);
                    setId(modelid);
    }

	/**
	 * An empty array means the query form has no section separators.
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[0];
	}
}
