/*
 * Edit form for an InvInddtl detail row, used by the detail table that InvIndTableForm creates;
 * the model id doubles as form id and the form has two sections.
 */
package com.meldavan.scm.su.base.invindustry.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.invindustry.domain.InvInddtl;

public class InvInddtlForm  extends EOTForm {

	private static final long serialVersionUID = 1L;

	public InvInddtlForm(InvInddtl invInddtl,String modelid) {
		super(invInddtl,modelid);

		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

}
