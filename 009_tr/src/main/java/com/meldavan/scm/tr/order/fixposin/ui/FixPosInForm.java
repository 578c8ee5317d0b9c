/*
 * Property form that edits a single IORecord inbound header. It lays the fields out under baseinfo
 * and otherinfo and uses the model id as its component id.
 */
package com.meldavan.scm.tr.order.fixposin.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.io.domain.IORecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FixPosInForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public FixPosInForm(final IORecord fixPosIn, String modelid)
	{
		super(fixPosIn, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}
	
	private Logger logger = LoggerFactory
	.getLogger(FixPosInForm.class);
}
