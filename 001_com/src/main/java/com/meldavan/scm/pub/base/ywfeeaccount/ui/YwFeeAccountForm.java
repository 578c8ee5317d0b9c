/*
 * Property form for one fee account record, bound to the given entity and model id, which is also
 * used as the component id; its fields are split into the "baseinfo" and "otherinfo" sections.
 */
package com.meldavan.scm.pub.base.ywfeeaccount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount;

/**
 * @description  报账模型属性面板
*/

public class YwFeeAccountForm extends EOTForm {

    private static final long serialVersionUID = 1L;
    

    public YwFeeAccountForm(YwFeeAccount ywFeeAccount, String modelid) {
		super(ywFeeAccount,modelid);
		this.setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
}
