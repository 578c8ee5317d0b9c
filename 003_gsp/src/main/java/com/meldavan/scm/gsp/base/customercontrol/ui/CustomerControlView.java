/*
 * Master view for customer quality-status control. It builds the table, property, search and query
 * forms, each bound to a fresh empty entity of the matching domain type and to the single model id
 * "customerControl". The table form gets a new, empty data store of its own.
 */
package com.meldavan.scm.gsp.base.customercontrol.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.customercontrol.domain.CustomerControl;
import com.meldavan.scm.gsp.base.customercontrol.domain.CustomerControlQuery;
import com.meldavan.scm.gsp.base.customercontrol.domain.CustomerControlSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @title 客户质量状态控制
 */
public class CustomerControlView extends AbstractMasterView {
	private Logger logger = LoggerFactory.getLogger(CustomerControlView.class);
	@Override
	public EOTForm getPropertyForm() {
		return new CustomerControlForm(new CustomerControl(), getModelId());
	}

	public String getModelId() {
		// Every form built by this view shares this id, so changing it here changes their ids as
		// well.
		return "customerControl";
	}
	
	@Override
	public EOTTableForm getTableForm() {
		// A new store is created on each call, so table forms never share data.
		EOTDataStore dataStore = new EOTDataStore();
		return new CustomerControlTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new CustomerControlSearchForm(new CustomerControlSearch(),
				getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new CustomerControl();
	}

	public EOTForm createQueryForm() {
		return new CustomerControlQueryForm(new CustomerControlQuery(),
				getModelId());
	}
}
