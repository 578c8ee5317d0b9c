/*
 * Master view for discount rates, keyed by the model id discountRate. It builds the table form
 * over a new empty data store, the property form and the query form, all under that same model id,
 * and supplies an empty DiscountRate as its entity.
 */
package com.meldavan.scm.sa.base.discount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.discount.domain.DiscountRate;
import com.meldavan.scm.sa.base.discount.domain.DiscountRateQuery;

public class DiscountRateView extends AbstractMasterView {

	public DiscountRateView() {
		super();
	}

	public String getModelId() {
		return "discountRate";
	}

	public EOTForm getPropertyForm() {

		return new DiscountRateForm(new DiscountRate(), getModelId());
	}

	/**
	 * Each call creates a new, empty EOTDataStore, so table forms built by separate calls never
	 * share data.
	 */
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore datas = new EOTDataStore();
		return new DiscountRateTableForm(datas, getModelId());
	}

	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {

		// Returning null means this view has no search form; queries go through createQueryForm
		// instead.
		return null;
	}
 

	@Override
	public EOTEntity getEOTEntity() {
		return new DiscountRate();
	}

	@Override
	public EOTForm createQueryForm() {

		// The query form is bound to a DiscountRateQuery, not to a DiscountRate.
		return new DiscountRateQueryForm(new DiscountRateQuery(), getModelId());
	}
}
