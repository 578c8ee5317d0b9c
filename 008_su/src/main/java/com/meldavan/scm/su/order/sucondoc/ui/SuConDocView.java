/*
 * Master view for the suConDoc model that gives the base class its forms. It supplies a property
 * form over a new SuConDoc, a table form over an empty data store, a search form over
 * SuConDocSearch and a query form over SuConDocQuery. Every form gets the same id from getModelId.
 * Each factory method builds a new instance on every call.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDocQuery;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDocSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuConDocView extends AbstractMasterView {
	 

	@Override
	public String getModelId() {
		// The search and query forms also set this value as their component id.
		return "suConDoc";
	}
    
	@Override
	public EOTForm getPropertyForm() {
		SuConDoc suConDoc = new SuConDoc();
		EOTForm suConDocForm = new SuConDocForm(suConDoc, getModelId());
		return suConDocForm;
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		EOTTableForm tableForm = new SuConDocTableForm(dataStore, getModelId());
		return tableForm;
	}

	@Override
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		SuConDocSearch sce = new SuConDocSearch();
		EOTSearchForm searchForm = new SuConDocSearchForm(sce, getModelId());
		return searchForm;
	}

	public EOTEntity getEOTEntity() {
		SuConDoc suConDoc = new SuConDoc();
		return suConDoc;

	}

	public EOTForm createQueryForm() {
		EOTForm form = new SuConDocQueryForm(new SuConDocQuery(), getModelId());
		return form;
	}

	private Logger logger = LoggerFactory.getLogger(SuConDocView.class);

	
}
