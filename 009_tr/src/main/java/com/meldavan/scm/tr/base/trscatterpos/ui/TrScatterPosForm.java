/*
 * Edit form for a single TrScatterPos record, bound to the given entity under the model id, which
 * also becomes the form's id, with its fields grouped under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.tr.base.trscatterpos.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.trscatterpos.domain.TrScatterPos;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrScatterPosForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	
	public TrScatterPosForm(TrScatterPos trScatterPos, String modelid) {
		super(trScatterPos, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	public boolean getInitFlag() {
		return false;
	}
	
	private Logger logger = LoggerFactory.getLogger(TrScatterPosForm.class);

}
