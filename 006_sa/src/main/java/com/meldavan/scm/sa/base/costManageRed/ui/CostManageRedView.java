/*
 * Master view for the costManageRed model that builds a table form, a property form and a query
 * form, all keyed by the model id from getModelId. It creates no search form, and clearSearch does
 * nothing.
 */
package com.meldavan.scm.sa.base.costManageRed.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;
import com.meldavan.scm.sa.base.costmanage.domain.CostManageQuery;

public class CostManageRedView extends AbstractMasterView {

	public String getModelId() {

		return "costManageRed";
	}

	public EOTForm getPropertyForm() {
		return new CostManageRedForm(new CostManage(), getModelId());
	}

	/**
	 * Each call builds a new, empty EOTDataStore, so the returned table shares no rows with
	 * earlier calls.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CostManageRedTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {

		return null;
	}

	public EOTEntity getEOTEntity() {

		return new CostManage();
	}

	public EOTForm createQueryForm() {
		return new CostManageRedQueryForm(new CostManageQuery(), getModelId());
	}

}
