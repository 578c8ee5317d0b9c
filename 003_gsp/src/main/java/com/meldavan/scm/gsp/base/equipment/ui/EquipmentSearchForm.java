/*
 * Search form for equipment that gives only the search entity to its base class and sets the model
 * id as the form id itself. It declares no form groups. The view passes it an EquipmentSearch,
 * which this constructor accepts as an Equipment.
 */
package com.meldavan.scm.gsp.base.equipment.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.equipment.domain.Equipment;

/***
 * 				模块:		设备(Equipment)
 * 
 * 				代码生成工具  生成
 * 
 */ 
public class EquipmentSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructs a new <code>EquipmentSearchForm</code> instance backed by the
	 * specified <code>equipment</code> and identified by the specified
	 * <code>modelid</code>.
	 * @param equipment the backing form object
	 * @param modelid the form identifier
	 */
	public EquipmentSearchForm(Equipment equipment, String modelid) {
		super(equipment);
		setId(modelid);//以下写自己扩展的代码
		
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

}
