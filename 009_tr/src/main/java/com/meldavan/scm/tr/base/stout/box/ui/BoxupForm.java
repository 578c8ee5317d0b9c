/*
 * Property form for one Boxup entity; it reuses the model id as the form's id and splits its
 * fields into the "baseinfo" and "otherinfo" sections, the same layout as BoxupDtlForm.
 */
package com.meldavan.scm.tr.base.stout.box.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.stout.box.domain.Boxup;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Title: 客户端表单
 * </p>
 */
public class BoxupForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 * @param boxup
	 * @param modelid
	 */
	public BoxupForm(Boxup boxup, String modelid) {
		super(boxup, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators = {"baseinfo", "otherinfo"};
		return separators;
	}

	private Logger logger = LoggerFactory.getLogger(BoxupForm.class);

}
