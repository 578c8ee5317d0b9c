/*
 * Master screen for customer discounts. It builds the table, detail, search and query forms and
 * gives each the one model id from getModelId. It supplies a blank CusDiscount as the entity
 * template.
 */
package com.meldavan.scm.sa.base.cusdiscount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.cusdiscount.domain.CusDiscount;
import com.meldavan.scm.sa.base.cusdiscount.domain.CusDiscountQuery;
import com.meldavan.scm.sa.base.cusdiscount.domain.CusDiscountSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CusDiscountView extends AbstractMasterView {
	/**
	 * Shared id for every form created below; CusDiscountTableForm repeats it as a literal.
	 */
	public String getModelId() {
		return "cusDiscount";
	}

	public EOTForm getPropertyForm() {
		return new CusDiscountForm(new CusDiscount(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new, empty data store, so every table form built here works on its
		// own rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new CusDiscountTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		// The search form gets a fresh CusDiscountSearch; the query form below gets a
		// CusDiscountQuery.
		return new CusDiscountSearchForm(
				new CusDiscountSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new CusDiscount();
	}

	public EOTForm createQueryForm() {
		return new CusDiscountQueryForm(new CusDiscountQuery(),
				getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(CusDiscountView.class);
}
