/*
 * Builds the query form over a criteria entity such as SaAccountQuery. The model id doubles as the
 * form id. Returning an empty separator array puts all fields in one ungrouped panel.
 */
package com.meldavan.scm.sa.base.saaccount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * SaAccountQueryForm<br>
 *  查询界面
 *  
 */
public class SaAccountQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;
	public SaAccountQueryForm(EOTEntity queryList ,String modelid){
		super(queryList, modelid);
		setId(modelid);
	}
	
	/**
	 * 面板，如果有分组，在这里可以写分组名。
	 * p1,p2写在form里面时取[p1,p2]
	 */
	public String[] getFormSeparators() {
		return new String[]{};
	}

}
