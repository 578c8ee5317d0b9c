/*
 * Property form for a single NewgoodstoReplace entity. The model id it is given is also set as the
 * form id, and its fields are split into two sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.sa.base.newgoodstoreplace.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplace;

public class NewgoodstoReplaceForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public NewgoodstoReplaceForm(NewgoodstoReplace newgoodstoReplace, String modelid){
		super(newgoodstoReplace,modelid);
	    setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo" };
	}
}
