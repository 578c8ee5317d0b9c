/*
 * Property form for one GoodsSaRecord, registered under the given model id and split into baseinfo
 * and otherinfo sections.
 */
package com.meldavan.scm.gsp.base.goodssarecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.goodssarecord.domain.GoodsSaRecord;

/** The form class for goodssarecord domain object. */
public class GoodsSaRecordForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for GoodsSaRecordForm.
	 * 
	 * @param goodsSaRecord
	 * @param modelid
	 */
	public GoodsSaRecordForm(GoodsSaRecord goodsSaRecord, String modelid) {
		// The model id serves both as the base form's model id and as this form's own id.
		super(goodsSaRecord, modelid);
		setId(modelid);
	}

	/**
	 * Returns form separator ids and captions of goodssarecord.
	 * 
	 * @return String[]
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

}
