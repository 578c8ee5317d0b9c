/*
 * Form bound to a CreateSalarybill object, used as the input page of the dialog that generates
 * salary bills; its id is the model id and a four-column table builder lays out its fields.
 */
package com.meldavan.scm.pub.oa.salarybill.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.pub.oa.salarybill.domain.CreateSalarybill;

public class CreateSalarybillForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public CreateSalarybillForm(CreateSalarybill createSalarybill, String modelid) {
        super(createSalarybill, modelid);
        this.setId(modelid);
    }

    protected EOTTableFormBuilder createFormBuilder() {
        return new EOTTableFormBuilder(getBindingFactory(), this, 4);
    }

}
