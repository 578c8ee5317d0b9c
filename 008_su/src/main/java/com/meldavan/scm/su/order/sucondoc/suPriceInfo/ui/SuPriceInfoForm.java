/*
 * Property-editing form for one SuPriceInfo, bound to the given entity and using modelid as its
 * id. getFormSeparators names two sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.su.order.sucondoc.suPriceInfo.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain.SuPriceInfo;

/**
 * SuPriceInfoForm
 */
public class SuPriceInfoForm extends EOTForm {

	private static final long serialVersionUID = 1L;


	public SuPriceInfoForm(SuPriceInfo suPriceInfo, String modelid) {
		super(suPriceInfo, modelid); 
		setId(modelid);
	}


	public String[] getFormSeparators() {

		return new String[] { "baseinfo", "otherinfo" };
	}
 
}
