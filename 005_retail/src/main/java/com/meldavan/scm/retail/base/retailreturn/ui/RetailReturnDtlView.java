/*
 * Sets up the standalone view for retail return detail lines. The one model id "retailReturnDtl"
 * is shared by the property form, the table form and the query form. Each call to getTableForm
 * builds a table form over a new empty data store. There is no search form, and clearing a search
 * does nothing.
 */
package com.meldavan.scm.retail.base.retailreturn.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtl;
import com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtlQuery;

public class RetailReturnDtlView extends AbstractMasterView {
	public String getModelId() {
		return "retailReturnDtl";
	}

	public EOTForm getPropertyForm() {
		return new RetailReturnDtlForm(new RetailReturnDtl(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new RetailReturnDtlTableForm(dataStore, getModelId());
	}

	/**
	 * Left empty because there are no search fields to reset.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new RetailReturnDtl();
	}

	/**
	 * Queries are built on a fresh RetailReturnDtlQuery using the same model id.
	 */
	public EOTForm createQueryForm() {

		return new RetailReturnDtlQueryForm(new RetailReturnDtlQuery(),
				getModelId());
	}

}
