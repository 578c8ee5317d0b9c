/*
 * Query form over any EOTEntity query object, identified by the name passed in; getFormSeparators
 * returns an empty array, so it defines no named sections.
 */
package com.meldavan.scm.gsp.base.recoversareturn.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecoverSaReturnQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;
	public RecoverSaReturnQueryForm(EOTEntity queryList, String formObjectName) {
		super(queryList, formObjectName);
		this.setId(formObjectName);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[] {  };
	}

	private Logger logger = LoggerFactory.getLogger(RecoverSaReturnQueryForm.class);
}
