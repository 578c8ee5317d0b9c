/*
 * Property form that edits a single BoxupDtl entity; the model id given to the constructor also
 * becomes the form's id, and its fields are grouped under two sections, "baseinfo" and
 * "otherinfo".
 */
package com.meldavan.scm.tr.base.stout.box.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.stout.box.domain.BoxupDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Title: 客户端表单
 * </p>
 */
public class BoxupDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 * @param boxupDtl
	 * @param modelid
	 */
	public BoxupDtlForm(BoxupDtl boxupDtl, String modelid) {
		super(boxupDtl, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators = {"baseinfo", "otherinfo"};
		return separators;
	}

	private Logger logger = LoggerFactory.getLogger(BoxupDtlForm.class);
}
