/*
 * Wires up the TrainInfo master view: the property, table, search and query forms all share the
 * model id "trainInfo", and each getter builds a new instance around a new entity or data store.
 */
package com.meldavan.scm.gsp.base.traininfo.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.traininfo.domain.TrainInfo;
import com.meldavan.scm.gsp.base.traininfo.domain.TrainInfoQuery;
import com.meldavan.scm.gsp.base.traininfo.domain.TrainInfoSearch;

public class TrainInfoView extends AbstractMasterView {

	public String getModelId() {
		return "trainInfo";
	}

	public EOTForm getPropertyForm() {
		return new TrainInfoForm(new TrainInfo(),getModelId());
	}

	/**
	 * Each call returns a new table form with its own empty EOTDataStore, so nothing is shared
	 * between calls.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new TrainInfoTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new TrainInfoSearchForm(new TrainInfoSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new TrainInfo();
	}
	
	public EOTForm createQueryForm() {
		return new TrainInfoQueryForm(new TrainInfoQuery(),getModelId());
	}

}
