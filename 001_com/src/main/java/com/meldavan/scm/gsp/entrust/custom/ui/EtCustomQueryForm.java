/*
 * Query form for authorised-customer records that takes any entity as its query object.
 */
package com.meldavan.scm.gsp.entrust.custom.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class EtCustomQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;

	public EtCustomQueryForm(EOTEntity queryList, String id) {
		super(queryList, id);
		setId(id);
	}

	/**
	 * An empty array means the query form has no section separators.
	 */
	public String[] getFormSeparators() {
		return new String[0];
	}
}
