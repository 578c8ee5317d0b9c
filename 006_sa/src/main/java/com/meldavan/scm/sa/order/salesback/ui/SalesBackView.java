/*
 * Master view for sales-return bills. Every form it creates shares the model id "salesBack", and
 * each is paired with a fresh SalesBack, SalesBackSearch or SalesBackQuery object.
 */
package com.meldavan.scm.sa.order.salesback.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.salesback.domain.SalesBack;
import com.meldavan.scm.sa.order.salesback.domain.SalesBackQuery;
import com.meldavan.scm.sa.order.salesback.domain.SalesBackSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesBackView extends  AbstractMasterView {

	public String getModelId() {
		return "salesBack";
	}

	public EOTForm getPropertyForm() {
		return new SalesBackForm(new SalesBack(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call returns a new table form backed by its own new, empty data store.
		EOTDataStore dataStore = new EOTDataStore();
		return new SalesBackTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new SalesBackSearchForm(new SalesBackSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SalesBack();
	}

	public EOTForm createQueryForm() {
		return new SalesBackQueryForm(new SalesBackQuery(), getModelId());
	}
	
	
	private Logger logger = LoggerFactory.getLogger(SalesBackView.class);
	
}
