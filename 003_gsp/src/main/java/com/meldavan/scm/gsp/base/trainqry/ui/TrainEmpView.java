/*
 * Master view for the "trainEmp" model, keyed everywhere by getModelId. It supplies a TrainEmpForm
 * and a TrainEmpTableForm on a new empty data store. It also supplies a blank TrainEmp entity and
 * a TrainEmpQueryForm over a new TrainEmpQuery. It builds no search form and clearSearch does
 * nothing, so lookups go through the query form and the table form's visible query command.
 */
package com.meldavan.scm.gsp.base.trainqry.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.trainqry.domain.TrainEmp;
import com.meldavan.scm.gsp.base.trainqry.domain.TrainEmpQuery;

public class TrainEmpView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "trainEmp";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new TrainEmpForm(new TrainEmp(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new TrainEmpTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new TrainEmp();
	}
	
	@Override
	public EOTForm createQueryForm() {
		return new TrainEmpQueryForm(new TrainEmpQuery(), getModelId());
	}

}
