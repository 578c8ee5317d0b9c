/*
 * Master view for storer maintenance that ties the table, property form and query form together
 * under the model id stStorer. It builds a new data store for each table form, has no search form,
 * and treats Storer as its entity type.
 */
package com.meldavan.scm.pub.base.ststore.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.tr.base.storer.domain.StorerQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StStorerView extends AbstractMasterView {

	/**
	 * Model id passed to every form this view creates, so they all resolve the same model.
	 */
	public String getModelId() {
		return "stStorer";
	}

	public EOTForm getPropertyForm() {
		return new StStorerForm(new Storer(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a separate data store, so repeated calls give tables that share no
		// loaded rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new StStorerTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	/**
	 * Null means this view has no separate search form; searching goes through createQueryForm.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Storer();
	}

	public EOTForm createQueryForm() {
		return new StStorerQueryForm(new StorerQuery(),
				getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(StStorerView.class);
}
