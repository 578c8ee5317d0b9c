/*
 * Master view for equipment under the model id equipment. It supplies the search form, the query
 * form, the property form and a table backed by a new data store, and that table in turn attaches
 * the check detail child table. Each factory call returns new instances.
 */
package com.meldavan.scm.gsp.base.equipment.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.equipment.domain.Equipment;
import com.meldavan.scm.gsp.base.equipment.domain.EquipmentQuery;
import com.meldavan.scm.gsp.base.equipment.domain.EquipmentSearch;

/***
 * 				模块:		设备(Equipment)
 * 
 * 				代码生成工具  生成
 * 
 */ 
public class EquipmentView extends AbstractMasterView {

	
	@Override
	public String getModelId() {
		return "equipment";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new EquipmentForm(new Equipment(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new EquipmentTableForm(dataStore, getModelId());
	}

	/**
	 * Clearing the search does nothing here; the search values stay as they are.
	 */
	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new EquipmentSearchForm(new EquipmentSearch(), getModelId());
	}
	
	@Override
	public EOTEntity getEOTEntity() {
		return new Equipment();
	}

	@Override
	public EOTForm createQueryForm() {
		return new EquipmentQueryForm(new EquipmentQuery(), getModelId());
	}
	

}
