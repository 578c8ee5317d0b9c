/*
 * Master view for pay plans that supplies the header form, table form, search form, query form and
 * empty entity. All of them share the model id suProPayPlan.
 */
package com.meldavan.scm.su.base.supropayplan.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.supropayplan.domain.SuProPayPlan;
import com.meldavan.scm.su.base.supropayplan.domain.SuProPayPlanQuery;
import com.meldavan.scm.su.base.supropayplan.domain.SuProPayPlanSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * [供应商]  ： 应付计划表
 */
public class SuProPayPlanView  extends AbstractMasterView {

	public String getModelId() {
		return "suProPayPlan";
	}

	public EOTForm getPropertyForm() {
		return new SuProPayPlanForm(new SuProPayPlan(), getModelId());
	}

	/**
	 * Every call builds a new table form over a new empty data store, so no rows are shared
	 * between calls.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SuProPayPlanTableForm(dataStore, getModelId());
	}
	/**
	 * Left empty, so clearing the search does nothing in this view.
	 */
	protected void clearSearch() {	}
	
	public EOTSearchForm createSearchForm(){
		return new SuProPayPlanSearchForm(new SuProPayPlanSearch(),  getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SuProPayPlan();
	}
	
	public EOTForm createQueryForm(){
		return new SuProPayPlanQueryForm(new SuProPayPlanQuery(),  getModelId());
	}
	
    private Logger logger = LoggerFactory.getLogger(SuProPayPlanView.class);

}
