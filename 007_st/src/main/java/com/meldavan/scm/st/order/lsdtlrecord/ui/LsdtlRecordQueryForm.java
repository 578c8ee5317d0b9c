/*
 * Query form for LsdtlRecord searches, built over any EOTEntity that holds the query fields, with
 * its id set to the model id and no separator sections.
 */
package com.meldavan.scm.st.order.lsdtlrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class LsdtlRecordQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	
	public LsdtlRecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {  };
	}

}
