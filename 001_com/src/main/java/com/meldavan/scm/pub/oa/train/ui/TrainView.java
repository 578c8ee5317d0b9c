/*
 * Sets up the master view for training records, all keyed by the model id "train". It supplies the
 * edit form, a TrainTableForm over a fresh data store, a TrainQueryForm and a blank Train entity.
 */
package com.meldavan.scm.pub.oa.train.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.train.domain.Train;
import com.meldavan.scm.pub.oa.train.domain.TrainQuery;

public class TrainView extends AbstractMasterView {

	public String getModelId() {
		return "train";
	}

	public EOTForm getPropertyForm() {
		return new TrainForm(new Train(), getModelId());

	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new TrainTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	/**
	 * Returns no search form, so the query form from createQueryForm is the only one this view
	 * provides.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Train();
	}
	
	 public EOTForm createQueryForm() {
	        return new TrainQueryForm(new TrainQuery(), getModelId());
	    }
}
