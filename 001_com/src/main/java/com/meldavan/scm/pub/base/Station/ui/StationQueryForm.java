/*
 * Shows a StationQuery's criteria under the given model id, with no section separators.
 */
package com.meldavan.scm.pub.base.Station.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class StationQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public StationQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}
}
