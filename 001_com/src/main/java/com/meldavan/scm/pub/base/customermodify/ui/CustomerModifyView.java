/*
 * Master view for customer modification records under model id "customerModify". It builds a
 * property form, a table form over a fresh EOTDataStore, and search and query forms, each bound to
 * a new empty domain object of its own type. clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.customermodify.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.customermodify.domain.CustomerModify;
import com.meldavan.scm.pub.base.customermodify.domain.CustomerModifyQuery;
import com.meldavan.scm.pub.base.customermodify.domain.CustomerModifySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerModifyView extends AbstractMasterView {

	public String getModelId() {
		return "customerModify";
	}

	public EOTForm getPropertyForm() {
		return new CustomerModifyForm(new CustomerModify(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new, empty data store, so table forms built here share no rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new CustomerModifyTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new CustomerModifySearchForm(new CustomerModifySearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new CustomerModify();
	}

	public EOTForm createQueryForm() {
		return new CustomerModifyQueryForm(new CustomerModifyQuery(), getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(CustomerModifyView.class);
}
