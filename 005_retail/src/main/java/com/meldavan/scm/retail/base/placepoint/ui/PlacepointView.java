/*
 * Supplies the master view for the "placepoint" model: the property, search, query and table forms
 * are each built around a fresh, empty domain object. Each form is tagged with the id from
 * getModelId, so every form refers to the same model.
 */
package com.meldavan.scm.retail.base.placepoint.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.placepoint.domain.Placepoint;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointQuery;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlacepointView extends AbstractMasterView {

	private EOTTableForm tableForm;

	public String getModelId() {
		return "placepoint";
	}

	public EOTForm getPropertyForm() {
		return new PlacepointForm(new Placepoint(), getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new PlacepointSearchForm(new PlacepointSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new Placepoint();
	}

	public EOTForm createQueryForm() {
		return new PlacepointQueryForm(new PlacepointQuery(), getModelId());
	}

	/**
	 * Each call builds a new empty data store and a new table form and overwrites the tableForm
	 * field, so a reference taken earlier still points at the old form and store.
	 */
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		tableForm = new PlacepointTableForm(dataStore, getModelId());

		return tableForm;
	}

	private Logger logger = LoggerFactory.getLogger(PlacepointView.class);

}
