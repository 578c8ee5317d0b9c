/*
 * Query-criteria form for invoice-use records, bound to the query entity and model id passed in,
 * with no section separators.
 */
package com.meldavan.scm.pub.base.invnouse.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 发票使用查询
 */
public class InvnoUseQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public InvnoUseQueryForm(EOTEntity queryList, String modelid) {
	super(queryList, modelid);
	this.setId(modelid);
    }

    public String[] getFormSeparators() {
	// An empty array means the query fields are shown without section grouping.
	return new String[] {};
    }

}
