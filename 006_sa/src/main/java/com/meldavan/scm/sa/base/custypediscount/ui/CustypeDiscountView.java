/*
 * Master screen for customer-type discounts. It builds the table, detail, search and query forms
 * and gives each the one model id from getModelId. It supplies a blank CustypeDiscount as the
 * entity template.
 */
package com.meldavan.scm.sa.base.custypediscount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.custypediscount.domain.CustypeDiscount;
import com.meldavan.scm.sa.base.custypediscount.domain.CustypeDiscountQuery;
import com.meldavan.scm.sa.base.custypediscount.domain.CustypeDiscountSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustypeDiscountView extends AbstractMasterView {
	/**
	 * Shared id for every form created below; CustypeDiscountTableForm repeats it as a literal.
	 */
	public String getModelId() {
		return "custypeDiscount";
	}

	public EOTForm getPropertyForm() {
		return new CustypeDiscountForm(new CustypeDiscount(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new, empty data store, so every table form built here works on its
		// own rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new CustypeDiscountTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		// The search form gets a fresh CustypeDiscountSearch; the query form below gets a
		// CustypeDiscountQuery.
		return new CustypeDiscountSearchForm(
				new CustypeDiscountSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new CustypeDiscount();
	}

	public EOTForm createQueryForm() {
		return new CustypeDiscountQueryForm(new CustypeDiscountQuery(),
				getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(CustypeDiscountView.class);
}
