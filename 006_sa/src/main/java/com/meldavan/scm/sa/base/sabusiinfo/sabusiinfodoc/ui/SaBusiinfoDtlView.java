/*
 * Wires the saBusiinfoDtl view. It returns a new edit form, a table form over a fresh data store,
 * an empty entity and a query form under model id saBusiinfoDtl. It has no search form, and
 * clearSearch does nothing.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoDtl;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoDtlQuery;

/**
 * 类描述：商务信息客户明细
 *
 */
public class SaBusiinfoDtlView extends AbstractMasterView {

	public String getModelId() {
		return "saBusiinfoDtl";
	}

	public EOTForm getPropertyForm() {
		return new SaBusiinfoDtlForm(new SaBusiinfoDtl(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call gets a fresh, empty data store.
		EOTDataStore dataStore = new EOTDataStore();

		return new SaBusiinfoDtlTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {

		return new SaBusiinfoDtl();
	}

	public EOTForm createQueryForm() {

		return new SaBusiinfoDtlQueryForm(new SaBusiinfoDtlQuery(), this.getModelId());
	}

}
