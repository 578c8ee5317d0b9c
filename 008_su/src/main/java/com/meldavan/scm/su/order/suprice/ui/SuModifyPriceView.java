/*
 * Master view for price-change records in which every factory builds its form around the model id
 * suModifyPrice. The property form gets a fresh SuModifyPrice, the table form gets a new empty
 * data store, and the query form gets a SuModifyPriceQuery. No search form is created, and
 * clearing the search does nothing.
 */
package com.meldavan.scm.su.order.suprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.suprice.domain.SuModifyPrice;
import com.meldavan.scm.su.order.suprice.domain.SuModifyPriceQuery;

public class SuModifyPriceView extends AbstractMasterView{

	@Override
	public String getModelId() {
		return "suModifyPrice";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SuModifyPriceForm(new SuModifyPrice(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SuModifyPriceTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SuModifyPrice();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SuModifyPriceQueryForm(new SuModifyPriceQuery(),getModelId());
	}

}
