/*
 * Search form over a GoodsSaReturnRecord, identified by the model id and laid out with no
 * sections.
 */
package com.meldavan.scm.gsp.base.goodssareturnrecord.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.goodssareturnrecord.domain.GoodsSaReturnRecord;

public class GoodsSaReturnRecordSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public GoodsSaReturnRecordSearchForm(
			GoodsSaReturnRecord goodsSaReturnRecord, String modelid) {
		// Unlike the other forms, the base constructor receives only the entity; the model id
		// reaches this form only through setId.
		super(goodsSaReturnRecord);
		setId(modelid);

	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
