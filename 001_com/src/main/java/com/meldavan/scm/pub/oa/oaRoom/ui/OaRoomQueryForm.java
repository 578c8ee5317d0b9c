package com.meldavan.scm.pub.oa.oaRoom.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaRoomQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public OaRoomQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

}
