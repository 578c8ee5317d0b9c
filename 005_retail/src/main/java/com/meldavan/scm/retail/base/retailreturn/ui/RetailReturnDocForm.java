/*
 * Edit form for a single RetailReturnDoc, bound to the given entity and model id; the model id
 * also becomes the component id.
 */
package com.meldavan.scm.retail.base.retailreturn.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc;

@SuppressWarnings("unchecked")
public class RetailReturnDocForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public RetailReturnDocForm(RetailReturnDoc retailReturnDoc, String modelid) {
        super(retailReturnDoc, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        // Splits the form into two named sections, baseinfo and otherinfo, in that order.
        return new String[]{"baseinfo", "otherinfo"};
    }

}
