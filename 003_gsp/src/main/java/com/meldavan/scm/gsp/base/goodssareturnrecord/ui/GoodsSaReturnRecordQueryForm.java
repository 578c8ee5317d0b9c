/*
 * Query form over a criteria entity such as GoodsSaReturnRecordQuery. It is identified by the
 * model id and has no sections.
 */
package com.meldavan.scm.gsp.base.goodssareturnrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class GoodsSaReturnRecordQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public GoodsSaReturnRecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);

	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

}
