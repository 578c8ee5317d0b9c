/*
 * Master view that wires the supplier modification screens together under the model id
 * "supplyerModify". It supplies the edit form, a table form over a fresh data store, and the
 * search and query forms, each built on a new empty entity of the matching type.
 */
package com.meldavan.scm.pub.base.supplyermodify.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.supplyermodify.domain.SupplyerModify;
import com.meldavan.scm.pub.base.supplyermodify.domain.SupplyerModifyQuery;
import com.meldavan.scm.pub.base.supplyermodify.domain.SupplyerModifySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerModifyView extends AbstractMasterView {
	
	public String getModelId() {
		return "supplyerModify";
	}

	public EOTForm getPropertyForm() {
		return new SupplyerModifyForm(new SupplyerModify(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new, empty data store, so table forms never share data.
		EOTDataStore dataStore = new EOTDataStore();
		return new SupplyerModifyTableForm(dataStore, getModelId());
	}

	/**
	 * Nothing is reset when the search is cleared.
	 */
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new SupplyerModifySearchForm(new SupplyerModifySearch(), this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SupplyerModify();
	}

	public EOTForm createQueryForm() {
		return new SupplyerModifyQueryForm(new SupplyerModifyQuery(), this
				.getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(SupplyerModifyView.class);
}
