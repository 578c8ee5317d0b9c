/*
 * Search form over a BankNotes search object. Unlike the other forms here, it does not pass the
 * model id to the superclass constructor; the id is only set as the component id, and no
 * separators are declared.
 */
package com.meldavan.scm.sa.base.banknotes.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.banknotes.domain.BankNotes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BankNotesSearchForm extends EOTSearchForm{
	private static final long serialVersionUID = 1L;

	public BankNotesSearchForm(BankNotes formObject, String modelid) {
		super(formObject);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(BankNotesSearchForm.class);
}
