/*
 * Query form that wraps the given query entity, such as an EquipRecordQuery. It uses the query
 * form id as its own id and declares no separators.
 */
package com.meldavan.scm.gsp.base.equiprecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class EquipRecordQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public EquipRecordQueryForm(EOTEntity queryList, String queryFormId) {

		super(queryList, queryFormId);
		setId(queryFormId);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

}
