/*
 * Search form for check records that passes only the search entity to its base class. It then sets
 * the model id as the form id itself, because the base constructor receives no id. It defines no
 * form groups, so its fields are not split into sections.
 */
package com.meldavan.scm.gsp.base.equipcheckrecord.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.equipcheckrecord.domain.EquipCheckRecord;

/***
 * 				模块:		点检记录(EquipCheckRecord)
 * 
 * 				代码生成工具  生成
 * 
 */ 
public class EquipCheckRecordSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructs a new <code>EquipCheckRecordSearchForm</code> instance backed by the
	 * specified <code>equipCheckRecord</code> and identified by the specified
	 * <code>modelid</code>.
	 * @param equipCheckRecord the backing form object
	 * @param modelid the form identifier
	 */
	public EquipCheckRecordSearchForm(EquipCheckRecord equipCheckRecord, String modelid) {
		super(equipCheckRecord);
		setId(modelid);//以下写自己扩展的代码
		
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

}
