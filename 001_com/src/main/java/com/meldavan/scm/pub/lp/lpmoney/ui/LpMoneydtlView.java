/*
 * Standalone view for the lpMoneydtl model. It pairs LpMoneydtlTableForm with LpMoneydtlForm for
 * editing and LpMoneydtlQueryForm for querying, and it has no search form.
 */
package com.meldavan.scm.pub.lp.lpmoney.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtl;
import com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtlQuery;

public class LpMoneydtlView extends AbstractMasterView {

	public String getModelId() {
		return "lpMoneydtl";
	}

	public EOTForm getPropertyForm() {
		return new LpMoneydtlForm(new LpMoneydtl(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new, empty data store, so the table starts without rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new LpMoneydtlTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new LpMoneydtl();
	}

	public EOTForm createQueryForm() {
		return new LpMoneydtlQueryForm(new LpMoneydtlQuery(), getModelId());
	}

}
