/*
 * Master view for training details under the model id trainDtl. It wires the property form, a
 * table form over a new data store, and a query form over a TrainDtlQuery, all sharing that id. It
 * has no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.oa.train.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.train.domain.TrainDtl;
import com.meldavan.scm.pub.oa.train.domain.TrainDtlQuery;

public class TrainDtlView extends AbstractMasterView {

	/**
	 * Every form this view creates is built with this id.
	 */
	public String getModelId() {

		return "trainDtl";
	}

	public EOTForm getPropertyForm() {

		return new TrainDtlForm(new TrainDtl(), getModelId());
	}

	public EOTTableForm getTableForm() {

		return new TrainDtlTableForm(new EOTDataStore(), getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new TrainDtl();
	}

	@Override
	public EOTForm createQueryForm() {

		return new TrainDtlQueryForm(new TrainDtlQuery(), getModelId());
	}

}
