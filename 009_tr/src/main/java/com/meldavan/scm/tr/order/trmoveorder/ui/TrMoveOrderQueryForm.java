/*
 * Query form built around any EOTEntity. It uses the model id as the form id and declares no
 * separator sections.
 */
package com.meldavan.scm.tr.order.trmoveorder.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrMoveOrderQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public TrMoveOrderQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[0];
    }

    private Logger logger = LoggerFactory.getLogger(TrMoveOrderQueryForm.class);

}
