/*
 * Query form for asset adjustments that passes the query entity and model id to EOTQueryForm and
 * declares no form sections.
 */
package com.meldavan.scm.pub.oa.assetsadj.assetsadjust.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class AssetsAdjustQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public AssetsAdjustQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[]{};
	}
}
