/*
 * Query form bound to a query entity under the given model id, which also becomes its component
 * id; it supplies an empty separator array.
 */
package com.meldavan.scm.pub.base.busiscope.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BusiScopeQueryForm extends EOTQueryForm{
    private static final long serialVersionUID = 1L;

    public BusiScopeQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[0];
    }

    private Logger logger = LoggerFactory.getLogger(BusiScopeQueryForm.class);
}
