/*
 * Edit form bound to a PosType entity, with its fields split into "baseinfo" and "otherinfo"
 * sections; the model id goes to the EOTForm base and also becomes the form's component id.
 */
package com.meldavan.scm.tr.base.postype.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.postype.domain.PosType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PosTypeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public PosTypeForm(PosType entity, String modelid) {
		super(entity, modelid);
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

    private Logger logger = LoggerFactory.getLogger(PosTypeForm.class);

}
