/*
 * Master view for the detail entity under model id "saHighMoneyDtl". It wires a property form, a
 * table form backed by a fresh data store, and a query form, and it provides no search form.
 */
package com.meldavan.scm.sa.base.highmoney.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtlQuery;

/**
 * 
 * 高额补差返款支持
 * 
 */
public class SaHighMoneyDtlView extends AbstractMasterView {
	public String getModelId() {
		return "saHighMoneyDtl";
	}

	public EOTForm getPropertyForm() {
		return new SaHighMoneyDtlForm(new SaHighMoneyDtl(),getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new empty data store, so the table forms it returns never share
		// rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new SaHighMoneyDtlTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SaHighMoneyDtl();
	}
	
	public EOTForm createQueryForm(){
		return new SaHighMoneyDtlQueryForm(new SaHighMoneyDtlQuery(), getModelId());
	}
}
