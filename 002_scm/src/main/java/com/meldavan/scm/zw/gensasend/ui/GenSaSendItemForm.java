/*
 * Property form that binds one GenSaSendItem under the given model id, which also becomes its
 * component id, and splits it into "baseinfo" and "otherinfo" sections.
 */
package com.meldavan.scm.zw.gensasend.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.gensasend.domain.GenSaSendItem;

public class GenSaSendItemForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public GenSaSendItemForm(GenSaSendItem genSaSendItem, String modelid) {
		super(genSaSendItem, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"};
	}
}
