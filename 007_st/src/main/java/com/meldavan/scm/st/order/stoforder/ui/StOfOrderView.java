/*
 * Supplies the pieces of the master view for the "stOfOrder" model id. The property, query and
 * search forms are each built around a fresh domain object, and the table form gets a new data
 * store. getModelId provides the id that all of these share.
 */
package com.meldavan.scm.st.order.stoforder.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderQuery;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StOfOrderView extends AbstractMasterView {

	public String getModelId() {
		return "stOfOrder";
	}

	public EOTForm getPropertyForm() {
		return new StOfOrderForm(new StOfOrder(), getModelId());
	}

	protected void clearSearch() {

	}

	public EOTForm createQueryForm() {
		return new StOfOrderQueryForm(new StOfOrderQuery(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new StOfOrder();
	}

	public EOTSearchForm createSearchForm() {
		return new StOfOrderSearchForm(new StOfOrderSearch(), getModelId());
	}

	/**
	 * Each call returns a new table form backed by a new, empty data store; nothing is cached.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore _dataStore = new EOTDataStore();
		return new StOfOrderTableForm(_dataStore, getModelId());

	}

	private Logger logger = LoggerFactory.getLogger(StOfOrderView.class);

}
