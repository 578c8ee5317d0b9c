/*
 * Query form for GenSaAccItem that binds the given query entity under the model id and also uses
 * that id as its own id.
 */
package com.meldavan.scm.zw.gensaacc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description      :
 * <p>
 * FormObject       :GenSaAccItem / QueryForm -> GenSaAccItemQueryForm
 */
public class GenSaAccItemQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public GenSaAccItemQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        // No separator names are returned, unlike the property form's two sections.
        return new String[]{};
    }

    private Logger logger = LoggerFactory.getLogger(GenSaAccItemQueryForm.class);
}
