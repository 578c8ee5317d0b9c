/*
 * Master view for model "lpEmployee" that builds a table form over an empty data store, a detail
 * form and a query form, all keyed by getModelId. It supplies a blank LpEmployee as its entity,
 * creates no search form, and its clearSearch does nothing.
 */
package com.meldavan.scm.pub.lp.lpemployee.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee;
import com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployeeQuery;

public class LpEmployeeView extends AbstractMasterView {

	public String getModelId() {
		return "lpEmployee";
	}

	public EOTForm getPropertyForm() {
		return new LpEmployeeForm(new LpEmployee(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// A new data store on every call, so each table form holds its own rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new LpEmployeeTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}


	public EOTEntity getEOTEntity() {
		return new LpEmployee();
	}


	public EOTForm createQueryForm() {
		return new LpEmployeeQueryForm(new LpEmployeeQuery(), getModelId());
	}

}
