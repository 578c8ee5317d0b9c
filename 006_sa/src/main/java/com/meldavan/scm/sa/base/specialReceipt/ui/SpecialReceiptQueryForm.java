/*
 * Query form for sales receipts with no section separators; the view builds it with the
 * specialReceipt model id.
 */
package com.meldavan.scm.sa.base.specialReceipt.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 特保品销售查询 Form
 */
public class SpecialReceiptQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;
	
	public SpecialReceiptQueryForm(final EOTEntity queryList,
			final String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}
	
    public String[] getFormSeparators() {
        // An empty array puts all query fields in one block.
        return new String[] {};
    }

}
