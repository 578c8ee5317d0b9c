/*
 * Master view for return documents under the model id suReturnDoc. It gives the platform a
 * property form, a table form, a search form, a query form and a blank entity, each newly created
 * on every call.
 */
package com.meldavan.scm.su.order.sureturndoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.sureturndoc.domain.SuReturnDoc;
import com.meldavan.scm.su.order.sureturndoc.domain.SuReturnDocQuery;
import com.meldavan.scm.su.order.sureturndoc.domain.SuReturnDocSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuReturnDocView extends AbstractMasterView {

	public String getModelId() {
		return "suReturnDoc";
	}

	public EOTForm getPropertyForm() {
		return new SuReturnDocForm(new SuReturnDoc(), getModelId());
	}
	@Override
	public EOTTableForm getTableForm() {
		// Every call builds a fresh data store, so table forms from separate calls never share
		// rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new SuReturnDocTableForm(dataStore,getModelId());
	}

	/**
	 * Left empty, so this view adds no clearing step of its own.
	 */
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new SuReturnDocSearchForm(new SuReturnDocSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SuReturnDoc();
	}

	public EOTForm createQueryForm() {
		return new SuReturnDocQueryForm(new SuReturnDocQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(SuReturnDocView.class);

}
