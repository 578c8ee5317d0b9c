/*
 * Query form bound to a query entity under a model id, which also becomes the form id. It returns
 * an empty separator array, so its fields are not split into sections.
 */
package com.meldavan.scm.retail.base.incompatible.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * IncompatibleDef查询表单类
 */
public class IncompatibleDefQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public IncompatibleDefQueryForm(EOTEntity queryList,String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }
    public String[] getFormSeparators() {
        return new String[]{};
    }
    
    private Logger logger = LoggerFactory.getLogger(IncompatibleDefQueryForm.class);
}
