/*
 * Builds the search form for order exception handling over an OrderExcepHandle entity and sets the
 * form's id.
 */
package com.meldavan.scm.pub.inf.order.exception.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.inf.order.exception.domain.OrderExcepHandle;

public class OrderExcepHandleSearchForm extends EOTSearchForm
{
    private static final long serialVersionUID = 1L;

    public OrderExcepHandleSearchForm(OrderExcepHandle formObject, String formId){
        // The superclass receives only the entity, so setId on the next line is the only place
        // formId is applied.
        super(formObject);
        setId(formId);
    }

	public String[] getFormSeparators() {
		return new String[]{};
	}
}
