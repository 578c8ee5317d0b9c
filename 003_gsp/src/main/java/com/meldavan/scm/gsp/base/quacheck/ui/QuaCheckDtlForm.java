/*
 * Edit form for one QuaCheckDtl line, split into two sections. QuaCheckTableForm attaches it to
 * the detail grid as that grid's property form.
 */
package com.meldavan.scm.gsp.base.quacheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.quacheck.domain.QuaCheckDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuaCheckDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public QuaCheckDtlForm(QuaCheckDtl quaCheckDtl,String modeid) {
		super(quaCheckDtl,modeid);
		this.setId(modeid);
	}
	public String[] getFormSeparators() {
		return new String[]{"baseinfo",//基本信息
				"otherinfo"};//其他	
	}
	private Logger logger=LoggerFactory.getLogger(QuaCheckDtlForm.class);
}
