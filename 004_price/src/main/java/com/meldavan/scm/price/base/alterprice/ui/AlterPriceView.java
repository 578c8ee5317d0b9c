/*
 * Master view for price-adjustment documents, keyed by the model id "alterPrice". Each factory
 * method builds a fresh form or entity and passes that id through: the property form, the table
 * form (with its own new data store), the search form and the query form. The base view assembles
 * these pieces.
 */
package com.meldavan.scm.price.base.alterprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.alterprice.domain.AlterPrice;
import com.meldavan.scm.price.base.alterprice.domain.AlterPriceQuery;
import com.meldavan.scm.price.base.alterprice.domain.AlterPriceSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlterPriceView extends AbstractMasterView {

	public String getModelId() {
		return "alterPrice";
	}

	public EOTForm getPropertyForm() {
		return new AlterPriceForm(new AlterPrice(), getModelId());
	}

	/**
	 * Each call creates a separate data store, so table forms obtained from different calls do not
	 * share rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new AlterPriceTableForm(dataStore,getModelId());
	}
	/**
	 * Left empty, so clearing the search does nothing extra beyond the base view.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new AlterPriceSearchForm(new AlterPriceSearch(), getModelId());
	}
	public EOTEntity getEOTEntity() {

		return  new AlterPrice();
	}
	public EOTForm createQueryForm() {
		return new AlterPriceQueryForm(new AlterPriceQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(AlterPriceView.class);

}
