/*
 * Advanced-query form for bad-reaction records, keyed by the given model id. It returns no
 * separators, so its fields are laid out as one undivided block.
 */
package com.meldavan.scm.gsp.report.badreaction.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class BadReactionQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public BadReactionQueryForm(EOTEntity object, String modelid) {
        super(object, modelid);
        super.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[0];
    }
}
