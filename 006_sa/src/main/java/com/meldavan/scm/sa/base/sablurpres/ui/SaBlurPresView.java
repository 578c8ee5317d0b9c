/*
 * Master view for fuzzy words. All of its forms share the model id "saBlurPres": the property
 * form, a table form on a new data store, a search form over SaBlurPresSearch, and a query form
 * over SaBlurPresQuery. Unlike the bill-order view, this view does supply a search form.
 */
package com.meldavan.scm.sa.base.sablurpres.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sablurpres.domain.SaBlurPres;
import com.meldavan.scm.sa.base.sablurpres.domain.SaBlurPresQuery;
import com.meldavan.scm.sa.base.sablurpres.domain.SaBlurPresSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Master view for SaBlurPres
 * 模糊词
 */
public class SaBlurPresView extends AbstractMasterView {

    public String getModelId() {
        return "saBlurPres";
    }
    
    public EOTForm getPropertyForm() {
        return new SaBlurPresForm(new SaBlurPres(), getModelId());
    }
    /**
     * Each call creates a new, empty data store, so every table form starts with no rows.
     */
    public EOTTableForm getTableForm() {
        final EOTDataStore saBlurPresDataStore = new EOTDataStore();
        return new SaBlurPresTableForm(saBlurPresDataStore, getModelId());
    }

	/**
	 * The body is empty, so this view resets nothing when the search is cleared.
	 */
	protected void clearSearch() {
		
	}

	/**
	 * A new search form over a blank SaBlurPresSearch is built on each call, and its form id is
	 * saBlurPres.
	 */
	public EOTSearchForm createSearchForm() {
		return new SaBlurPresSearchForm(new SaBlurPresSearch(), getModelId());
	}

	public EOTEntity getEOTEntity(){
		return new SaBlurPres();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SaBlurPresQueryForm(new SaBlurPresQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(SaBlurPresView.class);
	
}
