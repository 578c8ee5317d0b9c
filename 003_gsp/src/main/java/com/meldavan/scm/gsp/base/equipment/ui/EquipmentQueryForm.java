/*
 * Query form for equipment, built on the given query entity and using the model id as its form id.
 * It returns an empty group list, so its fields are not divided into sections.
 */
package com.meldavan.scm.gsp.base.equipment.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/***
 * 				模块:		设备(Equipment)
 * 
 * 				代码生成工具  生成
 * 
 */ 
public class EquipmentQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructs a new <code>EquipmentQueryForm</code> instance backed by the
	 * specified <code>queryList</code> and identified by the specified
	 * <code>modelid</code>.
	 * @param queryList the backing form object
	 * @param modelid the form identifier
	 */
	public EquipmentQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);//以下写自己扩展的代码
		
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

}
