/*
 * Property form for one ForMoneyDtl record, bound under the given model id, which also becomes the
 * form's id. It is laid out in the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.pub.base.formoney.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.formoney.domain.ForMoneyDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ForMoneyDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public ForMoneyDtlForm(ForMoneyDtl forMoneyDtl,String modelid){
		super(forMoneyDtl,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(ForMoneyDtlForm.class);
}
