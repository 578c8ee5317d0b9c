/*
 * Query form for loss orders over the given entity, using the model id as its form id and showing
 * no section separators.
 */
package com.meldavan.scm.st.order.stlossorder.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StLossOrderQueryForm extends EOTQueryForm{
    private static final long serialVersionUID = 1L;
    public StLossOrderQueryForm(EOTEntity queryList,String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }
    public String[] getFormSeparators() {
        return new String[] {};
    }
    
    private Logger logger = LoggerFactory.getLogger(StLossOrderQueryForm.class);
}
