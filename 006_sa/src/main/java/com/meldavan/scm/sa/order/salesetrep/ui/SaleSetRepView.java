/*
 * Puts together the sales settlement adjustment screen. It supplies the search, query, property
 * and table forms and a blank SaleSetRep, all keyed by the model id saleSetRep.
 */
package com.meldavan.scm.sa.order.salesetrep.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRep;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRepQuery;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRepSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaleSetRepView extends AbstractMasterView {

	private Logger logger = LoggerFactory.getLogger(SaleSetRepView.class);

	/**
	 * Deliberately empty, so clearing the search does nothing extra here.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new SaleSetRepSearchForm(new SaleSetRepSearch(), getModelId());
	}

	public String getModelId() {
		return "saleSetRep";
	}

	public EOTEntity getEOTEntity() {
		return new SaleSetRep();
	}

	public EOTForm getPropertyForm() {
		return new SaleSetRepForm(new SaleSetRep(), getModelId());
	}

	public EOTForm createQueryForm() {
		return new SaleSetRepQueryForm(new SaleSetRepQuery(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new table form over a new, empty data store.
		EOTDataStore dataStore = new EOTDataStore();
		return new SaleSetRepTableForm(dataStore, getModelId());
	}

}
