/*
 * Assembles the move-order screen: each factory method returns a new table form, property form,
 * search form, query form or entity, all keyed by the same model id.
 */
package com.meldavan.scm.tr.order.trmoveorder.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrder;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrderQuery;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrderSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrMoveOrderView extends AbstractMasterView {
    
	public String getModelId() {
		return "trMoveOrder";
	}
	
	public EOTForm getPropertyForm() {
		return new TrMoveOrderForm(new TrMoveOrder(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		// A new empty data store is created on each call, so every table form holds its own rows.
		EOTDataStore dataStore=new EOTDataStore();
		return new TrMoveOrderTableForm(dataStore, this.getModelId());
	}

	/**
	 * Clearing the search does nothing here, so the search fields keep their values.
	 */
	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return new TrMoveOrderSearchForm(new TrMoveOrderSearch(), this
				.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new TrMoveOrder();
	}

	public EOTForm createQueryForm() {
		return new TrMoveOrderQueryForm(new TrMoveOrderQuery(), this.getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(TrMoveOrderView.class);
	
}
