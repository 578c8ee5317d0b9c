/*
 * Search form over a GoodsSaRecord, in the view a GoodsSaRecordSearch carrying the NoRuleEntity
 * marker, with no separator sections.
 */
package com.meldavan.scm.gsp.base.goodssarecord.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.goodssarecord.domain.GoodsSaRecord;

/** Search form class for goodssarecord domain object. */
public class GoodsSaRecordSearchForm extends EOTSearchForm {
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for GoodsSaRecordSearchForm.
	 * 
	 * @param goodsSaRecord
	 * @param modelid
	 */
	public GoodsSaRecordSearchForm(GoodsSaRecord goodsSaRecord, String modelid) {
		// Unlike the property and query forms, modelid is not passed to the base constructor; it
		// becomes the form id only through setId.
		super(goodsSaRecord);
		setId(modelid);
	}

	/**
	 * Returns form separator ids and captions of form.
	 * 
	 * @return String[]
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}

}
