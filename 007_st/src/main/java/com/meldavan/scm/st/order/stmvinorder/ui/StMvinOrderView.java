/*
 * Master view that wires up the inbound order screen. It supplies the model id stMvinOrder, which
 * every form it creates uses. It also supplies the header property form, the master grid, the
 * search and query forms, and a blank entity.
 */
package com.meldavan.scm.st.order.stmvinorder.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.stmvinorder.domain.StMvinOrder;
import com.meldavan.scm.st.order.stmvinorder.domain.StMvinOrderQuery;
import com.meldavan.scm.st.order.stmvinorder.domain.StMvinOrderSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 入库单录入
 *
 */
public class StMvinOrderView extends AbstractMasterView {
	@Override
	public String getModelId() {
		return "stMvinOrder";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new StMvinOrderForm(new StMvinOrder(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a new grid backed by a new, empty data store.
		EOTDataStore dataStore = new EOTDataStore();
		return new StMvinOrderTableForm(dataStore, this.getModelId());
	}
	/**
	 * The empty body replaces the base behaviour, so clearing the search does nothing in this
	 * view.
	 */
	@Override
	protected void clearSearch() {
		
	}
	
	@Override
	public EOTSearchForm createSearchForm() {
		return new StMvinOrderSearchForm(new StMvinOrderSearch(), this.getModelId());
	}
	@Override
	public EOTEntity getEOTEntity() {
		return new StMvinOrder();
	}

	@Override
	public EOTForm createQueryForm() {
		return new StMvinOrderQueryForm(new StMvinOrderQuery(), this.getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(StMvinOrderView.class);
}
