/*
 * Property form for editing one BankContact, with its fields split under the baseinfo and
 * otherinfo separators.
 */
package com.meldavan.scm.pub.base.bank.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.bank.domain.BankContact;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**  银行联系人
 */
public class BankContactForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	
	/**             基本信息表单
	 * @param formObject
	 * @param modelid
	 */
	public BankContactForm(BankContact formObject, String modelid) {
		super(formObject, modelid);
		// The model id also becomes the form id, so the form is known by the same string it was
		// built with.
		setId(modelid);
	}
    public String[] getFormSeparators() {
        return new String[] {"baseinfo","otherinfo"};
    }
    
	private Logger logger = LoggerFactory.getLogger(BankContactForm.class);

}
