/*
 * Smart-search window that binds a StOutRecordHum-typed search entity. It uses the model id as its
 * id and declares no sections.
 */
package com.meldavan.scm.gsp.base.stoutrecordhum.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.stoutrecordhum.domain.StOutRecordHum;

/**
 * 冷链商品出库复核记录智能查找窗口
 * @see EOTSearchForm
 */
public class StOutRecordHumSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public StOutRecordHumSearchForm(StOutRecordHum stOutRecordHum,String modelid) {
		// Only the entity goes to the parent constructor. The model id reaches this form through
		// setId alone.
		super(stOutRecordHum);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{};
	}
	
}
