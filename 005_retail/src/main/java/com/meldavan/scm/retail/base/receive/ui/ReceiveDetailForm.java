/*
 * Property form that binds one ReceiveDetail to the window named by modelid and groups all its
 * fields under a single baseinfo section.
 */
package com.meldavan.scm.retail.base.receive.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.receive.domain.ReceiveDetail;

public class ReceiveDetailForm extends EOTForm {

	private static final long serialVersionUID = 1L;


	public ReceiveDetailForm(ReceiveDetail receiveDetail, String modelid) {
		super(receiveDetail, modelid); // modeid为属性窗口的标识
		// The form id is kept equal to the window id, so both can be looked up by modelid.
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo" };
	}

}
