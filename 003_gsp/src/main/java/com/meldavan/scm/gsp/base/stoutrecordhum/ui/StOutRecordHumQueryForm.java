/*
 * Quick-query window for the stOutRecordHum model. It binds any EOTEntity query holder through
 * EOTQueryForm, uses the model id as its form id, and has no separator sections.
 */
package com.meldavan.scm.gsp.base.stoutrecordhum.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 冷链商品出库复核记录快速查询窗口
 * @see EOTQueryForm
 */
public class StOutRecordHumQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public StOutRecordHumQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	
	/**
	 * An empty array means the form shows no section separators.
	 */
	public String[] getFormSeparators() {
		return new String[]{};
	}

}
