/*
 * Master view that assembles the retail area screens under the model id retailArea. The table form
 * is built on a fresh, empty data store on each call. The search and query forms use their own
 * RetailAreaSearch and RetailAreaQuery entities instead of RetailArea.
 */
package com.meldavan.scm.retail.base.retailarea.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.retailarea.domain.RetailArea;
import com.meldavan.scm.retail.base.retailarea.domain.RetailAreaQuery;
import com.meldavan.scm.retail.base.retailarea.domain.RetailAreaSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetailAreaView extends AbstractMasterView {

	public String getModelId() {
		return "retailArea";
	}

	public EOTForm getPropertyForm() {
		return new RetailAreaForm(new RetailArea(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore datastore = new EOTDataStore();
		return new RetailAreaTableForm(datastore, getModelId());
	}

	/**
	 * Empty, so clearing the search resets no state of its own in this view.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new RetailAreaSearchForm(new RetailAreaSearch(), getModelId());
	}

	/**
	 * Returns a fresh, blank RetailArea on every call.
	 */
	public EOTEntity getEOTEntity() {
		return new RetailArea();
	}

	public EOTForm createQueryForm() {
		return new RetailAreaQueryForm(new RetailAreaQuery(), getModelId());
	}
	
	private  Logger  logger =  LoggerFactory.getLogger(RetailAreaView.class);
}
