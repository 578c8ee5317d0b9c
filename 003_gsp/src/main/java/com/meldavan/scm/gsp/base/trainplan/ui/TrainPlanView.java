/*
 * Master view that puts the training plan screen together, using the model id trainPlan for every
 * form it creates. Each call returns a new instance: the table form gets a fresh empty data store,
 * and the entity, property, search and query forms are built around a new TrainPlan,
 * TrainPlanSearch or TrainPlanQuery.
 */
package com.meldavan.scm.gsp.base.trainplan.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlan;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlanQuery;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlanSearch;

/**
 * 培训计划单视图类定义
 */
public class TrainPlanView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "trainPlan";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new TrainPlanForm(new TrainPlan(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new TrainPlanTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new TrainPlanSearchForm(new TrainPlanSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new TrainPlan();
	}

	@Override
	public EOTForm createQueryForm() {
		return new TrainPlanQueryForm(new TrainPlanQuery(), getModelId());
	}
}
