/*
 * Master view for credit-cancel documents under the model id saCreditCancel. It connects the
 * header grid and its detail grid, the header edit form, the search form and the query form, and
 * builds each one on a new entity. clearSearch has an empty body.
 */
package com.meldavan.scm.sa.base.sacreditcancel.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sacreditcancel.domain.SaCreditCancel;
import com.meldavan.scm.sa.base.sacreditcancel.domain.SaCreditCancelQuery;
import com.meldavan.scm.sa.base.sacreditcancel.domain.SaCreditCancelSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaCreditCancelView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "saCreditCancel";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaCreditCancelForm(new SaCreditCancel(),getModelId());
	}

	/**
	 * Each call builds a new grid over a new, empty data store.
	 */
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore=new EOTDataStore();
		return new SaCreditCancelTableForm(dataStore,getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new SaCreditCancelSearchForm(new SaCreditCancelSearch(), getModelId());
	}


	@Override
	public EOTEntity getEOTEntity() {
		return new SaCreditCancel();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SaCreditCancelQueryForm(new SaCreditCancelQuery(),getModelId());
	}

	private Logger logger = LoggerFactory
			.getLogger(SaCreditCancelView.class);
}
