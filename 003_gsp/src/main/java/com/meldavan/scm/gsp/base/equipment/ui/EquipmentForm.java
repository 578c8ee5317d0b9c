/*
 * Editing form for one equipment record with two field groups. When the equipment name changes, it
 * derives a mnemonic code into equipmentopcode. It reports false for the init flag.
 */
package com.meldavan.scm.gsp.base.equipment.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.equipment.domain.Equipment;

/***
 * 				模块:		设备(Equipment)
 * 
 * 				代码生成工具  生成
 * 
 */ 
public class EquipmentForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a new <code>EquipmentForm</code> instance backed by the
	 * specified <code>formObject</code> and identified by the specified
	 * <code>modelid</code>.
	 * @param formObject the backing form object
	 * @param modelid the form identifier
	 */
	public EquipmentForm(Equipment formObject, String modelid) {
		super(formObject, modelid);
		setId(modelid);//以下写自己扩展的代码
		
	} 
    
    
	@Override
	/**
	 * 设置表单组
	 */
	public String[] getFormSeparators(){
		return new String[]{"baseinfo", "otherinfo"};
	}


	@Override
	public void onValueChanged(String propertyName, Object newValue,
			Object oldValue) {
		

		
		// Only a change to equipmentname fills equipmentopcode, by passing the new name to
		// setFirstCodeToColumn. The base handler then runs for every property, including this one,
		// so base behaviour is kept.
		if(propertyName.equals("equipmentname")){
			//根据设备名称生成助记码
			setFirstCodeToColumn(newValue,"equipmentopcode");	
			
		}
		
		// 无论有没有自定义的，都执行基类的处理
		super.onValueChanged(propertyName, newValue, oldValue);
	}
	
	
	@Override
	public boolean getInitFlag() {
		return false;
	}
	
	
	
}
