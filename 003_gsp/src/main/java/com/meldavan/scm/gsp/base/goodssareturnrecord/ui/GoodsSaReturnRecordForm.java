/*
 * Detail form bound to one GoodsSaReturnRecord under a model id, laid out in two sections named
 * baseinfo and otherinfo.
 */
package com.meldavan.scm.gsp.base.goodssareturnrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.goodssareturnrecord.domain.GoodsSaReturnRecord;

public class GoodsSaReturnRecordForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public GoodsSaReturnRecordForm(GoodsSaReturnRecord goodsSaReturnRecord,
			String modelid) {
		super(goodsSaReturnRecord, modelid);
		// The model id doubles as the form's id, as in the other forms of this module.
		setId(modelid);

	}

	@Override
	public String[] getFormSeparators() {

		return new String[] { "baseinfo", "otherinfo" };
	}

}
