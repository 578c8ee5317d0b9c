/*
 * Property form that edits one IORecordDetail line of a fixed-position inbound record. It groups
 * the fields under the baseinfo and otherinfo separators and uses the model id as its component
 * id.
 */
package com.meldavan.scm.tr.order.fixposin.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.io.domain.IORecordDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FixPosInDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public FixPosInDtlForm(final IORecordDetail fixPosInDtl, String modelid)
	{
		super(fixPosInDtl, modelid);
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
	.getLogger(FixPosInDtlForm.class);
}
