/*
 * Read-only property form for one GenSaAccItem, bound under the given model id and laid out in two
 * sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.zw.gensaacc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.gensaacc.domain.GenSaAccItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description:
 * <p>
 * FormObject:GenSaAccItem / Form -> GenSaAccItemForm
 */

public class GenSaAccItemForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public GenSaAccItemForm(GenSaAccItem genSaAccItem, String modelid) {
        super(genSaAccItem, modelid);
        // The model id also becomes the form's id, so one string keys both the bound model and the
        // component.
        setId(modelid);

    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

    private Logger logger = LoggerFactory.getLogger(GenSaAccItemForm.class);
    @Override
    public boolean isReadOnlyFlag() {
        return true;
    }

}
