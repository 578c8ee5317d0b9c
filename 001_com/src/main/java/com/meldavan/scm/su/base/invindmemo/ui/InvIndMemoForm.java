/*
 * Property form for a single InvIndMemo. It uses the model id as its component id and groups the
 * fields under two sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.su.base.invindmemo.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo;

public class InvIndMemoForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public InvIndMemoForm(InvIndMemo eotEntity, String modelid) {
		super(eotEntity, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
    }
	
}
