/*
 * Edits one HighRate record in a form with baseinfo and otherinfo sections; onCheck shows a prompt
 * and fails when the floorprice and pointrate items are both null, and otherwise defers to the
 * base checks.
 */
package com.meldavan.scm.sa.base.highrate.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.highrate.domain.HighRate;

public class HighRateForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	
	public HighRateForm(HighRate highRate, String modelid) {
		super(highRate, modelid);
		setId(modelid);
	}


	public String[] getFormSeparators() {
		return new String[] { "baseinfo",
				"otherinfo" };
	}
	public boolean onCheck(){
		Object floorprice = getItemValue("floorprice");
		Object pointrate = getItemValue("pointrate");
		if(floorprice == null && pointrate == null){
			showMessage("提示", "底价与加点率不能都为空......");
			return false;
		}
		return super.onCheck();
	}

}
