/*
 * Edit form for one QuaCheck header, split into four sections that group basic, sampling, quality
 * and other fields.
 */
package com.meldavan.scm.gsp.base.quacheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.quacheck.domain.QuaCheck;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuaCheckForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public QuaCheckForm(QuaCheck quaCheck,String modeid) {
		super(quaCheck,modeid);
		this.setId(modeid);
	}
	public String[] getFormSeparators() {
		return new String[]{"baseinfo",//基本信息
				"samplinginfo",//采样信息
				"qualityinfo",//质检信息
				"otherinfo"};//其他
	}
	private Logger logger=LoggerFactory.getLogger(QuaCheckForm.class);
}
