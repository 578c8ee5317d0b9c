/*
 * Master view for the rebate model, passing jsRebate as the model id to every form it creates. It
 * supplies a table form over a new, empty data store, plus a detail form and a query form, each
 * bound to a freshly created entity. It offers no search form.
 */
package com.meldavan.scm.pub.js.jsrebate.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.js.jsrebate.domain.JsRebate;
import com.meldavan.scm.pub.js.jsrebate.domain.JsRebateQuery;

public class JsRebateView extends AbstractMasterView {

	public String getModelId() {
		return "jsRebate";
	}

	@Override
	public EOTForm getPropertyForm() {
		JsRebate jsRebate = new JsRebate();
		JsRebateForm jsRebateForm = new JsRebateForm(jsRebate, getModelId());
		return jsRebateForm;
	}

	/**
	 * Each call builds a new data store, so table forms from separate calls share no rows.
	 */
	public EOTTableForm getTableForm() {

		EOTDataStore dataStore = new EOTDataStore();
		JsRebateTableForm jsRebateTableForm = new JsRebateTableForm(dataStore,
				getModelId());
		return jsRebateTableForm;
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
		return new JsRebate();  
	}

	/**
	 * The query form binds a JsRebateQuery instead of a JsRebate, so its fields are query
	 * conditions and not entity values.
	 */
	public EOTForm createQueryForm() {

		return new JsRebateQueryForm(new JsRebateQuery(), getModelId());
	}

}
