/*
 * Query form over a criteria entity, which EcodeView supplies as an EcodeQuery. The model id goes
 * to EOTQueryForm and also becomes the component id, and the form declares no section separators.
 */
package com.meldavan.scm.pub.base.ecode.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EcodeQueryForm extends EOTQueryForm{

    private static final long serialVersionUID = 1L;

    public EcodeQueryForm(EOTEntity queryList,String modelid) {
        super(queryList,modelid);
        setId(modelid);
    }

    public String  [] getFormSeparators(){
        return new String[] {};
    }

    /** The logger. */
    private Logger logger = LoggerFactory.getLogger(EcodeQueryForm.class);

}
