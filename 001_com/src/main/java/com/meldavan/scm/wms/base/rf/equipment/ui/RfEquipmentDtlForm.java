/*
 * Property form for a single equipment attribute detail record, used by RfEquipmentDtlTableForm to
 * edit the selected row.
 */
package com.meldavan.scm.wms.base.rf.equipment.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.wms.base.rf.equipment.domain.RfEquipmentDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 设备属性明细表属性表单类<br>
 */

public class RfEquipmentDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * The model id serves both as the model passed to the base form and as this form's own id.
	 */
	public RfEquipmentDtlForm(RfEquipmentDtl rfEquipmentDtl, String modelid) {
		super(rfEquipmentDtl, modelid);
		setId(modelid);
	}

	/*
	 * 指定相应字段放到同一个区域 除去分割区
	 */
	
	public String[] getFormSeparators() {
		// Fields are grouped into two areas, baseinfo and otherinfo.
		return new String[] { "baseinfo", "otherinfo" };

	}


	/**
	 * 如果这里的返回值为true则会生成多个区域的边框 false则不生成边框
	 */
	@Override
	public boolean getInitFlag() {
		// Returning false means the two areas are drawn without borders.
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(RfEquipmentDtlForm.class);
}
