/*
 * Master view for goods license records, tying the model id goodsLicenseMotify to the property,
 * table, search and query forms. Each factory method builds a new form around a new, empty domain
 * object, so nothing is shared between calls. The table form gets its own new data store, and
 * clearSearch does nothing.
 */
package com.meldavan.scm.gsp.base.goodslicensemotify.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.goodslicensemotify.domain.GoodsLicenseMotify;
import com.meldavan.scm.gsp.base.goodslicensemotify.domain.GoodsLicenseMotifyQuery;
import com.meldavan.scm.gsp.base.goodslicensemotify.domain.GoodsLicenseMotifySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**********************************************************************
 * 
 * javaBean:View
 * 
 **********************************************************************/
public class GoodsLicenseMotifyView extends AbstractMasterView {
	
	public String getModelId() {
		return "goodsLicenseMotify";
	}

	public EOTForm getPropertyForm() {
		return new GoodsLicenseMotifyForm(new GoodsLicenseMotify(), getModelId());
	}

	/**
	 * Each call creates a new, empty data store for the table.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new GoodsLicenseMotifyTableForm(dataStore, getModelId());
	}

	/**
	 * Clearing the search does nothing.
	 */
	protected void clearSearch() {
		
	}
	
	public EOTSearchForm createSearchForm() {
		return new GoodsLicenseMotifySearchForm(new GoodsLicenseMotifySearch(), getModelId());
	}	
	
	/**
	 * Returns a new, blank record each time.
	 */
	public EOTEntity getEOTEntity() {
		return new GoodsLicenseMotify();
	}
	
	public EOTForm createQueryForm() {
		return new GoodsLicenseMotifyQueryForm(new GoodsLicenseMotifyQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory
			.getLogger(GoodsLicenseMotifyView.class);

}
