/*
 * Master view that puts the choice plan screen together: the table form with a new data store, the
 * edit form and the advanced query form, all under the model id zsChoicePlan. It builds no simple
 * search form, and clearing the search does nothing.
 */
package com.meldavan.scm.sa.base.choiceplan.zschoiceplan.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan;
import com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlanQuery;

/**
 * 选配方案
 *
 */
public class ZsChoicePlanView extends AbstractMasterView{
	
	/**模型ID*/
	public String getModelId() {
		// The table form also passes this same id to its own edit form, so both edit forms use one
		// model id.
		return "zsChoicePlan";
	}
	
	/**
	 * 属性面板
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new ZsChoicePlanForm(new ZsChoicePlan(), getModelId());
	}
	
	/**
	 * 主表面板
	 */
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new ZsChoicePlanTableForm(dataStore, getModelId()); 
	}
	
	/**
	 * 清空查询条件
	 */
	@Override
	protected void clearSearch() {
		
	}
	
	/**
	 * 查询面板
	 */
	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	/**
	 * 高级查询
	 */
	@Override
	public EOTEntity getEOTEntity() {
		return new ZsChoicePlan();
	}
	
	/**
	 * 高级查询
	 *  */
	@Override
	public EOTForm createQueryForm() {
		return new ZsChoicePlanQueryForm(new ZsChoicePlanQuery(),getModelId());
	}	

}
