/*
 * Query form for check records, built on the given query entity and using the model id as its form
 * id. It declares no form groups, so its fields are not split into sections.
 */
package com.meldavan.scm.gsp.base.equipcheckrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/***
 * 				模块:		点检记录(EquipCheckRecord)
 * 
 * 				代码生成工具  生成
 * 
 */ 
public class EquipCheckRecordQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructs a new <code>EquipCheckRecordQueryForm</code> instance backed by the
	 * specified <code>queryList</code> and identified by the specified
	 * <code>modelid</code>.
	 * @param queryList the backing form object
	 * @param modelid the form identifier
	 */
	public EquipCheckRecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);//以下写自己扩展的代码
		
	}

	@Override
	public String[] getFormSeparators() {
		// Returns an empty array, not null, so no groups are defined.
		return new String[] {};
	}

}
