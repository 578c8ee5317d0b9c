/*
 * Property form for a procurement plan header that lays its fields out in two sections, baseinfo
 * and otherinfo, and uses the model id as its form id.
 */
package com.meldavan.scm.su.order.suprocureplan.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuProcureplanForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public SuProcureplanForm(SuProcureplan suProcureplan, String modelid) {
		super(suProcureplan, modelid);
		setId(modelid);
	}
	
	
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(SuProcureplanForm.class);

}
