/*
 * Builds the edit form for one SaAccount. The model id is both passed to the base form and set as
 * the form id. Fields are grouped into the panels baseinfo and otherinfo.
 */
package com.meldavan.scm.sa.base.saaccount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.saaccount.domain.SaAccount;

/**
 * SaAccountForm
 *  编辑界面
 *  
 */
public class SaAccountForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;
	public SaAccountForm(SaAccount saAccount, String modelid){
		super(saAccount, modelid);
		setId(modelid);
		
	}
	
	/**
	 * 面板，如果有分组，在这里可以写分组名。
	 * p1,p2写在form里面时取[p1,p2]
	 */
	public String[] getFormSeparators() {
	return new String[]{"baseinfo","otherinfo"};
	}
}
