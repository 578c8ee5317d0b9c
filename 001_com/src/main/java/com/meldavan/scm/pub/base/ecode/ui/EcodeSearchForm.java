/*
 * Quick search form over an Ecode, which EcodeView supplies as an EcodeSearch. Unlike the other
 * forms, the model id is not passed to the superclass and serves only as the component id.
 */
package com.meldavan.scm.pub.base.ecode.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.ecode.domain.Ecode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EcodeSearchForm extends EOTSearchForm{

    private static final long serialVersionUID = 1L;

    public EcodeSearchForm(Ecode ecode,String modelid) {
        super(ecode);
        setId(modelid);
    }

    public String  [] getFormSeparators(){
        return new String[] {};
    }

    /** The logger. */
    private Logger logger = LoggerFactory.getLogger(EcodeSearchForm.class);

}
