/*
 * Edit form bound to a BankNotes instance under the given model id, which also becomes its
 * component id. It lays its fields out in two sections, baseinfo and otherinfo, and reports an
 * init flag of false.
 */
package com.meldavan.scm.sa.base.banknotes.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.banknotes.domain.BankNotes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BankNotesForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public BankNotesForm(BankNotes bankNotes, String modelid) {
		super(bankNotes, modelid);
		setId(modelid); //--设置form组件
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo" };
	}
	public boolean getInitFlag() {
		return false;
	}
	private Logger logger = LoggerFactory.getLogger(BankNotesForm.class);
}
