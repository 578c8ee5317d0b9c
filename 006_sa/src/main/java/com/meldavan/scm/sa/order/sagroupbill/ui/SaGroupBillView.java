/*
 * Assembles the group sales bill screen for the master view framework. It supplies the model id
 * "saGroupBill" and uses it to create a property form, a table form, a search form and a query
 * form, each over a new, empty domain object.
 */
package com.meldavan.scm.sa.order.sagroupbill.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBill;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBillQuery;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBillSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaGroupBillView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "saGroupBill";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaGroupBillForm(new SaGroupBill(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a new data store, so table forms built here never share rows.
		EOTDataStore _dataStore = new EOTDataStore();
		return new SaGroupBillTableForm(_dataStore, getModelId());
	}

	/**
	 * Left empty, so clearing the search does nothing in this view.
	 */
	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new SaGroupBillSearchForm(new SaGroupBillSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SaGroupBill();
	}

	public EOTForm createQueryForm() {
		return new SaGroupBillQueryForm(new SaGroupBillQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(SaGroupBillView.class);
}
