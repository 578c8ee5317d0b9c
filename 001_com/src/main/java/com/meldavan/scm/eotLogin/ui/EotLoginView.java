/*
 * Master view for the eotLogin model. It returns a property form, a table form and a query form
 * that all share the model id "eotLogin". It has no search form, and clearing the search does
 * nothing.
 */
package com.meldavan.scm.eotLogin.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.eotLogin.domain.EotLogin;
import com.meldavan.scm.eotLogin.domain.EotLoginQuery;

public class EotLoginView extends AbstractMasterView {

	public String getModelId() {
		return "eotLogin";
	}

	public EOTForm getPropertyForm() {
		return new EotLoginForm(new EotLogin(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call makes a new, empty data store, so table forms built by separate calls never
		// share loaded rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new EotLoginTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {

	}


	public EOTSearchForm createSearchForm() {
		// Returning null means the view has no search form; the query form built by
		// createQueryForm takes its place.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new EotLogin();
	}
	/**
	 * 生成数据库查询条件表单
	 */
	public EOTForm createQueryForm() {
		return new EotLoginQueryForm(new EotLoginQuery(), getModelId());
	}
}
