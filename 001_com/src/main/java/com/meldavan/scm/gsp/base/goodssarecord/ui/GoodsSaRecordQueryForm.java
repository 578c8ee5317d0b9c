/*
 * Query form that edits a criteria entity (a GoodsSaRecordQuery when built by the view) with no
 * separator sections.
 */
package com.meldavan.scm.gsp.base.goodssarecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/** Query form class for goodssarecord domain object. */
public class GoodsSaRecordQueryForm extends EOTQueryForm {
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for GoodsSaRecordQueryForm.
	 * 
	 * @param queryList
	 * @param modelid
	 */
	public GoodsSaRecordQueryForm(EOTEntity queryList, String modelid) {
		// The model id goes to the base form and is also set as this form's id.
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * Returns separator ids and captions of form.
	 * 
	 * @return String[]
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}

}
