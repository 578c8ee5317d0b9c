/*
 * Builds the query form for order exception handling over any EOTEntity, using formId as the
 * form's id.
 */
package com.meldavan.scm.pub.inf.order.exception.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OrderExcepHandleQueryForm extends EOTQueryForm
{
    private static final long serialVersionUID = 1L;

    public OrderExcepHandleQueryForm(EOTEntity queryList, String formId){
        super(queryList, formId);
        setId(formId);
    }

	/**
	 * Returns an empty array, so the form declares no separators.
	 */
	public String[] getFormSeparators() {
		return new String[]{};
	}
}
