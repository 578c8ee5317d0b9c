/*
 * Query form for sales delivery masters, keyed by the given model id, with no separator groups.
 */
package com.meldavan.scm.sa.order.salesDelivery.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SalesDeliveryQueryForm extends EOTQueryForm
{

	private static final long serialVersionUID = 1L;

	public SalesDeliveryQueryForm(EOTEntity queryList, String modelid)
    {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators()
    {
        // An empty array gives the form no separator sections.
        return new String[] {  };
    }
}
