/*
 * Edit form for a single SaForbid record: the entity is bound under the given model id, the same
 * id becomes the form id, and fields are grouped into two sections, baseinfo then otherinfo.
 */
package com.meldavan.scm.sa.base.saforbid.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.saforbid.domain.SaForbid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("all")
/**
 * 表单
 */
public class SaForbidForm extends EOTForm {
	/**
	 * the serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	public SaForbidForm(SaForbid saForbid, String modelid) {
		super(saForbid, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] seperator = {"baseinfo","otherinfo"};
		return seperator;
	}

	public boolean getInitFlag() {
		return false;
	}

    private Logger logger = LoggerFactory.getLogger(SaForbidForm.class);
}
