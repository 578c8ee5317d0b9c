/*
 * Master view for storers under the model id "storer". It builds the property, search and query
 * forms over blank Storer, StorerSearch and StorerQuery objects. It also builds a StorerTableForm
 * over a new EOTDataStore. Every factory passes getModelId(), so all of these forms share that id.
 */
package com.meldavan.scm.tr.base.storer.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.tr.base.storer.domain.StorerQuery;
import com.meldavan.scm.tr.base.storer.domain.StorerSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorerView extends AbstractMasterView{

	@Override
	public String getModelId() {
		return "storer";
	}

	@Override
	public EOTForm getPropertyForm() {
		return  new StorerForm(new Storer(),getModelId());

	}


	/**
	 * Holds only the form built by the latest getTableForm call, and each call replaces it.
	 */
	private EOTTableForm tableForm;
	@Override
	public EOTTableForm getTableForm() {
		// A new data store is created per call, so repeated calls never share rows.
		EOTDataStore dataStore=new EOTDataStore();
		tableForm=new StorerTableForm(dataStore, getModelId());
		return tableForm;
	}

	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		
		return new StorerSearchForm(new StorerSearch(), getModelId());
	}

    /**
     * Returns a blank Storer each time, never a shared instance.
     */
    public EOTEntity getEOTEntity() {
		return new Storer();
	}

	@Override
	public EOTForm createQueryForm() {
		return new StorerQueryForm(new StorerQuery(),getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(StorerView.class);

}
