/*
 * Master view for check records that wires together the check record forms under the model id
 * equipCheckRecord. It supplies a search form, a query form, a table backed by a fresh data store,
 * and a property form for one record. Each factory method builds new objects on every call, so
 * every caller gets separate instances.
 */
package com.meldavan.scm.gsp.base.equipcheckrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.equipcheckrecord.domain.EquipCheckRecord;
import com.meldavan.scm.gsp.base.equipcheckrecord.domain.EquipCheckRecordQuery;
import com.meldavan.scm.gsp.base.equipcheckrecord.domain.EquipCheckRecordSearch;

/***
 * 				模块:		点检记录(EquipCheckRecord)
 * 
 * 				代码生成工具  生成
 * 
 */ 
public class EquipCheckRecordView extends AbstractMasterView {

	
	@Override
	public String getModelId() {
		return "equipCheckRecord";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new EquipCheckRecordForm(new EquipCheckRecord(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new EquipCheckRecordTableForm(dataStore, getModelId());
	}

	/**
	 * Leaves the search fields as they are; nothing is reset.
	 */
	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new EquipCheckRecordSearchForm(new EquipCheckRecordSearch(), getModelId());
	}
	
	@Override
	public EOTEntity getEOTEntity() {
		return new EquipCheckRecord();
	}

	@Override
	public EOTForm createQueryForm() {
		return new EquipCheckRecordQueryForm(new EquipCheckRecordQuery(), getModelId());
	}
	

}
