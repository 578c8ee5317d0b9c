/*
 * Property form for one IncompatibleDef. It binds the given entity under the model id, reuses that
 * id as the form id, and declares two sections, baseinfo and otherinfo, for laying out its fields.
 */
package com.meldavan.scm.retail.base.incompatible.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.incompatible.domain.IncompatibleDef;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * IncompatibleDef表单类(属性结构)
 */
public class IncompatibleDefForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public IncompatibleDefForm(IncompatibleDef incompatibleDef,String modelid) {
        super(incompatibleDef, modelid);
        setId(modelid);
    }
    
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
    private Logger logger = LoggerFactory.getLogger(IncompatibleDefForm.class);
}
