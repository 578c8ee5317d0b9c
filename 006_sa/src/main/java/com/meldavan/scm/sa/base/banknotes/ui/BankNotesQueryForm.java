/*
 * Query form over any EOTEntity under the given model id, which is also set as its component id.
 * It returns an empty separator list.
 */
package com.meldavan.scm.sa.base.banknotes.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BankNotesQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;

	public BankNotesQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid); //--设置form组件
	}

	public String[] getFormSeparators() {
		return new String[] { };
	}
	
	private Logger logger = LoggerFactory.getLogger(BankNotesQueryForm.class);
}
