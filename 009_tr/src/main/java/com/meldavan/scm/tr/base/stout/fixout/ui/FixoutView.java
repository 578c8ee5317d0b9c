/*
 * Master view for positioning TrOrderDetail lines under model id fixout. It supplies a FixoutForm
 * as the property form, a FixoutTableForm on a new data store as the table, and a FixoutQueryForm
 * for queries. createSearchForm returns null and clearSearch does nothing.
 */
package com.meldavan.scm.tr.base.stout.fixout.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetailQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FixoutView extends AbstractMasterView {

	public String getModelId() {
		return "fixout";
	}

	public EOTForm getPropertyForm() {
		return new FixoutForm(new TrOrderDetail(), this.getModelId());
	}

	/**
	 * Each call builds a new table with its own empty data store.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new FixoutTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new TrOrderDetail();
	}

	public EOTForm createQueryForm() {
		return new FixoutQueryForm(new TrOrderDetailQuery(), this.getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(FixoutView.class);
}
