/*
 * Master view for detail rows under model id "sawaybillDtl". It supplies the edit form, a table
 * form on a new data store, a query form built on SawaybillDtlQuery, and a blank SawaybillDtl as
 * its entity. It has no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.sa.order.sawaybill.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDtl;
import com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDtlQuery;

public class SawaybillDtlView extends AbstractMasterView {

	public String getModelId() {
		return "sawaybillDtl";
	}

	public EOTForm getPropertyForm() {
		return new SawaybillDtlForm(new SawaybillDtl(), getModelId());
	}

	public EOTTableForm getTableForm() {
		
		EOTDataStore dataStore = new EOTDataStore();
		return new SawaybillDtlTableForm(dataStore, getModelId());
	}
	protected void clearSearch() {
		
	}
	public EOTSearchForm createSearchForm() {
		
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SawaybillDtl();
	}

	/**
	 * The query entity has criteria for every detail column except waybillno.
	 */
	public EOTForm createQueryForm() {
		return new SawaybillDtlQueryForm(new SawaybillDtlQuery(),this.getModelId());
	}
}
