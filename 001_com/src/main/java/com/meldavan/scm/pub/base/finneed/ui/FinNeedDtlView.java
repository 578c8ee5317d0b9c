/*
 * Standalone master view for detail rows under the model id finNeedDtl. It supplies an edit form,
 * a table form over a fresh data store, a query form backed by FinNeedDtlQuery and a blank
 * FinNeedDtl as its entity. It has no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.finneed.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl;
import com.meldavan.scm.pub.base.finneed.domain.FinNeedDtlQuery;

/**
 *
 * 需求明细界面模板
 *
 */
public class FinNeedDtlView extends AbstractMasterView {
	
	public String getModelId() {
		return "finNeedDtl";
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new FinNeedDtlForm(new FinNeedDtl(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call gives the grid a new, empty data store instead of sharing one.
		return new FinNeedDtlTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new FinNeedDtl();
	}
	
	@Override
	public EOTForm createQueryForm() { 
		return new FinNeedDtlQueryForm(new FinNeedDtlQuery(), getModelId());
	}

}
