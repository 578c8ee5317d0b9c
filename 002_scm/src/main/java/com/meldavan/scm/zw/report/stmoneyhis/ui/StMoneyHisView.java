/*
 * Master view that wires the report together under model id "stMoneyHis". It supplies the property
 * form, a table form over a fresh data store and a query form over StMoneyHisQuery. It has no
 * search form.
 */
package com.meldavan.scm.zw.report.stmoneyhis.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.report.stmoneyhis.domain.StMoneyHis;
import com.meldavan.scm.zw.report.stmoneyhis.domain.StMoneyHisQuery;

public class StMoneyHisView extends AbstractMasterView {

	@Override
	public String getModelId() {
		// The forms built below share this id.
		return "stMoneyHis";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new StMoneyHisForm(new StMoneyHis(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new, empty store, so table forms never share loaded rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new StMoneyHisTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		// Returning null means no search form. Filtering goes through createQueryForm instead.
		return null;

	}

	@Override
	public EOTEntity getEOTEntity() {
		return new StMoneyHis();
	}

	@Override
	public EOTForm createQueryForm() {
		return new StMoneyHisQueryForm(new StMoneyHisQuery(), getModelId());
	}

}
