/*
 * Query form over an EOTEntity of box record criteria, keyed and identified by modelid; the empty
 * separator array means no sections.
 */
package com.meldavan.scm.tr.base.packrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class PackRecordQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public PackRecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[0];
	}
}
