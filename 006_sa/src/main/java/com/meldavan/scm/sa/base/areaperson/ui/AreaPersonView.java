/*
 * Master view for area-person records that links its pieces under the model id "areaPerson". It
 * builds the property form, a table form over a new EOTDataStore, and a query form backed by an
 * AreaPersonQuery, and supplies blank AreaPerson entities. No search form is created, and clearing
 * the search does nothing.
 */
package com.meldavan.scm.sa.base.areaperson.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.areaperson.domain.AreaPerson;
import com.meldavan.scm.sa.base.areaperson.domain.AreaPersonQuery;

/**
 * @description:产地负责人
 */
public class AreaPersonView extends AbstractMasterView {

	public AreaPersonView() {

	}

	public String getModelId() {
		return "areaPerson";
	}

	public EOTForm getPropertyForm() {
		return new AreaPersonForm(new AreaPerson(), getModelId());
	}

	public EOTTableForm getTableForm() {

		// A new store is made on every call, so each table form gets its own separate data.
		EOTDataStore dataStore = new EOTDataStore();

		return new AreaPersonTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
		
	}

	// 创建查询model
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new AreaPerson();
	}

	public EOTForm createQueryForm() {
		return new AreaPersonQueryForm(new AreaPersonQuery(), getModelId());
	}

}
