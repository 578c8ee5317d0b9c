/*
 * Editing form for one InvComDtl record, bound to the given entity and model id, with its fields
 * grouped under the baseinfo and otherinfo separator sections.
 */
package com.meldavan.scm.pub.base.invnocomdtl.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl;

public class InvComDtlForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public InvComDtlForm(final InvComDtl invComDtl, final String modelid) {
        super(invComDtl, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

}
