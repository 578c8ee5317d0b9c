/*
 * Property form for editing one policy entity; the model id is given to the superclass and is also
 * set as this form's id.
 */
package com.meldavan.scm.sa.base.sasinpresgoodspolicy.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sasinpresgoodspolicy.domain.SaSinPresGoodsPolicy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaSinPresGoodsPolicyForm extends EOTForm{

	public SaSinPresGoodsPolicyForm(
			SaSinPresGoodsPolicy saSinPresGoodsPolicy, String modelid) {
		super(saSinPresGoodsPolicy, modelid);
		setId(modelid);
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Splits the form layout into two named sections, baseinfo and otherinfo.
	 */
	public String[] getFormSeparators() {	
        return new String[] {"baseinfo","otherinfo"};
    }
	
	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(SaSinPresGoodsPolicyForm.class);
}
