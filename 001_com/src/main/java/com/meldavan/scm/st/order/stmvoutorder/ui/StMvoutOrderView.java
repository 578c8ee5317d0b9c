/*
 * Wires the move-out order master view together. Each factory method returns a new form bound to
 * the model id "stMvoutOrder", so the property, table, search and query forms all share that one
 * id.
 */
package com.meldavan.scm.st.order.stmvoutorder.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderQuery;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StMvoutOrderView extends AbstractMasterView {

	public String getModelId() {
		return "stMvoutOrder";
	}
	
	public EOTForm getPropertyForm() {
		return new StMvoutOrderForm(new StMvoutOrder(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new table form with its own empty data store; nothing is cached
		// between calls.
		EOTDataStore eotDataStore = new EOTDataStore();	
		return new StMvoutOrderTableForm(eotDataStore,getModelId());
		
	}
	
	/**
	 * Left empty, so clearing the search does no extra reset in this view.
	 */
	protected void clearSearch() {
		
	}
	
	public EOTSearchForm createSearchForm() {
		return new StMvoutOrderSearchForm(new StMvoutOrderSearch(), getModelId());
	}
	
	public EOTEntity getEOTEntity() {
		return new StMvoutOrder();
	}
	
	public EOTForm createQueryForm() {
		return new StMvoutOrderQueryForm(new StMvoutOrderQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(StMvoutOrderView.class);
}
