/*
 * Master view that ties the SuGdsres screen together under the model id "suGdsres", which every
 * form it creates receives. It supplies a property form over a new SuGdsres, a table form on a
 * fresh EOTDataStore, a search form over an empty SuGdsresSearch, and a query form over an empty
 * SuGdsresQuery. Its clearSearch override is empty, so clearing the search does nothing in this
 * view.
 */
package com.meldavan.scm.su.base.sugdsres.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.sugdsres.domain.SuGdsres;
import com.meldavan.scm.su.base.sugdsres.domain.SuGdsresQuery;
import com.meldavan.scm.su.base.sugdsres.domain.SuGdsresSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * this class used to create View includes Query TableForm and PropertyForm
 * etc...
 * 
 * 
 */
public class SuGdsresView extends AbstractMasterView {

	/**
	 * This Method returns id of this view. WARNING!!!The return value(model id)
	 * must consist with Spring application Context Config.xml file, or the view
	 * could not run on GUI!
	 * 
	 * @see com.meldavan.platform.mvc.view.AbstractView#getModelId()
	 */
	public String getModelId() {
		// All forms built below take this id, so changing it renames every one of them.
		return "suGdsres";
	}

	public EOTForm getPropertyForm() {
		return new SuGdsresForm(new SuGdsres(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call creates a new, empty data store, so table forms built separately never share
		// loaded rows.
		return new SuGdsresTableForm(dataStore,
				getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		// Unlike SudiffefundmView, this view supplies a real search form, backed by an empty
		// SuGdsresSearch.
		return new SuGdsresSearchForm(new SuGdsresSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SuGdsres();
	}

	public EOTForm createQueryForm() {
		return new SuGdsresQueryForm(new SuGdsresQuery(), getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(SuGdsresView.class);
}
