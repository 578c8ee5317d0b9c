/*
 * Property form for one SaSettleAccount record. It is bound to the given entity and model id, and
 * split into a base-info section and an other-info section.
 */
package com.meldavan.scm.sa.base.sasettleaccount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sasettleaccount.domain.SaSettleAccount;

public class SaSettleAccountForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public SaSettleAccountForm(SaSettleAccount account,String modelid){
		super(account,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
}
