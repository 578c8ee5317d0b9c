/*
 * Master view for equipment records that builds all of its parts under the model id equipRecord.
 * These are the property form, the table form with its own empty data store, the search form over
 * a blank EquipRecordSearch and the query form over a blank EquipRecordQuery. Each factory method
 * returns a new form on every call, and clearSearch does nothing.
 */
package com.meldavan.scm.gsp.base.equiprecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.equiprecord.domain.EquipRecord;
import com.meldavan.scm.gsp.base.equiprecord.domain.EquipRecordQuery;
import com.meldavan.scm.gsp.base.equiprecord.domain.EquipRecordSearch;

public class EquipRecordView extends AbstractMasterView {

	public String getModelId() {

		return "equipRecord";
	}

	public EOTForm getPropertyForm() {

		EquipRecordForm form = new EquipRecordForm(
				new EquipRecord(), getModelId());
		return form;
	}

	public EOTTableForm getTableForm() {

		EOTDataStore dataModel = new EOTDataStore();
		EquipRecordTableForm eqtab = new EquipRecordTableForm(dataModel, getModelId());
		return eqtab;
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {

		EquipRecordSearchForm form = new  EquipRecordSearchForm(
				new  EquipRecordSearch(), getModelId());
		return  form;
	}

	/**
	 * Supplies a new, empty EquipRecord as the view's entity.
	 */
	public EOTEntity getEOTEntity() {
		return new EquipRecord();
	}

	/**
	 * 创建查询条件form
	 */
	public EOTForm createQueryForm() {
		
		 EquipRecordQueryForm form = new  EquipRecordQueryForm(
				new EquipRecordQuery(), getModelId());
		return form;
	}

}
