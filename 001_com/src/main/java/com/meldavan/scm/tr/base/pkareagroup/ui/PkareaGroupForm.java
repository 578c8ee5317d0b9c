/*
 * Property form that edits one PkareaGroup in two sections, using the model id both as its
 * platform model key and as its component id.
 */
package com.meldavan.scm.tr.base.pkareagroup.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.pkareagroup.domain.PkareaGroup;

/**
 * @functionName: PkAreaGroup属性表单类
 * @moudle: Base
 * 
 */
public class PkareaGroupForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public PkareaGroupForm(PkareaGroup pkareaGroup, String modelid) {
		super(pkareaGroup, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {

		return new String[] { "baseinfo", "otherinfo" };
	}

}
