/*
 * Master view for the "checkDoc" model. It creates each part of the screen on demand: a CheckDoc
 * property form and a table form backed by a new, empty EOTDataStore. It also creates a search
 * form over CheckDocSearch and a query form over CheckDocQuery. Every part shares the model id
 * returned by getModelId, so changing that string changes the id of every form built here.
 */
package com.meldavan.scm.tr.order.check.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDocQuery;
import com.meldavan.scm.tr.order.check.domain.CheckDocSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckDocView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "checkDoc";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CheckDocForm(new CheckDoc(), getModelId());

	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CheckDocTableForm(dataStore, getModelId());

	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new CheckDocSearchForm(new CheckDocSearch(), getModelId());

	}

	@Override
	public EOTEntity getEOTEntity() {
		return new CheckDoc();

	}
	@Override
	public EOTForm createQueryForm(){
		return new CheckDocQueryForm(new CheckDocQuery(), getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(CheckDocView.class);
}
