/*
 * Property form for one sales-invoice bill, split into baseinfo and otherinfo sections and built
 * around a blank SaBill.
 */
package com.meldavan.scm.sa.base.sabill.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sabill.domain.SaBill;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 标题: 销售发票
 * 说明： 销售发票
 */
public class SaBillForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SaBillForm(SaBill saBill,String modelid) {
		super(saBill,modelid);
		// The model id, for example saBill, doubles as the component id.
		setId(modelid);
	}

    @Override
    public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }

	@Override
	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(SaBillForm.class);
}
