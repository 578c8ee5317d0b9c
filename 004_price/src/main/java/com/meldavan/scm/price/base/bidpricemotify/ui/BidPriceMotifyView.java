/*
 * Wires the bid price screen together as a master view under the single model id "bidPriceMotify".
 * It supplies the property, table, search and query forms, each built around a fresh empty entity
 * and that id, plus a blank entity for new records.
 */
package com.meldavan.scm.price.base.bidpricemotify.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.bidpricemotify.domain.BidPriceMotify;
import com.meldavan.scm.price.base.bidpricemotify.domain.BidPriceMotifyQuery;
import com.meldavan.scm.price.base.bidpricemotify.domain.BidPriceMotifySearch;

public class BidPriceMotifyView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "bidPriceMotify";
	}

	public EOTForm getPropertyForm() {
		return new BidPriceMotifyForm(new BidPriceMotify(), this.getModelId());
	}

	/**
	 * Each call makes a new, empty data store, so no rows are shared between table forms made by
	 * separate calls.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore eds = new EOTDataStore();
		return new BidPriceMotifyTableForm(eds, this.getModelId());
	}

	/**
	 * Clearing the search does nothing here, so search fields keep their values.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new BidPriceMotifySearchForm(new BidPriceMotifySearch(),
				this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new BidPriceMotify();
	}

	@Override
	public EOTForm createQueryForm() {
		return new BidPriceMotifyQueryForm(new BidPriceMotifyQuery(),
				this.getModelId());
	}

}
