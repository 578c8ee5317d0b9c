/*
 * Property form for one equipment master record, used by RfEquipmentView and RfEquipmentTableForm
 * to edit the selected equipment.
 */
package com.meldavan.scm.wms.base.rf.equipment.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.wms.base.rf.equipment.domain.RfEquipment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 主档属性表单<br>
 */

public class RfEquipmentForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * The model id is passed to the base form and also set as this form's id.
	 */
	public RfEquipmentForm(RfEquipment RfEquipment, String modelid) {
		super(RfEquipment, modelid);
		setId(modelid);
	}

	/*
	 * 指定相应字段放到同一个区域 除去分割区
	 */
	
	public String[] getFormSeparators() {
		// Fields are split into the baseinfo and otherinfo areas.
		return new String[] { "baseinfo", "otherinfo" };

	}


	/**
	 * 如果这里的返回值为true则会生成多个区域的边框 false则不生成边框
	 */
	@Override
	public boolean getInitFlag() {
		// False means those areas get no borders.
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(RfEquipmentForm.class);
}
