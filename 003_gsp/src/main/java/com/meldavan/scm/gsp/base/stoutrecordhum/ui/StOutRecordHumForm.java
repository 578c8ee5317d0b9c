/*
 * Property window for editing one StOutRecordHum record. It hands the entity and model id to
 * EOTForm and splits its fields into two separator sections.
 */
package com.meldavan.scm.gsp.base.stoutrecordhum.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.stoutrecordhum.domain.StOutRecordHum;

/**
 * 冷链商品出库复核记录属性窗口
 * @see EOTForm
 */
public class StOutRecordHumForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 * The model id goes to the parent constructor and is also set as this form's id.
	 */
	public StOutRecordHumForm(StOutRecordHum stOutRecordHum,String modelid) {
		super(stOutRecordHum,modelid);
		this.setId(modelid);
	}
	
	/**
	 * Returns the keys of the two sections, baseinfo and otherinfo.
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
}
