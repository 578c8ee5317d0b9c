/*
 * Property form for one sales-invoice detail, laid out in baseinfo and otherinfo sections.
 */
package com.meldavan.scm.sa.base.sabill.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sabill.domain.SaBillDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 模型明细 表单
 *
 */
public class SaBillDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SaBillDtlForm(SaBillDtl saBillDtl,String modelid) {
		// The model id is passed to the base form and is also set as this form's id.
		super(saBillDtl,modelid);
		setId(modelid);
	}

    @Override
    public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }

	@Override
	public boolean getInitFlag() {
		// This flag is always false for this form.
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(SaBillDtlForm.class);

	

}
