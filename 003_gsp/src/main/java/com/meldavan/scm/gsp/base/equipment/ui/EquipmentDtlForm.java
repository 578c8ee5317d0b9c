/*
 * Editing form for one equipment check detail, built on the given detail and using the model id as
 * its form id. Its fields are split into two groups, baseinfo and otherinfo, which match the
 * groups of the equipment form.
 */
package com.meldavan.scm.gsp.base.equipment.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.equipment.domain.EquipmentDtl;

/***
 * 				模块:		设备点检明细(EquipmentDtl)
 * 
 * 				代码生成工具  生成
 * 
 */ 
public class EquipmentDtlForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a new <code>EquipmentDtlForm</code> instance backed by the
	 * specified <code>formObject</code> and identified by the specified
	 * <code>modelid</code>.
	 * @param formObject the backing form object
	 * @param modelid the form identifier
	 */
	public EquipmentDtlForm(EquipmentDtl formObject, String modelid) {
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

	
	
}
