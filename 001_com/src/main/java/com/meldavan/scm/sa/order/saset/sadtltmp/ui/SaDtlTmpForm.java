/*
 * Property form that edits one SaDtlTmp bean under a given id, with its fields split into two
 * sections.
 */
package com.meldavan.scm.sa.order.saset.sadtltmp.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaDtlTmpForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SaDtlTmpForm(SaDtlTmp bean, String id) {
		super(bean, id);
		setId(id);
	}

	public String[] getFormSeparators() {
		// Section keys in display order: baseinfo first, then otherinfo.
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(SaDtlTmpForm.class);
}
