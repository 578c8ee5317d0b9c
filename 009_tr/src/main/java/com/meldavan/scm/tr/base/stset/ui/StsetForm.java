/*
 * Property form for editing one Stset, laid out in the "baseinfo" and "otherinfo" sections and
 * registered under the model id the caller passes.
 */
package com.meldavan.scm.tr.base.stset.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.stset.domain.Stset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>描述:套装主表单类</p>
 */
public class StsetForm extends EOTForm
{

    private static final long serialVersionUID = 1L;

    public StsetForm(Stset stset,String modelid) {
        super(stset,modelid);
        setId(modelid);
	}

	public String[] getFormSeparators(){
	    String[] seps = new String[] { "baseinfo", "otherinfo" };
	    
	    return seps;
	}
    
	/**
	 * Always reports false as this form's init flag.
	 */
	public boolean getInitFlag() {
		return false;
	}

    
	private Logger logger = LoggerFactory.getLogger(StsetForm.class);
}
