/*
 * Query form for invoice details that binds the passed query entity under the model id, also used
 * as its component id, and defines no separator sections.
 */
package com.meldavan.scm.sa.order.saInvoInfo.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 发票列表明细查询窗体
 *
 */
public class SaInvoInfoQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SaInvoInfoQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[0];
	}

}
